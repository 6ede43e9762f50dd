/*
 * Shows one question-and-answer page: the first step of the page bean is the question, shown in a
 * collapsible header with its picture or full text, and the remaining steps are the answer options
 * in a list. Tapping an option moves the selection flags between beans and posts handler messages
 * that redraw the old and new rows. Audio playback callbacks start self-repeating handler messages
 * every 650 ms that step the title or option icon frames while sound plays; resetPlayState ends
 * the loop and restores the resting frame. The fragment, the adapter and the handler share
 * pendingPlay, adapter.selectIndex and the playingimg and qaselectindex fields stored in the step
 * beans.
 */
package com.jalritia.pbook.activity.courseactivity.qa.fragment.listfragment;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.jalritia.pbook.R;
import com.jalritia.pbook.activity.courseactivity.qa.QAPageDataBean;
import com.jalritia.pbook.activity.courseactivity.qa.v2.QAActivity;
import com.jalritia.pbook.activity.home.sesamebookclub.view.AppBarStateChangeListener;
import com.jalritia.pbook.bean.activity.qa.QAFragmentDataBean;
import com.jalritia.pbook.bean.course.Stepmodelinfo;
import com.jalritia.pbook.service.Program;
import com.jalritia.pbook.util.IGxtConstants;
import com.jalritia.pbook.widget.NoScrollListView;
import com.jalritia.pbook.widget.audiov2.AudioManager;

import toast.ToastUtils;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import app.course.qa.QAHomeworkDoer;

import logging.ErrorLogger;

import app.util3.StringUtils;

import app.helper.AppUtils;

public class QAListFragment extends Fragment implements IGxtConstants, AudioManager.ProgramCallback , QAHomeworkDoer.QAListener {
    public static final String PAGE_NUMBER = "pageNumber";
    public CollapsingToolbarLayout collapsingToolbar;
    public QAFragmentDataBean fragmentData;
    public AudioManager audioManager;
    public QAPageDataBean pageBean;
    public RelativeLayout layLess;
    public RelativeLayout layToolbar;
    public ImageView lessImg;
    public TextView lessTxt;
    public TextView moreTxt;
    public TextView toolbarInfo;
    public AppBarLayout appBar;
    public ImageView orangePlay;
    public ImageView arrowToolbar;
    public Toolbar toolbar;
    public NoScrollListView listView;
    public FragmentQAListAdapter adapter;
    /**
     * Holds only the answer options; it is the page's step list minus the question at index 0, so
     * its indexes are one less than those in pageBean.stepList.
     */
    public List<Stepmodelinfo> stepList=new ArrayList<Stepmodelinfo>(5);
    /**
     * True while audio started for intent type 15 is reported as playing; the icon animation loops
     * and the pause on hiding both check it.
     */
    public boolean pendingPlay =false;
    public Stepmodelinfo currentStep=null;
    public QAHomeworkDoer qaFragmentDoer;

    /**
     * The page bean is stored in the arguments under PAGE_NUMBER and read back in onCreateView.
     */
    public static Fragment newInstance(int position, QAPageDataBean pageBean) {
        QAListFragment fragment = new QAListFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(PAGE_NUMBER, pageBean);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_qa_list, container, false);

        pageBean = (QAPageDataBean) getArguments().getSerializable(PAGE_NUMBER);
        // The question step drives the header, the title audio button and the parentId check in
        // the audio callbacks.
        currentStep=pageBean.stepList.get(0);
        fragmentData=new QAFragmentDataBean();
        audioManager=new AudioManager(getActivity(),this);

        // audioManager and qaFragmentDoer must exist before initViews, which hands both to the
        // adapter.
        qaFragmentDoer = new QAHomeworkDoer(this);

        initViews(rootView);
        setupHeader();
        stepList.clear();
        stepList.addAll(pageBean.stepList);
        // Drops the question so the list shows only options; the question itself is read from
        // pageBean.stepList.get(0) everywhere else.
        stepList.remove(0);
        adapter.notifyDataSetChanged();
        if(StringUtils.isEmpty(pageBean.stepList.get(0).getModel_audio())){
            orangePlay.setVisibility(View.INVISIBLE);
        }else{
            orangePlay.setVisibility(View.VISIBLE);
        }

