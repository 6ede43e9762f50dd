/*
 * Runs one pager page of a listen-and-touch game: a home page shows two mode buttons, and every
 * other page stacks each material image as its own ImageView in a FrameLayout, placed by the first
 * image's scale and origin. onCreateView shuffles the items that can be asked into playList. Once
 * the first image loads, the layout is computed, the views are added and the first unplayed prompt
 * plays. Touches are resolved by pixel hit tests, with transparent pixels passed down to lower
 * layers. A right answer marks the prompt played and queues the next one, and a wrong answer
 * queues a replay, all through one Handler with numbered delayed messages. The visibleToUser and
 * acceptingInput flags, together with an activity-alive check, gate playback and answers.
 */
package com.jalritia.pbook.activity.courseactivity.sepcialeffortspointread.playmode;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.jalritia.pbook.R;
import com.jalritia.pbook.activity.courseactivity.sepcialeffortspointread.SpecialEffectsPointReadActivity;
import com.jalritia.pbook.bean.activity.englishpointread.PointItemBean;
import com.jalritia.pbook.service.Program;
import com.jalritia.pbook.bean.activity.englishpointread.PointLocationBean;
import com.jalritia.pbook.util.IGxtConstants;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import logging.ErrorLogger;
import app.helper.AppUtils;
import app.util2.ImageLoader2;
import app.util3.StringUtils;

public class FragmentPointRead4Play extends Fragment implements IGxtConstants {

    /*

    一次性将所有的素材加载出来，由于素材的大小，可能是不一样的，所以目前设计合理的方式是每一个图片，单独写成一个View
    相互之间的叠加问题，可以由前后顺序的问题来解决
    所有的View都与Frame重合，大图没关系，后面的直接重叠在前面的上面

    将点读的数据结构 与播放的数据结构缓存成两个列表，来做数据交互

     */

    public int screenWidth;

    /**
     * Screen size in pixels, copied from the host in initPlayList; computeItemSize fits and
     * centres images against these values.
     */
    public int screenHeight;

    /**
     * Answer gate: onItemClicked ignores touches while false. It is cleared when an answer is
     * judged or the page hides, and reopened by message 6 (300 ms after a prompt, 2300 ms after a
     * right answer, 4300 ms after a wrong one).
     */
    public boolean acceptingInput = true;

    /**
     * Page data read from the arguments; its item list sets the layer order of the views, with
     * index 0 at the bottom, and is the source for playList.
     */
    public PointItemBean pointItem;

    public LinearLayout homeLayout;

    public RelativeLayout readLayout, playLayout;

    public FrameLayout imageContainer;

    public ImageView voiceImage;

    public View rootView;

    /**
     * Item whose audio is the current prompt, picked by playNextItem; while null, onItemClicked
     * and reportCurrentItem do nothing.
     */
    public PointLocationBean currentItem;


    public SpecialEffectsPointReadActivity hostActivity;

    /**
     * One ImageView per item key, filled by addItemView and used for answer effects and hit tests;
     * items sharing a key overwrite each other here.
     */
    public Map<String, ImageView> imageViewsById=new HashMap<>(5);

    /**
     * Set only by setUserVisibleHint; while false, every playback path returns early.
     */
    public boolean visibleToUser;

    /**
     * Shuffled subset of the item list holding the same objects, so a played flag set here is seen
     * through the item list too.
     */
    public List<PointLocationBean> playList=new ArrayList<>(5);

    public String logTag="GXT";

    /**
     * Set to currentItem each time playNextItem picks a prompt.
     */
    public PointLocationBean pendingItem=null;

    /**
     * Delay of message 1, the silence check.
     */
    public int timeoutMillis=8100;

    /**
     * Time in ms of the last prompt, replay or touch; checkPlayTimeout replays the prompt once
     * 8000 ms have passed since it.
     */
    public long lastActionTime=0;

    //页面初始化的时候，视图加载的图片数据
    public static Fragment newInstance(int positon, PointItemBean data) {

        Fragment tf = new FragmentPointRead4Play();

        Bundle args = new Bundle();

        // The page data travels as a Serializable argument under this key and is read back in
        // onCreateView.
        args.putSerializable("GEC_INTENT_KEY", data);

        tf.setArguments(args);

        return tf;
    }

