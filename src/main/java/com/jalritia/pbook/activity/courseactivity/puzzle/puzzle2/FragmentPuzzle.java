/*
 * Shows one fill-in puzzle page: a picture, up to three rows of words with square selector blanks,
 * a strip of six card slots filled from the page's shuffled card items, and an animated figure
 * that plays the page audio. onCreateView reads the page bean, builds every view in code from
 * screen-size ratios, counts the selectors, binds the audio service and calls resetPuzzle, which
 * wires the cards and rows and queues the page audio. Cards and selectors report back through the
 * listener methods, sharing currentItem, waitingDrop, answers and completedCount. Once
 * completedCount reaches selectorCount, a Handler message asks the host PuzzleActivity to record
 * the page group.
 */
package com.jalritia.pbook.activity.courseactivity.puzzle.puzzle2;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Display;
import android.view.DragEvent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.jalritia.pbook.R;
import com.jalritia.pbook.activity.courseactivity.puzzle.PuzzleActivity;
import com.jalritia.pbook.activity.courseactivity.puzzle.PuzzleItemBean;
import com.jalritia.pbook.activity.courseactivity.puzzle.PuzzlePageBean;
import com.jalritia.pbook.activity.courseactivity.puzzle.PuzzleSelector;
import com.jalritia.pbook.bean.activity.wordmem.EType;
import com.jalritia.pbook.service.Program;
import com.jalritia.pbook.util.IGxtConstants;
import com.jalritia.pbook.widget.audiov2.audiov2.AudioManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

import common.CornerTransform;
import common.GroupTwoController;

import app.helper.AppUtils;

import app.util3.DensityUtil;

import ui.ViewBuilder;

/**
 * Acts as the listener for its card controllers, its selectors and the audio manager, so all
 * shared puzzle state lives in the fields below.
 */
public class FragmentPuzzle extends Fragment implements GroupTwoController.Listener , PuzzleSelector.SelectorListener, AudioManager.AudioListener{

    public View rootView=null;

    /**
     * Receives drops that land outside any selector; see the drag listener set in resetPuzzle.
     */
    public LinearLayout bgLayout;

    public static final String PAGE_NUMBER_ARG = "pageNumber";

    public static final String LINE_BREAK ="\r\n";

    /**
     * Read from the arguments in onCreateView; most methods dereference it, so they assume it was
     * set.
     */
    public PuzzlePageBean pageBean;
    //卡片点击
    public GroupTwoController currentItem=null;
    /**
     * Set through setWaitingDrop; when true, a drop on the background restores the dragged card
     * after 1150 ms instead of at once.
     */
    public boolean waitingDrop=false;
    /**
     * selectorCount is the number of selector word items, completedCount the matches so far
     * (decremented by onUnmatched), and maxRowWidth the pixel width a word row may fill before
     * computeRowIndices wraps.
     */
    public int  selectorCount,completedCount=0,maxRowWidth;
    /**
     * visibleToUser mirrors setUserVisibleHint and gates both playPageAudio and isPageProgram.
     */
    public boolean visibleToUser = false,ready=false;
    /**
     * Duration of the page audio, taken when the audio manager switches to the page program;
     * onMatched uses it to delay recording.
     */
    public long audioDuration=0;
    /**
     * Card texts already placed, keyed and valued by the same text; replaced with an empty map by
     * resetPuzzle.
     */
    public Map<String,String> answers= new HashMap<>();
    public AudioManager audioManager;
    /**
     * Set in onMatched when completedCount reaches selectorCount, and cleared by resetPuzzle and
     * by onCompleted of the page audio.
     */
    public boolean finished=false;

    //填充控件
    public RelativeLayout drawBgLayout,contentLayout,animLayout;
    public LinearLayout rowContainer,rowOne,rowTwo,rowThree, lineContainer;
    public GifImageView animationView;
    public ImageView backgroundImage;