        return rootView;
    }

    /**
     * Picks the header mode from the question: with a picture it shows image plus text and marks
     * isHasPic, otherwise only the large text; both texts toggle the mode on tap.
     */
    public final void setupHeader() {
        if (StringUtils.isNotEmpty(currentStep.getModel_pic())) {
            layLess.setVisibility(View.VISIBLE);
            moreTxt.setVisibility(View.GONE);
            fragmentData.isHasPic=true;
            Glide.with(this).load(currentStep.getModel_pic()).into(lessImg);
            lessTxt.setText(currentStep.getModel_text());
            collapsingToolbar.setTitle("");

        }else{
            layLess.setVisibility(View.GONE);
            moreTxt.setVisibility(View.VISIBLE);
            moreTxt.setText(currentStep.getModel_text());
            collapsingToolbar.setTitle("");
        }

        moreTxt.setOnClickListener(new View.OnClickListener() {//点击大字体，看图片
            @Override
            public void onClick(View v) {
                toggleShowMore();
            }
        });
        lessTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleShowMore();
            }
        });


        // The toolbar strip is used only for questions with a picture; its label tells which mode
        // a tap will switch to.
        if(fragmentData.isHasPic){
            layToolbar.setVisibility(View.VISIBLE);
            arrowToolbar.setVisibility(View.GONE);
            if (!fragmentData.isShowMore) {
                toolbarInfo.setText("点击显示完整文字题目");
            }else{
                toolbarInfo.setText("点击显示图片");
            }
            layToolbar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // While the header is collapsed the strip only shows the pull-down prompt set
                    // in the COLLAPSED branch, so taps on it are ignored.
                    if (toolbarInfo.getText().toString().equals("往下拉动显示题目")) {
                        return;
                    }
                    toggleShowMore();
                }
            });
        }

        collapsingToolbar.setExpandedTitleColor(Color.WHITE);
        collapsingToolbar.setCollapsedTitleTextColor(Color.WHITE);
        collapsingToolbar.setExpandedTitleGravity(Gravity.CENTER);
        collapsingToolbar.setContentScrimColor(Color.parseColor("#ff976e"));

        //设置 AppBarLayout 的 OffsetChangedListener
        appBar.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                AppUtils.logInfo("STATE", state.name());
                if (state== State.EXPANDED){
                    collapsingToolbar.setTitle("");
                    if (!fragmentData.isHasPic) {
                        layToolbar.setVisibility(View.GONE);
                    }else{
                        layToolbar.setVisibility(View.VISIBLE);
                        arrowToolbar.setVisibility(View.GONE);
                        if (!fragmentData.isShowMore) {
                            toolbarInfo.setText("点击显示完整文字题目");
                        }else{
                            toolbarInfo.setText("点击显示图片");
                        }
                    }
                } else if (state==State.COLLAPSED) {
                    layToolbar.setVisibility(View.VISIBLE);
                    arrowToolbar.setVisibility(View.VISIBLE);
                    toolbarInfo.setText("往下拉动显示题目");
                    collapsingToolbar.setTitle("");
                }else {
                    layToolbar.setVisibility(View.GONE);
                }

            }
        });

    }
    /**
     * Message codes: 1 redraws the list row at arg1, 2 advances the title audio icon, and 3
     * advances the icon of the option whose program id is in obj.
     */
    public Handler handler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what){
                case 1:
                    refreshItem(msg.arg1);
                    break;
                case 2:
                    updateTitlePlayState();
                    break;
                case 3:
                    String program_id= (String) msg.obj;
                    refreshItemState(program_id);
                    break;
            }
        }
    };
    /**
     * The first argument becomes the message code, so callers pass 1 to redraw the row at position
     * arg1.
     */
    public void postUpdate(final int listposition, int arg1){
        Message m=new Message();
        m.what=listposition;
        m.arg1=arg1;
        handler.sendMessage(m);
    }


    /**
     * 切换抬头显示大图和显示文字模式
     */
    public final void toggleShowMore(){
        // Has no effect when the question has no picture, since then only the text mode exists.
        if(fragmentData.isHasPic){
            if (!fragmentData.isShowMore) {
                layLess.setVisibility(View.GONE);
                arrowToolbar.setVisibility(View.GONE);
                moreTxt.setVisibility(View.VISIBLE);
                toolbarInfo.setText("点击显示图片");
                moreTxt.setText(currentStep.getModel_text());
                fragmentData.isShowMore=true;
            }else{
                layLess.setVisibility(View.VISIBLE);
                moreTxt.setVisibility(View.GONE);
                arrowToolbar.setVisibility(View.GONE);
                toolbarInfo.setText("点击显示完整文字题目");
                Glide.with(getActivity()).load(currentStep.getModel_pic()).into(lessImg);
                lessTxt.setText(currentStep.getModel_text());
                fragmentData.isShowMore=false;
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if(audioManager!=null){
            // 15 is the same type passed to every Program this page plays.
            audioManager.stopIfPlaying(15);
        }
    }

    public void applyStatusBarPadding(Toolbar toolbar) {
        int statusHeight = getStatusBarHeight(getActivity());
        // Adjusts the toolbar's existing margin parameters in place, adding a top margin equal to
        // the status bar height.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) toolbar.getLayoutParams();
        params.setMargins(0,statusHeight,0,0);
    }


    /**
     * Looks up the platform's internal status_bar_height dimension by reflection and converts it
     * to pixels; any failure is printed and the method returns 0.
     */
    public int getStatusBarHeight(Context context) {
        int result = 0;
        try {
            Class<?> c = Class.forName("com.android.internal.R$dimen");
            Object obj = c.newInstance();
            Field field = c.getField("status_bar_height");
            int x = Integer.parseInt(field.get(obj).toString());
            result = context.getResources().getDimensionPixelSize(x);
        }catch (Exception e){
            e.printStackTrace();
        }
        return result;
    }

    @Override
    public void onPause() {
        super.onPause();
        if (audioManager != null) {
            audioManager.stopPlayback();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // audioManager is created in onCreateView, which runs before onResume, so it is not null
        // here.
        audioManager.bindAndRegister();
    }

    public final void initViews(View view){
        collapsingToolbar= (CollapsingToolbarLayout) view.findViewById(R.id.collapsing_toolbar);
        appBar= (AppBarLayout) view.findViewById(R.id.appbar);
        layToolbar= (RelativeLayout) view.findViewById(R.id.lay_toolbar);
        layLess= (RelativeLayout) view.findViewById(R.id.lay_less);
        lessTxt= (TextView) view.findViewById(R.id.less_txt);
        moreTxt= (TextView) view.findViewById(R.id.more_txt);
        toolbarInfo= (TextView) view.findViewById(R.id.toolbar_info);
        lessImg= (ImageView) view.findViewById(R.id.less_img);
        orangePlay= (ImageView) view.findViewById(R.id.orange_play);
        arrowToolbar= (ImageView) view.findViewById(R.id.arrow_toolbar);
        toolbar= (Toolbar) view.findViewById(R.id.toolbar);
        listView= (NoScrollListView) view.findViewById(R.id.list);
        adapter=new FragmentQAListAdapter(getActivity(), R.layout.item_qa_list,stepList);
        adapter.handler=handler;
        adapter.qaFragmentCustomDoer = qaFragmentDoer;
        adapter.jjAudioManager=audioManager;
        // Same id that onPlayingStatusChanged and resetPlayState compare with program.parentId.
        adapter.title_model_id=pageBean.stepList.get(0).getModel_id();
        if (pageBean.homeworkInfo!=null){//用户答题过
            // Restores a stored answer: page index i maps to adapter index i-1 because the
            // question was removed, so with steps [question, A, B, C] and B flagged, selectIndex
            // becomes 1; if several are flagged, the last one wins.
            for (int i=1;i<pageBean.stepList.size();i++)
                if (pageBean.stepList.get(i).getCustomModelInfoBean().qaselectindex==1)
                    adapter.selectIndex=i-1;
        }
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Stepmodelinfo stepmodelinfo=adapter.getList().get(position);
                if(stepmodelinfo.istry()){
                    ToastUtils.show(getActivity(), "当前为试用课程，此功能暂未开放，请您购买正式课程");
                    return;
                }
                // The position is turned back into an index by id lookup; with unique ids the two
                // values match.
                int ansBeanIndex = adapter.getIndexByid(stepmodelinfo.getModel_id());//获取ansBean点击的答案在list里面的位置
                // Tapping the already selected option does nothing, so no redraw or submit is
                // repeated.
                if (ansBeanIndex == adapter.selectIndex){//点击旧的
                    return;
                }
                ((QAActivity) getActivity()).scrollToBar(ansBeanIndex);
                // Clears the old option's flag and redraws it before the new one is flagged, so
                // only one row is ever shown expanded.
                if (adapter.selectIndex!=-1) {
                    stepList.get(adapter.selectIndex).getCustomModelInfoBean().qaselectindex = -1;
                    postUpdate(1, adapter.selectIndex);
                }
                adapter.selectIndex = ansBeanIndex;
                pageBean.answerState =ansBeanIndex;
                stepList.get(ansBeanIndex).getCustomModelInfoBean().qaselectindex = 1;
                // Redrawing the newly selected row makes the adapter request the homework submit.
                postUpdate(1, adapter.selectIndex);


            }
        });

        orangePlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Program program = new Program(pageBean.stepList.get(0).getModel_audio(), 15);
                pageBean.stepList.get(0).getCustomModelInfoBean().playingimg = 3;
                // Fixed id that the audio callbacks use to recognise title playback, as opposed to
                // an option whose id is its model id.
                program.programId = "QA_AUDIO_TITLE";
                audioManager.playProgram(program);
            }
        });

    }

    /**
     * Runs from message 2 and reschedules itself every 650 ms only while the title audio is the
     * one playing, stepping the frames 1 to 2 to 3 and back to 1; once playback stops or the
     * activity is gone, the loop ends and queued ticks are removed.
     */
    public final void updateTitlePlayState() {
        try {
            if (getActivity()==null) {
                ErrorLogger.debug("页面已经关闭");
                handler.removeMessages(2);
                return;
            }
            // Comparing the URL keeps the title icon still when another audio is playing.
            if (audioManager.isPlaying() && audioManager.service.getProgram().url.equals(pageBean.stepList.get(0).getModel_audio())) {
                switch (pageBean.stepList.get(0).getCustomModelInfoBean().playingimg) {

                    case 1:
                        orangePlay.setImageResource(R.drawable.qa_orange_2);
                        pageBean.stepList.get(0).getCustomModelInfoBean().playingimg = 2;
                        break;
                    case 2:
                        orangePlay.setImageResource(R.drawable.qa_orange_3);
                        pageBean.stepList.get(0).getCustomModelInfoBean().playingimg = 3;
                        break;
                    case 3:
                        orangePlay.setImageResource(R.drawable.qa_orange_1);
                        pageBean.stepList.get(0).getCustomModelInfoBean().playingimg = 1;
                        break;
                }
                Message m = new Message();
                m.what = 2;
                handler.sendMessageDelayed(m, 650);
            }
        }catch (Exception e){
            ErrorLogger.logException(e);
            handler.removeMessages(2);
        }
    }

    /**
     * Runs from message 3 for one option: it steps that option's frame 1 to 2 to 3 to 4 and back
     * to 1, redraws the row, and reschedules itself with the same id every 650 ms while playback
     * continues.
     */
    public final void refreshItemState(String program_id) {
        try {
            if (getActivity()==null) {
                ErrorLogger.debug("页面已经关闭");
                handler.removeMessages(3);
                return;
            }
        Stepmodelinfo one = null;
        int index=-1;
        // An id not found in the list leaves one null, so nothing changes and no new tick is
        // queued.
        for (int i=0;i<stepList.size();i++){
            if (adapter.getList().get(i).getModel_id().equals(program_id)){
                index=i;
                one= adapter.getList().get(i);
                break;
            }
        }
        if (one!=null){

            switch (one.getCustomModelInfoBean().playingimg) {

                case 1:
                    one.getCustomModelInfoBean().playingimg = 2;
                    break;
                case 2:
                    one.getCustomModelInfoBean().playingimg =3;
                    break;
                case 3:
                    one.getCustomModelInfoBean().playingimg = 4;
                    break;
                case 4:
                    one.getCustomModelInfoBean().playingimg = 1;
                    break;
            }
            if (audioManager.isPlaying() && pendingPlay) {
                refreshItem(index);
                Message m = new Message();
                m.what = 3;
                m.obj=program_id;
                handler.sendMessageDelayed(m, 650);
            }else{
                // When playback has stopped the loop ends here, resetting the icon to resting
                // frame 3 instead of leaving it on an animation frame.
                one.getCustomModelInfoBean().playingimg=3;
                refreshItem(index);
            }
        }
        }catch (Exception e){
            ErrorLogger.logException(e);
            handler.removeMessages(3);
        }

    }

    public final void refreshItem(int position) {
        // Converts the adapter position to a child index among visible rows; with position 5 and
        // first visible 3 it uses child 2. A negative value means the row is scrolled out, and a
        // row below the screen yields a null child that updateView skips.
        int first = position - listView.getFirstVisiblePosition();
        if (first >= 0) {
            View view = listView.getChildAt(first);
            adapter.updateView(view, position);
        }
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        ErrorLogger.debug("setUserVisibleHint("+isVisibleToUser+")");
        // Pauses, rather than stops, only when this page had audio playing as the fragment becomes
        // hidden.
        if (!isVisibleToUser) {//即将隐藏
                try {
                    if (pendingPlay) audioManager.service.pause();
                } catch (Exception e) {
                   ErrorLogger.logException(e);
                }
        }
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onProgramChanged(Program program) {

    }

    @Override
    public void onPlayingStatusChanged(Program program) {
        // Callbacks without an intent type, or with a type other than 15, are ignored.
        if (program.intent == null || program.intent.intentype <= 0)
            return;
        switch (program.intent.intentype) {
            case 15:
                if(audioManager.isPlaying()){
                    pendingPlay =true;
                    // The 10 ms delay starts the icon loop almost at once; the title is matched by
                    // both its fixed id and its URL.
                    if (program.programId.equals("QA_AUDIO_TITLE") && program.url.equals(pageBean.stepList.get(0).getModel_audio())){
                        Message m = new Message();
                        m.what = 2;
                        handler.sendMessageDelayed(m, 10);
                    } else if (program.parentId.equals(pageBean.stepList.get(0).getModel_id())){
                        Message m = new Message();
                        m.what = 3;
                        m.obj=program.programId;
                        handler.sendMessageDelayed(m, 10);
                    }
                }else{
                    // Any non-playing status, such as a pause, ends the loop and restores resting
                    // icons just as completion does.
                    pendingPlay = false;
                    resetPlayState(program);
                }
        }
    }


    @Override
    public void onComplete(Program program) {
        if (program.intent == null || program.intent.intentype <= 0)
            return;
        switch (program.intent.intentype) {
            case 15:
                resetPlayState(program);
            break;
        }
    }
    public final void resetPlayState(Program program) {
        // Title audio: drops queued ticks for code 2 and shows frame 3 of the title button.
        if (program.programId.equals("QA_AUDIO_TITLE") && program.url.equals(pageBean.stepList.get(0).getModel_audio())){
            pendingPlay =false;
            orangePlay.setImageResource(R.drawable.qa_orange_3);
            handler.removeMessages(2);
        }else if (program.parentId.equals(pageBean.stepList.get(0).getModel_id())){
            pendingPlay =false;
            handler.removeMessages(3);
            int index=-1;
            Stepmodelinfo one = null;
            for (int i = 0; i< stepList.size(); i++){
                if (adapter.getList().get(i).getModel_id().equals(program.programId)){
                    index=i;
                    one= adapter.getList().get(i);
                    break;
                }
            }
            if (one!=null){
                one.getCustomModelInfoBean().playingimg=3;
                refreshItem(index);
            }
        }

    }

    @Override
    public Activity onGetContext() {
        // Returns null once the fragment is detached from its activity.
        return getActivity();
    }
}