    /**
     * Resolves the host, page data and playList before inflating, because setupViews needs all of
     * them; any exception is only logged, and rootView is returned as far as it got.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        Bundle data = getArguments();

        try {

            hostActivity = (SpecialEffectsPointReadActivity) getActivity();

            pointItem = (PointItemBean) data.getSerializable("GEC_INTENT_KEY");

            // initPlayList reads the host's screen size, so it must run after the cast above.
            initPlayList();

            rootView = inflater.inflate(R.layout.fragment_epr_homepage, container, false);

            homeLayout = (LinearLayout) rootView.findViewById(R.id.home_lay);

            readLayout = (RelativeLayout) rootView.findViewById(R.id.lay_read);

            playLayout = (RelativeLayout) rootView.findViewById(R.id.lay_play);

            imageContainer = (FrameLayout) rootView.findViewById(R.id.laylay);

            voiceImage = (ImageView) rootView.findViewById(R.id.img_voice);

            setupViews();

        } catch (Exception e) {

            AppUtils.logException(e);

        }

        return rootView;

    }

    //页面销毁的时候，则去清除轮询队列
    @Override
    public void onDestroy() {

        // Removes the pending silence check so it cannot fire after the page is destroyed.
        AppUtils.logGxt("onDestroy");

        if (handler != null) {

            handler.removeMessages(1);

        }

        super.onDestroy();

    }

    @Override
    public void onPause() {

        // Cancels the silence check while paused; it starts again only when scheduleTimeout or
        // playNextItem runs.
        super.onPause();

        if (handler != null) {

            handler.removeMessages(1);

        }

        AppUtils.logGxt("onPause");

    }

    /**
     * 超时检测：距上次操作超过8秒则重播当前素材，然后重新计时
     *
     */
    public final void checkPlayTimeout() {

        // Returning here also ends the check loop, because the scheduleTimeout call at the end is
        // not reached.
        if (!visibleToUser) {

            return;

        }

        //判断当前系统的Activity 是否已经销毁了，如果销毁了，那么不要再执行任何的播放语音的操作
        if (!AppUtils.configHolder.isActivityAlive(getActivity())){

            AppUtils.logGxt("activity已经销毁");

            return;

        }

        //距上次操作超过8秒，则重新播放
        long nextTime = System.currentTimeMillis() - lastActionTime;

        if (nextTime >= 8000L) {

            // Same Program construction as playNextItem: type code 6, tagged with the item key and
            // page position, played by the host's player.
            Program program = new Program(currentItem.audioUrl, 6);

            program.itemId = currentItem.key;

            program.pagePos = pointItem.getPagePos();

            lastActionTime = System.currentTimeMillis();

            hostActivity.audioManager.playProgram(program);
        }



        //重复检测静默时间
        scheduleTimeout();

    }


    /**
     * Called by the pager when this page becomes current or leaves it; it adjusts the host
     * controls, then starts a prompt or, on hide, stops playback.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {

        super.setUserVisibleHint(isVisibleToUser);

        visibleToUser = isVisibleToUser;

        AppUtils.logGxt("当前是否可视 " + visibleToUser);

        updateVisibility();

        // On hide this call only clears acceptingInput; before onCreateView playList is empty, so
        // nothing plays.
        playNextItem();

    }


    /**
     * 更新隐藏显示状态
     *
     */
    public final void updateVisibility() {

        // Nothing happens while pointItem is null, as when the pager calls this before
        // onCreateView.
        if (visibleToUser && pointItem != null) {

            //如果是主页，则隐藏指示器区域，并切换tab高亮状态
            if (pointItem.isHomePage()) {

                hostActivity.indicator_lay.setVisibility(View.GONE);

                highlightActiveTab();

            } else {

                //最后一页时隐藏img3
                hostActivity.indicator_lay.setVisibility(View.VISIBLE);

                // img3 is hidden only on the last page: with 5 playItems, index 4 hides it and 0
                // to 3 show it.
                int currentPagePos = hostActivity.getCurrentPage();

                if (currentPagePos == (hostActivity.playItems.size() - 1)) {

                    hostActivity.img3.setVisibility(View.INVISIBLE);

                } else {

                    hostActivity.img3.setVisibility(View.VISIBLE);

                }

            }

        }

        //页面不可见时停止播放
        if (!visibleToUser && pointItem != null) {

            // Blocks answers and cancels sounds, replays and next prompts; a queued message 1
            // stays, but checkPlayTimeout returns on the visibility check.
            acceptingInput = false;

            stopPlayback();

        }

    }