    /**
     * Runs delayed steps by message code: 1 pulses the cards and re-posts itself, 18 plays the
     * page audio, 20 resizes the PuzzleSelector passed as msg.obj, 11 puts the current card back,
     * and 12 asks the host activity to record the page group. Any exception is logged, not thrown.
     */
    public Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            try{
                switch (msg.what) {
                    case 1:
                        pulseLines();
                        break;
                    case 18:
                        playPageAudio();
                        break;
                    case 20:
                        PuzzleSelector p= (PuzzleSelector) msg.obj;
                        p.resize(lineHeight);
                        break;
                    case 11://复位卡片
                        if(currentItem!=null){
                            if(currentItem.imageView!=null){
                                final ImageView vb=currentItem.imageView;
                                vb.setVisibility(View.VISIBLE);
                                // currentItem is cleared only when it has an image view; otherwise
                                // it stays set.
                                currentItem=null;
                            }
                        }
                        break;
                    // The cast requires the host activity to be a PuzzleActivity.
                    case 12:
                        (( PuzzleActivity )(FragmentPuzzle.this.getActivity())).recordAnswer(pageBean.group);
                        break;
                }
            }catch (Exception e){
                AppUtils.logException(e);
            }
        }
    };
    public int animDuration=700;
    public Random random=new Random();
    /**
     * Fractions of the screen size; buildLayout reads heightRatio and lineHeightRatio, while its
     * other sizes use inline fractions.
     */
    public double heightRatio=0.71,remainingRatio=0.29,topRatio=0.18,ratioX=0.12,ratioY=0.043,ratioZ=0.125,lineHeightRatio=0.1666;
    /**
     * Pixel sizes set in buildLayout: lineHeight sizes the card slots and selectors, textSize the
     * word text.
     */
    public int lineHeight=0, textSize=0,extraSize=0;
    /**
     * The page bean goes into the arguments under PAGE_NUMBER_ARG, where onCreateView reads it
     * back, so it survives fragment recreation.
     */
    public static Fragment newInstance(int pageNumber, PuzzlePageBean pageBeanRole) {
        Fragment fragment = new FragmentPuzzle();
        Bundle args = new Bundle();
        args.putSerializable(PAGE_NUMBER_ARG,pageBeanRole);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_puzzle2_layout, container, false);
        AppUtils.logGxt("适配示例 "+AppUtils.getDimensionSize(R.dimen.y640)+" X "+AppUtils.getDimensionSize(R.dimen.x360));
        try{
            // A missing arguments bundle throws here and is only logged, so the rest of setup is
            // skipped.
            pageBean = (PuzzlePageBean) getArguments().getSerializable(PAGE_NUMBER_ARG);
            buildLayout();
            final ImageView imageView=(ImageView) rootView.findViewById(R.id.img33);
            bgLayout=(LinearLayout) rootView.findViewById(R.id.bglay);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AppUtils.getDimensionSize(R.dimen.landport);
                    AppUtils.getDimensionSize(R.dimen.x255);
                    AppUtils.getDimensionSize(R.dimen.x360);
                    AppUtils.getDimensionSize(R.dimen.y640);
                }
            });
            // Counts selectors so completion can be detected; with no word items selectorCount
            // keeps its default of 0.
            int count=0;
            if(pageBean !=null&&pageBean.wordItems!=null){
                for(int i = 0; i< pageBean.wordItems.size(); i++){
                    if( pageBean.wordItems.get(i).type ==IGxtConstants.PuzzleType.selector)count++;
                }
                selectorCount=count;
            }
            // The audio manager must exist before resetPuzzle, because bindItemViews hands it to
            // every card controller.
            audioManager=new AudioManager(getActivity(),this);
            audioManager.bindRadioService();
            resetPuzzle();
        }catch (Exception e){
            AppUtils.logException(e);
        }

        return rootView;
    }


    /**
     * Builds the content area and the animation area in code from the default display size.
     * Example for 1080 x 1920: content area 1080 x 1363 (0.71 of the height), animation area below
     * it 557 high, lineHeight 319, textSize 72, word rows 648 wide.
     */
    public final void buildLayout(){
        try{
            drawBgLayout=(RelativeLayout) rootView.findViewById(R.id.draw_bg);
            // 背景
            Display dis = ((WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
            int width = dis.getWidth();
            int height = dis.getHeight();
            AppUtils.logGxt("屏幕宽 "+width+" 屏幕高 "+height);
            int y63 = Double.valueOf(height * heightRatio).intValue();
            int y103 = height - y63;
            // Most sizes below, widths included, are fractions of the screen height, not the
            // width.
            int y67 = height;
            lineHeight = Double.valueOf(y67 * lineHeightRatio).intValue();
            contentLayout = (RelativeLayout) ViewBuilder.create(EType.relativeLayout,getActivity(),drawBgLayout).size(width,y63).build();
            contentLayout.setBackgroundResource(R.drawable.lay_puzzle_bg);
            int y29 = Double.valueOf(y67 * 0.44).intValue();
            int imageHeight = Double.valueOf(y67 * 0.3).intValue();
            int x144 = Double.valueOf(width * 0.05).intValue();
            int y67a = Double.valueOf(y67 * 0.16).intValue();
            //图片介绍 start
            textSize = Double.valueOf(y67 * 0.0379).intValue();
            backgroundImage=(ImageView) ViewBuilder.create(EType.img,getActivity(),contentLayout).size(y29,imageHeight).marginTop(y67a).marginLeft(x144).build();
            backgroundImage.setScaleType(ImageView.ScaleType.FIT_XY);
            //图片介绍 end
            maxRowWidth = Double.valueOf(width * 0.6).intValue();
            int x38 = Double.valueOf(y67 * 0.57).intValue();
            int hSpace =Double.valueOf(y67 * 0.08).intValue();
            int vSpace=Double.valueOf(y67 * 0.03).intValue();
            //填充内容layout start
            rowContainer=new LinearLayout(getActivity());
            rowContainer.setId( ViewBuilder.generateId());
            contentLayout.addView(rowContainer);
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) rowContainer.getLayoutParams();
            params.width=maxRowWidth;
            params.height=x38;
            // Aligned right with a right margin of 0.08 of the screen height, leaving the left
            // side for the picture.
            params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            params.setMargins(params.leftMargin,vSpace,hSpace,params.bottomMargin);
            rowContainer.setLayoutParams(params);
            rowContainer.setGravity(Gravity.CENTER_VERTICAL);
            rowContainer.setOrientation(LinearLayout.VERTICAL);
            rowContainer.setWeightSum(1);
            rowOne= createRowLayout();
            rowTwo= createRowLayout();
            rowThree= createRowLayout();
            //填充内容layout end

            //动画区域start
            animLayout = (RelativeLayout)ViewBuilder.create(EType.relativeLayout,getActivity(),drawBgLayout).size(width,y103).addRule(RelativeLayout.BELOW,contentLayout.getId()).build();
            animationView =new GifImageView(getActivity());
            animationView.setId(ViewBuilder.generateId());
            animLayout.addView(animationView);
            int x304 = Double.valueOf(y67 * 0.46).intValue();
            int gifHeight = Double.valueOf(y67 * 0.28).intValue();
            int gifMarginLeft = Double.valueOf(width * 0.05).intValue();
            RelativeLayout.LayoutParams partentRL = (RelativeLayout.LayoutParams)animationView.getLayoutParams();
            partentRL.width = x304;
            partentRL.height = gifHeight;
            partentRL.setMargins(gifMarginLeft,partentRL.topMargin,partentRL.rightMargin,partentRL.bottomMargin);
            animationView.setLayoutParams(partentRL);

            GifDrawable gif =new GifDrawable(getResources(),R.drawable.puzzle_ani1);
            animationView.setImageDrawable(gif);
            //动画区域end
            //间隔线start
            lineContainer=new LinearLayout(getActivity());
            lineContainer.setId(ViewBuilder.generateId());
            animLayout.addView(lineContainer);
            int x103 = Double.valueOf(width * 0.656).intValue();
            RelativeLayout.LayoutParams partentRL2 = (RelativeLayout.LayoutParams)lineContainer.getLayoutParams();
            partentRL2.width = x103;
            partentRL2.height = lineHeight;
            partentRL2.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            partentRL2.addRule(RelativeLayout.CENTER_VERTICAL);
            lineContainer.setLayoutParams(partentRL2);
            lineContainer.setOrientation(LinearLayout.HORIZONTAL);
            lineContainer.setGravity(Gravity.CENTER);
            // bindItemViews and pulseLines find these slots again by the names line_v1 to line_v6,
            // so the ids and names must stay in step.
            addLineView(R.id.line_v1,lineHeight);
            addLineView(R.id.line_v2,lineHeight);
            addLineView(R.id.line_v3,lineHeight);
            addLineView(R.id.line_v4,lineHeight);
            addLineView(R.id.line_v5,lineHeight);
            addLineView(R.id.line_v6,lineHeight);


            //间隔线end

        }catch (Exception e){
            AppUtils.logException(e);
        }
    }
    /**
     * Adds one hidden card slot with zero width and weight 0.16, so six slots split 96% of the
     * strip width; bindItemViews shows only the slots that get a card.
     */
    public final void addLineView( int lineId,int lineHeight){
        ImageView im= new ImageView(getActivity());
        im.setId(lineId);
        lineContainer.addView(im);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) im.getLayoutParams();
        params.width = 0;
        params.height = lineHeight;
        params.weight = 0.16f;
        im.setLayoutParams(params);
        im.setVisibility(View.GONE);
    }

    /**
     * Pulses each visible card slot after a random delay under one second, then posts message 1
     * again, so once started it repeats every three seconds.
     */
    public final void pulseLines(){
        for (int i=0;i<6;i++){
            View v=getActivity().findViewById(AppUtils.resourceMapper.getViewId("line_v"+(i+1)));
            if(v.getVisibility() == View.VISIBLE){
                int t = random.nextInt(1000);
                YoYo.with(Techniques.Pulse).duration(animDuration).delay(t).playOn(v);
            }
        }
        handler.sendEmptyMessageDelayed(1,3000);
    }

    /**
     * Adds a hidden horizontal row to rowContainer taking 0.31 of its height; layoutItems makes a
     * row visible only when a word is placed on it.
     */
    public final LinearLayout createRowLayout() {
        LinearLayout layout = new LinearLayout(getActivity());
        layout.setId( ViewBuilder.generateId());
        rowContainer.addView(layout);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) layout.getLayoutParams();
        params.width =ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = 0;
        params.weight = 0.31f;
        layout.setLayoutParams(params);
        layout.setGravity(Gravity.CENTER_VERTICAL);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        layout.setVisibility(View.GONE);
        return layout;
    }

    /**
     * Card controllers keyed by card text; a repeated text keeps only the last controller, and
     * findItem and showCard look cards up by that text.
     */
    public Map<String, GroupTwoController> itemViewMap = new HashMap<>();
    //重置示例
    public void resetPuzzle(){
        try{
            completedCount=0;
            waitingDrop=false;
            currentItem=null;
            finished=false;
            answers= new HashMap<>();
            // Shuffling happens before bindItemViews because slot i gets cardItems[i], giving the
            // cards a new slot order each reset.
            Collections.shuffle(pageBean.cardItems);
            rowOne.removeAllViews();rowTwo.removeAllViews();rowThree.removeAllViews();
            bindItemViews(rootView);
            layoutItems(rootView);
            // A drop on the background matched no selector, so the dragged card is put back
            // through message 11, delayed 1150 ms when setWaitingDrop(true) was called. Returning
            // true for every event keeps this view receiving drag events.
            bgLayout.setOnDragListener(new View.OnDragListener() {
                @Override
                public boolean onDrag(View v, DragEvent event) {
                    switch (event.getAction()) {
                        case DragEvent.ACTION_DROP:
                            AppUtils.logGxt("DragListener fragment  "+"ACTION_DROP");
                            if(waitingDrop ){
                                handler.sendEmptyMessageDelayed(11,1150);
                            } else {
                                handler.sendEmptyMessage(11);
                            }
                            break;
                    }
                    return true;
                }
            });
            Glide.with(getActivity()).load(pageBean.pic).placeholder(R.drawable.default_glide_load2)
                    .transform(new CornerTransform(4, getActivity().getResources().getColor(R.color.white))).into(backgroundImage);
            animationView.setImageDrawable(new GifDrawable(this.getResources(), R.drawable.puzzle_ani1));
            animationView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    playPageAudio();
                }
            });
            handler.sendEmptyMessageDelayed(18,350);
        }catch (Exception e){
            AppUtils.logException(e);
        }
    }
    //绑定内容
    public final void bindItemViews(View rootView){
        itemViewMap = new HashMap<>();
        //设置可拖拽
        for (int i = 0; i< pageBean.cardItems.size(); i++) {
            PuzzleItemBean itemBean = pageBean.cardItems.get(i);
            GroupTwoController itemPuzzle = new GroupTwoController();
            itemPuzzle.bean = itemBean;
            itemPuzzle.viewId = AppUtils.resourceMapper.getViewId("line_v"+(i+1));
            itemPuzzle.imageView = (ImageView) rootView.findViewById(itemPuzzle.viewId );
            itemPuzzle.imageView.setVisibility(View.VISIBLE);
            itemPuzzle.audio =itemBean.audio;
            itemPuzzle.audioManager = audioManager;
            AppUtils.loadImageWithTypes(getActivity(),itemPuzzle.imageView,itemBean.pic);
            itemPuzzle.listener = this;
            itemPuzzle.init();
            itemViewMap.put(itemBean.text, itemPuzzle);
        }

    }
    // 根据每个Item的参数,为每个item布局 选择器当做一个文字长度
    public final void layoutItems(View rootView) {
        try{
            List<PuzzleItemBean> wordItems =  pageBean.wordItems;
            computeRowIndices(wordItems, rootView);
            for(int i = 0; i< wordItems.size(); i++){
                PuzzleItemBean itemBean = wordItems.get(i);
                int rowNumber =  itemBean.index;
                LinearLayout puzzleRowLayout=rowOne;
                if(rowNumber==1){
                    puzzleRowLayout=rowOne;
                }else if(rowNumber==2){
                    puzzleRowLayout=rowTwo;
                }else{
                    puzzleRowLayout=rowThree;
                }
                if(puzzleRowLayout.getVisibility() != View.VISIBLE){
                    puzzleRowLayout.setVisibility(View.VISIBLE);
                }
                switch (itemBean.type){
                    case txt:
                        TextView tv = new TextView((getActivity()));
                        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                        tv.setTextColor(Color.parseColor("#000000"));
                        tv.setText(itemBean.text);
                        // The 11 dp right padding matches the 11 dp gap computeRowIndices adds
                        // after each item when measuring.
                        tv.setPadding(0,0, DensityUtil.dip2px(FragmentPuzzle.this.getActivity(),11.0f),0);
                        tv.getPaint().setFakeBoldText(true);
                        tv.setSingleLine(true);
                        puzzleRowLayout.addView( tv);
                        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tv.getLayoutParams();
                        params.gravity=Gravity.CENTER_VERTICAL;
                        tv.setLayoutParams(params);
                        break;
                    case selector:
                        PuzzleSelector boxSelector = new PuzzleSelector(FragmentPuzzle.this.getActivity());
                        puzzleRowLayout.addView( boxSelector);
                        LinearLayout.LayoutParams params22 = (LinearLayout.LayoutParams) boxSelector.getLayoutParams();
                        params22.height = params22.width =lineHeight;
                        boxSelector.setLayoutParams(params22);
                        boxSelector.resize(lineHeight);
                        boxSelector.itemBean = itemBean;
                        boxSelector.listener = this;
                        boxSelector.audioManager = audioManager;
                        break;
                }

            }
        }catch (Exception e){
            AppUtils.logException(e);
        }
    }
    //手动换行
    public final void computeRowIndices(List<PuzzleItemBean> wordItems, View rootView ) {
        try{
            int vSpace = Float.valueOf(AppUtils.resourceMapper.dipToPx(11) ).intValue();
            int selectorWidth = lineHeight;
            int puzzlerParentWidth = maxRowWidth;
            int  total = 0;
            int lineIndex = 1;
            for (int i = 0; i< wordItems.size();i++) {
                final PuzzleItemBean w = wordItems.get(i);
                int itemWidth=0;
                switch (w.type){
                    case txt:
                        TextView textView = new TextView((getActivity()));
                        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                        textView.setTextColor(Color.parseColor("#000000"));
                        textView.setText(w.text);
                        textView.setSingleLine(true);
                        // Measured with the same pixel text size layoutItems uses; this measuring
                        // view is never added to a layout.
                        itemWidth = Float.valueOf(textView.getPaint().measureText(w.text)).intValue();
                        break;
                    case selector:
                        itemWidth=selectorWidth;
                        break;
                }
                // Example with maxRowWidth 648 and a 30 px gap: widths 200 and 250 give totals 230
                // and 510 on row 1; a 170 item gives curTotal 680 > 648, so it moves to row 2 with
                // total 200. With 120 instead, curTotal 630 fits but total 660 overflows, so it
                // stays on row 1 and the next item goes to row 2.
                int curTotal = total + itemWidth;
                total = curTotal+vSpace;
                boolean breakAfter = false;
                if( total > puzzlerParentWidth) {//单子超界 ，
                    if (curTotal <= puzzlerParentWidth) {//加上itemWidth 刚好超界 与要换行
                        breakAfter = true;
                        total=0;
                    } else {//本条目本身超界，直接换行
                        lineIndex += 1;
                        total=itemWidth+vSpace;
                    }
                }
                // The clamp runs before assignment, so lineIndex may reach 4 after a break and is
                // pulled back on the next item.
                lineIndex = lineIndex > 3 ? 3 : lineIndex;
                w.index = lineIndex;
                if(w.lineEnd || breakAfter){
                    lineIndex++;
                    total=0;
                }
            }
        }catch (Exception e){
            AppUtils.logException(e);
        }
    }


    /**
     * Resumes and pauses playback together with the fragment.
     */
    @Override
    public void onResume() {
        super.onResume();
        try{
            audioManager.resumePlayback();
        }catch (Exception e){
            AppUtils.logException(e);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        audioManager.pausePlayback();
    }

    /*********************************start Audio******************************************/
    @Override
    public void onPlaying(Program item) {
    }
    @Override
    public void onProgramChanged(Program item) {
        // Only the page's own program updates audioDuration; other programs leave it unchanged.
        if( isPageProgram(item) ){
            audioDuration=audioManager.getDuration();
        }

    }
    @Override
    public void onCompleted(Program item) {
        try{
            if(isPageProgram(item)){
                finished=false;
                GifDrawable gif =new GifDrawable(getResources(),R.drawable.puzzle_ani2);
                gif.setLoopCount(10);
                animationView.setImageDrawable(gif);
                if(completedCount>=selectorCount){
                    handler.sendEmptyMessage(12);
                }
            }
        }catch (Exception e){
            AppUtils.logException(e);
        }

    }
    @Override
    public void onPaused(Program item) {

    }
    /**
     * True only for a non-null program of type 19 (the type playPageAudio creates) whose url
     * equals the page audio, and only while the page is visible.
     */
    public  boolean isPageProgram(Program item){
        if( item!=null
                && item.intent.intentype == 19
                && visibleToUser
                && item.url
                .equals(pageBean.audio)){
            return true;
        }
        return false;
    }
    /**
     * Does nothing while hidden; otherwise starts the page audio as a type 19 program and restarts
     * the first animation with ten loops. Called from message 18, the animation click, visibility
     * changes and the final match.
     */
    public void playPageAudio(  ) {
        try{
            if(!visibleToUser)return;
            Program program = new Program(pageBean.audio, 19);
            audioManager.playProgram(program);
            GifDrawable gif =new GifDrawable(getResources(),R.drawable.puzzle_ani1);
            gif.setLoopCount(10);
            animationView.setImageDrawable(gif);
        }catch (Exception e){
            AppUtils.logException(e);
        }

    }
/*********************************end Audio******************************************/


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        visibleToUser = isVisibleToUser;
        if(pageBean != null&&audioManager!=null&&animationView!=null){
           playPageAudio();
        }
    }


    /*下面是监听接口 start*/
    @Override
    public void onMatched() {//拖拽 匹配完成
        (( PuzzleActivity) getActivity()).playOkSound();
        completedCount++;
        if(completedCount>=selectorCount){
            finished=true;
            playPageAudio();
            if( TextUtils.isEmpty(pageBean.audio)){
                int delay=1000;
                if(audioDuration>0){
                    delay= (int) (audioDuration+300L);
                }
                handler.sendEmptyMessageDelayed(12, (long) delay);
            }
        }
    }

    @Override
    public void onUnmatched() {//选择 减去
        completedCount--;
    }

    @Override
    public void showCard(String selectedAnswer) {
        final GroupTwoController itemPuzzle = itemViewMap.get(selectedAnswer);
        if (itemPuzzle != null) {
            if(itemPuzzle.imageView!=null){
                final ImageView vb=itemPuzzle.imageView;
                vb.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public boolean isFinished() {
        return finished;
    }

    @Override
    public boolean hasAnswer(String text) {
        return answers!=null&&answers.containsKey(text);
    }

    @Override
    public void addAnswer(String text) {
        answers.put(text,text);
    }

    @Override
    public GroupTwoController findItem(final String answer) {
        final GroupTwoController itemPuzzle = itemViewMap.get(answer);
        if (itemPuzzle != null) {
            return itemPuzzle;
        }
        return null;
    }

    /**
     * Rounds the product half up for non-negative values, e.g. 2.5 * 1.5 = 3.75 gives 4; a
     * negative product such as -1.2 becomes -0.7 and truncates to 0.
     */
    public static int roundedProduct(float a, float b) {
        return (int) (a * b + 0.5f);
    }

    @Override
    public void setCurrentItem(GroupTwoController IBIPuzzle) {
        currentItem=IBIPuzzle;
    }
    @Override
    public GroupTwoController getCurrentItem() {
        return currentItem;
    }
    @Override
    public void resetCurrentItem() {
        handler.sendEmptyMessage(11);
    }

    @Override
    public boolean isWaitingDrop(){
        return waitingDrop;
    }
    @Override
    public void setWaitingDrop(boolean add) {
        if(add){
            (( PuzzleActivity )(this.getActivity())).playErrorSound();
        }
        waitingDrop=add;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try{
            List<Integer> al=new ArrayList<>();
            al.add(19);
            al.add(18);
            audioManager.stopProgramsIn(al);
            audioManager.unbindRadioService();
        }catch (Exception e){
            AppUtils.logException(e);
        }
    }
}