    /**
     * 根据当前模式高亮对应的tab
     *
     */
    public final void highlightActiveTab() {

        // Mode 2 highlights the read tab and mode 1 the play tab; other modes leave both as they
        // are, and resource 0 clears a background.
        if (playLayout != null && readLayout != null) {

            if (hostActivity.mode == 2) {

                readLayout.setBackgroundResource(R.drawable.epr_circle);

                playLayout.setBackgroundResource(0);

            }

            if (hostActivity.mode == 1) {

                playLayout.setBackgroundResource(R.drawable.epr_circle);

                readLayout.setBackgroundResource(0);

            }

        }

    }


    /**
     * 播放下一个未答对的素材，并开始超时计时
     */
    public final void playNextItem() {

        if (!visibleToUser) {

            acceptingInput = false;

            return;

        }

        //判断当前系统的Activity 是否已经销毁了，如果销毁了，那么不要再执行任何的播放语音的操作
        if (!AppUtils.configHolder.isActivityAlive(getActivity())){

            AppUtils.logGxt("activity已经销毁");

            acceptingInput = false;

            return;

        }


        // Takes the first playList entry whose played flag is false, so prompts follow the
        // shuffled order; when none is left the host moves to the next page.
        if (visibleToUser && playList.size() > 0) {

            //查找第一个未答对的素材
            currentItem = null;

            for (int i = 0; i < playList.size(); i++) {

                PointLocationBean temp = playList.get(i);

                if (temp.played == false) {

                    currentItem = temp;

                    break;

                }

            }

            //全部答对，进入下一页
            if (currentItem == null) {

                hostActivity.goNext();

                return;

            }

            pendingItem=currentItem;

            //倒计时开始
            scheduleTimeout();

            // Plays the prompt, and message 6 reopens input 300 ms later.
            Program program = new Program(currentItem.audioUrl, 6);

            program.itemId = currentItem.key;

            program.pagePos = pointItem.getPagePos();

            hostActivity.audioManager.playProgram(program);

            //300ms后允许点击
            handler.sendEmptyMessageDelayed(6, 300);

            lastActionTime=System.currentTimeMillis();

            // This adds a second message 1 beside scheduleTimeout's; whichever fires first reaches
            // scheduleTimeout, which removes the other, so one check chain goes on.
            handler.sendEmptyMessageDelayed(1, timeoutMillis);

        } else {

            acceptingInput = false;

        }


    }

    /**
     * 重新打乱播放列表，清除答对状态后从头播放
     */
    public final void restartPlayList() {

        // Reshuffles in place and clears every played flag; the items in pointItem are the same
        // objects, so they read as unplayed too.
        if (playList.size() > 0) {

            Collections.shuffle(playList);

            for (int i = 0; i < playList.size(); i++) {

                playList.get(i).played = false;

            }

            playNextItem();

        }

    }

    /**
     * Timeline of the page, bound to the Looper of the thread that builds the fragment. Codes: 1
     * silence check, 2 next prompt, 3 replay, 4 host read mode, 5 host next page, 6 reopen input.
     * An exception in one step is logged and later messages still run.
     */
    public Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {

            try {

                int what = msg.what;

                switch (what) {

                    //超时检测
                    case 1:

                        checkPlayTimeout();

                        break;

                    //播放下一个
                    case 2:

                        playNextItem();

                        break;

                    //重播当前素材
                    case 3:

                        reportCurrentItem();

                        break;


                    //切换到点读模式
                    case 4:

                        hostActivity.switchToReadMode();

                        break;

                    //切换到下一页
                    case 5:

                        hostActivity.nextPage();

                        break;


                    //允许点击
                    case 6:

                        acceptingInput = true;

                        break;

                    default:

                        break;

                }

            } catch (Exception e) {

                AppUtils.logException(e);

            }


        }

    };


    /**
     * 初始化首页按钮，或加载素材图片
     */
    public final void setupViews() {

        updateVisibility();

        // Home pages get the two mode buttons and no prompt audio; other pages show the voice
        // button and load images.
        if (pointItem.isHomePage()) {

            homeLayout.setVisibility(View.VISIBLE);

            voiceImage.setVisibility(View.GONE);

            readLayout.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    readLayout.setBackgroundResource(R.drawable.epr_circle);

                    playLayout.setBackgroundResource(0);

                    // Highlights the read tab at once and asks the host to switch modes 600 ms
                    // later.
                    getPlayHandler(FragmentPointRead4Play.this).sendEmptyMessageDelayed(4, 600);

                }

            });

            playLayout.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    // Plays the start sound and moves the host to the next page after 2000 ms.
                    getPlayActivity(FragmentPointRead4Play.this).playStartSound();

                    readLayout.setBackgroundResource(0);

                    playLayout.setBackgroundResource(R.drawable.epr_circle);

                    getPlayHandler(FragmentPointRead4Play.this).sendEmptyMessageDelayed(5, 2000);

                }

            });

        } else {

            homeLayout.setVisibility(View.GONE);

            voiceImage.setVisibility(View.VISIBLE);

            // Every other layer is placed from the first image's size, so nothing else is added
            // until it loads.
            loadFirstItemImage();

            voiceImage.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    reportCurrentItem();

                }

            });

        }

    }


    /**
     * 视图初始化的时候，将第一个的视图加载出来
     */
    public final void loadFirstItemImage() {

        // Requires a non-empty item list; item 0 is the background whose scale and origin all
        // later items use.
        PointLocationBean first = pointItem.getItemList().get(0);

        String firstUrl = first.imageUrl;

        ImageLoader.getInstance().loadImage(firstUrl, new SimpleImageLoadingListener(){

            @Override
            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {

                // Stores the real pixel size, then computes the layout and adds the views before
                // the first prompt, so touch targets exist while it plays.
                first.width = loadedImage.getWidth();

                first.height = loadedImage.getHeight();

                //以当前屏幕的分辨率为基准，计算缩放比例以及视图的位置
                computeLayout();

                addAllItemViews();

                playNextItem();

            }

        });

    }

    /**
     * 以第一张图片的缩放比例和位置为基准，计算所有素材的布局
     */
    public final void computeLayout() {

        float current = 0f;

        int left = 0;

        int top = 0;


        // Item 0 is fitted first; its scale and top-left then become scale, baseLeft and baseTop
        // of every later item. Only items whose left or top is still negative are recomputed.
        // Example: background scale 2.0 at (0, 60), later item offset (100, 40) lands at (50, 80).
        for (int i = 0; i < pointItem.getItemList().size(); i++) {

            if (i > 0) {

                pointItem.getItemList().get(i).scale = current;

                pointItem.getItemList().get(i).baseLeft = left;

                pointItem.getItemList().get(i).baseTop = top;

            }

            PointLocationBean bean = pointItem.getItemList().get(i);

            if (bean.left < 0 || bean.top < 0) {

                computeItemSize(bean);

            }

            if (i == 0) {

                current = pointItem.getItemList().get(i).scale;

                left = pointItem.getItemList().get(i).left;

                top = pointItem.getItemList().get(i).top;

            }

        }


    }

    /**
     * 重新设置控件大小
     * <p>
     * 不同分辨率的进行适配的计算
     */
    public final void computeItemSize(PointLocationBean item) {

        //因为每一个的缩放比例，都是一模一样的，所以只要计算第一个图片背景，那么其他的就不用计算了

        if (item.scale <= 0) {

            // Without a scale, the image is fitted to the screen keeping its aspect: scale is the
            // larger of width/screenWidth and height/screenHeight, and both sides are divided by
            // it. On 1920x1080, a 3840x1920 image gives 2.0 vs 1.78, so 1920x960; a 960x540 one
            // gives 0.5 and becomes 1920x1080.
            if (item.width <= screenWidth && item.height <= screenHeight) {

                float widthScale = item.width / (float) screenWidth;

                float heightScale = item.height / (float) screenHeight;

                float imageScale = Math.max(widthScale, heightScale);

                item.scaledWidth = (int) Math.ceil(item.width / imageScale);

                item.scaledHeight = (int) Math.ceil(item.height / imageScale);

                item.scale = imageScale;

            } else {

                float widthScale = item.width / (float) screenWidth;

                float heightScale = item.height / (float) screenHeight;

                float imageScale = Math.max(widthScale, heightScale);

                item.scaledWidth = (int) Math.ceil(item.width / imageScale);

                item.scaledHeight = (int) Math.ceil(item.height / imageScale);

                item.scale = imageScale;

            }


            //计算左边距和上边距，使图片居中
            item.left = item.scaledWidth == screenWidth ? 0 : (screenWidth - item.scaledWidth) / 2;

            item.top = item.scaledHeight == screenHeight ? 0 : (screenHeight - item.scaledHeight) / 2;

        } else {

            //计算高宽
            item.scaledWidth = (int) Math.ceil(item.width / item.scale);

            item.scaledHeight = (int) Math.ceil(item.height / item.scale);

            //计算左边距和上边距
            item.left = (item.baseLeft + (int) Math.ceil(item.offsetX / item.scale));

            item.top = (item.baseTop + (int) Math.ceil(item.offsetY / item.scale));

        }

    }

    /**
     * 为每个素材添加图片视图
     *
     */
    public final void addAllItemViews() {

        // Views are added in list order, so later items draw above earlier ones in the
        // FrameLayout.
        for (final PointLocationBean item : pointItem.getItemList()) {

            addItemView(item);

        }

    }


    /**
     * 初始化播放列表
     *
     * 只收录类型为"1"且有音频地址的素材，并随机排序
     *
     */
    public final void initPlayList(){

        // The screen size comes from the host, so hostActivity must be set before this runs.
        this.screenWidth = hostActivity.screenWidth;

        this.screenHeight = hostActivity.screenHeight;

        for (int i = 0; i < pointItem.getItemList().size(); i++) {

            PointLocationBean item = pointItem.getItemList().get(i);

            //类型为"1"且有音频的素材，才加入播放列表
            if (AppUtils.isNotBlank(item.validity) && item.validity.equals("1") && AppUtils.isNotBlank(item.audioUrl)) {

                playList.add(item);

            }

        }

        //播放列表的顺序问题【随机的问题】
        if (playList.size() > 0) {

            Collections.shuffle(playList);

        }

    }


    /**
     * 处理素材的点击：与当前播放的素材比较，判断答对或答错
     */
    public final void onItemClicked(PointLocationBean nextItem) {

        // The time is recorded even for an ignored touch, which pushes back the silence replay.
        lastActionTime = System.currentTimeMillis();

        if (currentItem != null && acceptingInput) {

            //提示项：重播当前素材
            if (nextItem.isPromptItem()) {

                reportCurrentItem();

                return;

            }

            // Closing input before judging makes repeated touches ignored until message 6 reopens
            // it.
            acceptingInput=false;

            //音频地址相同或文本相同，即为答对
            final boolean isSameUrl = (StringUtils.isNotEmpty(currentItem.audioUrl) && StringUtils.isNotEmpty(nextItem.audioUrl) && currentItem.audioUrl.equals(nextItem.audioUrl));

            final boolean isSame = (StringUtils.isNotEmpty(currentItem.text) && StringUtils.isNotEmpty(nextItem.text) && currentItem.text.equals(nextItem.text));

            AppUtils.logGxt("点击txt " + nextItem.text + " 当前txt " + currentItem.text + " isSameUrl " + isSameUrl + " isSameModelTxt " + isSame);

            // A touch is right when the audio URLs or the texts are equal and non-empty, so
            // several items sharing a sound or word all count.
            if (isSameUrl || isSame) {

                //设置状态
                currentItem.played = true;

                // played closes the prompt in playList, while setAnswered marks the touched item,
                // which may be a different object with the same audio or text.
                nextItem.setAnswered(true);

                //停止当前的声音
                stopPlayback();

                //答对声音
                hostActivity.playYesSound();

                //2秒后播放下一个
                handler.sendEmptyMessageDelayed(2, 2000);

                // Next prompt at 2000 ms and input at 2300 ms; playNextItem also sends its own
                // message 6 after 300 ms.
                handler.sendEmptyMessageDelayed(6, 2300);

                //类型"2"：着色或去掉蓝色通道
                if (nextItem.effectType.equals("2")) {

                    // Effect "2" acts on the touched item's view: a tintColor becomes a colour
                    // filter with alpha hex 64 put in front, so it is read as six hex digits;
                    // without one, the bitmap is swapped for a copy with blue removed.
                    ImageView currentView = imageViewsById.get(nextItem.key);

                    Bitmap temp = ((BitmapDrawable) currentView.getDrawable()).getBitmap();

                    if (StringUtils.isNotEmpty(nextItem.tintColor)) {

                        currentView.setColorFilter(Color.parseColor("#64" + nextItem.tintColor));

                    } else {

                        Bitmap bitmap = removeBlueChannel(temp);

                        currentView.setImageBitmap(bitmap);

                    }

                }

                //类型"3"：隐藏图片
                if (nextItem.effectType.equals("3")) {

                    // INVISIBLE hides the image but keeps its place in the layout.
                    imageViewsById.get(nextItem.key).setVisibility(View.INVISIBLE);

                }

            } else {

                // Wrong touch: the prompt replays after 4000 ms, input reopens at 4300 ms, and the
                // silence countdown restarts from now.
                stopPlayback();

                hostActivity.playWrongSound();

                handler.sendEmptyMessageDelayed(3, 4000);

                handler.sendEmptyMessageDelayed(6, 4300);

                scheduleTimeout();

            }

        }

    }


    //停止所有声音，并取消重播和播放下一个的消息
    public final void stopPlayback() {

        // Removing messages 2 and 3 cancels a queued next prompt or replay; messages 1 and 6 stay
        // queued.
        hostActivity.stopSound();

        handler.removeMessages(3);

        handler.removeMessages(2);

        // The player is stopped only when it reports that it is playing.
        if (hostActivity.audioManager != null && hostActivity.audioManager.isPlaying()) {

            hostActivity.audioManager.stopPlayback();

        }

    }


    /**
     * 重播当前素材的音频
     */
    public final void reportCurrentItem() {

        // Replays the prompt without changing played flags or input, and resets lastActionTime so
        // the silence check counts from this replay.
        if (!visibleToUser) {

            return;

        }

        //判断当前系统的Activity 是否已经销毁了，如果销毁了，那么不要再执行任何的播放语音的操作
        if (!AppUtils.configHolder.isActivityAlive(getActivity())){

            AppUtils.logGxt("activity已经销毁");

            return;

        }


        if (currentItem != null) {

            Program program = new Program(currentItem.audioUrl, 6);

            program.itemId = currentItem.key;

            program.pagePos = pointItem.getPagePos();

            lastActionTime=System.currentTimeMillis();

            hostActivity.audioManager.playProgram(program);

        }

    }


    //从被点击图片下方的图层开始，查找像素命中的素材
    public final void findTouchedItem(String resId, float eventX, float eventY) {

        // Finds the touched layer by its imageUrl, searching from the top, then tests each layer
        // below it down to 0. If no URL matches, touchIndex stays 0 and only the bottom layer is
        // tested; a match at index 0 tests nothing.
        int touchIndex = 0;

        for (int i = pointItem.getItemList().size() - 1; i >= 0; i--) {

            String imageUrl = pointItem.getItemList().get(i).imageUrl;

            if (imageUrl != null && imageUrl.equals(resId)) {

                touchIndex = i - 1;

                break;

            }

        }

        for (int i = touchIndex; i >= 0; i--) {

            String viewId = pointItem.getItemList().get(i).key;

            ImageView imageView = imageViewsById.get(viewId);

            final PointLocationBean bean = pointItem.getItemList().get(i);

            boolean isTouched = hitTestPixel(imageView, eventX, eventY, i);

            if (isTouched) {

                if (AppUtils.isNotBlank(bean.audioUrl)) {

                    onItemClicked(bean);

                }

                // The search stops at the first opaque layer even when it has no audio, so that
                // layer hides the ones below.
                break;

            }

        }

    }

    /**
     * Turns window coordinates into the view's local point, scales it back to source pixels and
     * reads that pixel; non-zero is a hit. Points left of or above the view, and any exception
     * such as reading past the bitmap, give false. Example: view at (0, 60), scale 2.0, touch
     * (100, 160) reads pixel (200, 200).
     */
    public final boolean hitTestPixel(ImageView imageView, float inputX, float inputY, int i) {

        try {

            int loc[] = new int[2];

            // 获取布局相对于窗口的坐标
            imageView.getLocationInWindow(loc);

            int posXImage = (int) (inputX - loc[0]);

            int posYImage = (int) (inputY - loc[1]);

            if (posXImage < 0 || posYImage < 0) {

                return false;

            }

            final PointLocationBean bean = pointItem.getItemList().get(i);

            AppUtils.logDebug(logTag, "穿透点击--->" + bean.name);

            Bitmap bitmap = imageView.getDrawable() instanceof BitmapDrawable ? ((BitmapDrawable) imageView.getDrawable()).getBitmap() : null;

            int pixel = bitmap.getPixel((int) Math.ceil(posXImage * bean.scale), (int) Math.ceil(posYImage * bean.scale));

            if (pixel != 0) {

                return true;

            }

        } catch (Exception e) {

            ErrorLogger.logException(e);

        }

        return false;

    }

    /**
     * Handles a touch-down on one layer: an item without audio, or a transparent pixel, passes the
     * raw point to findTouchedItem for lower layers, and an opaque pixel on an item with audio
     * goes to onItemClicked. Returns false only when the drawable has no bitmap.
     */
    public final boolean handleItemTouch(final PointLocationBean item, ImageView imageView, MotionEvent event) {

        AppUtils.logInfo(logTag, "rawx " + event.getRawX() + "--->" + event.getRawY());

        AppUtils.logDebug(logTag, "触摸" + item.name);

        if (StringUtils.isEmpty(item.audioUrl)) {

            //空URL的时候，试探穿透事件，
            AppUtils.logDebug(logTag, "触摸" + item.name + " 的URL为空");

            findTouchedItem(item.imageUrl, event.getRawX(), event.getRawY());

            return true;

        }

        Bitmap bitmap = ((BitmapDrawable) imageView.getDrawable()).getBitmap();

        //图片未加载
        if (bitmap == null) {

            return false;

        }

        AppUtils.logInfo(logTag, "rawx " + event.getX() + "--->" + event.getY());

        // getX/getY are already local to this view, so only scaling is needed: at scale 2.0, a
        // touch at (30, 45) reads pixel (60, 90).
        int pixel = bitmap.getPixel((int) Math.ceil(event.getX() * item.scale), (int) Math.ceil(event.getY() * item.scale));

        if (pixel == 0) {

            AppUtils.logInfo(logTag, "透明区域");

            //透明区域交给下层的图片处理
            findTouchedItem(item.imageUrl, event.getRawX(), event.getRawY());

            return true;

        }

        AppUtils.logInfo(logTag, "实体区域");

        if (AppUtils.isNotBlank(item.audioUrl)) {

            onItemClicked(item);

        }

        return true;

    }


    /**
     * 重新开始循环检测超时
     *
     */
    public final void scheduleTimeout() {

        // Removing before sending keeps one pending silence check and restarts its countdown on
        // each call.
        handler.removeMessages(1);

        handler.sendEmptyMessageDelayed(1, timeoutMillis);

    }


    //添加单个对象
    public final void addItemView(final PointLocationBean item) {

        // The view joins the container and the map at once, so the layer order follows the call
        // order even when images load later.
        final ImageView imageView = new ImageView(getActivity());

        imageContainer.addView(imageView);

        imageViewsById.put(item.key,imageView);

        //尺寸未知时，先加载图片取得宽高
        if (item.width == -1 || item.height == -1) {

            // An unknown size is fetched by loading the image first; computeItemSize then runs
            // again with the real width and height.
            ImageLoader.getInstance().loadImage(item.imageUrl, new SimpleImageLoadingListener(){

                @Override
                public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {

                    //计算大小等
                    item.width = loadedImage.getWidth();

                    item.height = loadedImage.getHeight();

                    computeItemSize(item);

                    setupItemView(imageView, item, loadedImage);

                }

            });

        } else {

            // A known size uses the values from computeLayout, and the image loader fills the
            // view.
            setupItemView(imageView, item,null);

        }

    }

    /**
     * Gives the view its computed size and a (left, top) margin inside the FrameLayout, then sets
     * the image and a listener acting on ACTION_DOWN only; its return value decides whether this
     * view keeps the rest of the gesture.
     */
    public final void setupItemView(final ImageView imageView, final PointLocationBean item, Bitmap loadedImage) {

        // The view must already be in the container, where addView gave it default params, which
        // are copied here.
        ViewGroup.LayoutParams ll = imageView.getLayoutParams();

        FrameLayout.MarginLayoutParams rl = new FrameLayout.MarginLayoutParams(ll);

        rl.width = item.scaledWidth;

        rl.height = item.scaledHeight;


        //设置偏移量
        rl.setMargins(item.left, item.top, item.left + item.scaledWidth, item.top + item.scaledHeight);

        imageView.setLayoutParams(new FrameLayout.LayoutParams(rl));

        if (loadedImage != null) {

            imageView.setImageBitmap(loadedImage);

        } else {

            ImageLoader2.display(imageView,item.imageUrl);

        }

        //设置点击事件
        imageView.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {

                try {

                    int action = event.getAction();

                    if (action == MotionEvent.ACTION_DOWN) {

                        return handleItemTouch(item,imageView,event);

                    }

                } catch (Exception e) {

                    // A failure in touch handling is logged and the touch is not consumed.
                    AppUtils.logError(logTag,e.getMessage());

                }

                return false;

            }

        });

    }


    //按十六进制颜色对图片着色，失败时返回null
    public final Bitmap tintBitmap(Bitmap bitmap, String hexColor) {

        // Parses the hex colour, given without '#', and passes its red, green and blue parts to
        // AppUtils.replaceWhitePixels; a bad colour or any failure returns null.
        try {

            int color = Color.parseColor("#" + hexColor);

            return AppUtils.replaceWhitePixels(bitmap, Color.red(color), Color.green(color), Color.blue(color));

        } catch (Exception e) {

            AppUtils.logException(e);

            return null;

        }

    }


    /**
     * Draws src into a new ARGB_8888 bitmap of the same size through a colour matrix that keeps
     * red, green and alpha and sets blue to 0, so white becomes yellow; src is left unchanged.
     */
    public final Bitmap removeBlueChannel(Bitmap src) {

        // 创建一个新的bitmap 画布
        Bitmap out = Bitmap.createBitmap(src.getWidth(), src.getHeight(), Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(out);

        Paint paint = new Paint();

        //颜色矩阵：保留红色、绿色通道和透明度，蓝色通道置为0
        float[] matrixValues = {1.0f,0.0f,0.0f,0,0,
                0.0f,1.0f,0.0f,0,0,
                0.0f,0.0f,0,0,0,
                0,0,0,1,0};

        paint.setColorFilter(new ColorMatrixColorFilter(matrixValues));

        //用设置过颜色过滤的画笔把原图原样画到画布上
        canvas.drawBitmap(src, new Matrix(), paint);

        return out;

    }

    /**
     * Static accessors that the click listeners in setupViews use to reach this page's handler and
     * host.
     */
    public static Handler getPlayHandler(FragmentPointRead4Play play) {

        return play.handler;

    }

    public static SpecialEffectsPointReadActivity getPlayActivity(FragmentPointRead4Play play) {

        return play.hostActivity;

    }

}
