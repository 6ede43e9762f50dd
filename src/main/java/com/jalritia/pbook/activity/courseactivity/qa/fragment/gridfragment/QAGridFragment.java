/*
 * Shows one question page: a collapsing header with the question text and optional picture, a grid
 * of answer steps below it, and audio playback for the question and for each step. newInstance
 * puts a QAPageDataBean into the arguments, and onCreateView reads it back. Element 0 of stepList
 * becomes the header, and the remaining elements feed QAGridAdapter through the shared stepModels
 * list. Taps on grid cells move the qaselectindex flag between steps and post redraws.
 * AudioManager callbacks post messages to messageHandler, which re-posts itself every 650 ms to
 * step the playingimg frame counters until playback stops. onResume binds the audio manager,
 * onPause unregisters it and onDestroy stops its playback.
 */
package com.jalritia.pbook.activity.courseactivity.qa.fragment.gridfragment;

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
import com.jalritia.pbook.widget.MyGridView;
import com.jalritia.pbook.widget.audiov2.AudioManager;

import toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import app.course.qa.QAHomeworkDoer;

import logging.ErrorLogger;

import app.util3.StringUtils;

import app.helper.AppUtils;

/**
 * Acts as its own audio callback and its own QAHomeworkDoer listener, so the AudioManager and the
 * QAHomeworkDoer built in onCreateView both report back to this instance.
 */
public class QAGridFragment extends Fragment implements IGxtConstants, AudioManager.ProgramCallback, QAHomeworkDoer.QAListener {
    public CollapsingToolbarLayout collapsingToolbar;
    public AppBarLayout appBar;
    public RelativeLayout toolbarLayout, lessLayout;
    public TextView lessText, moreText, toolbarInfo;
    public ImageView lessImage, orangePlayImage, arrowImage;
    public Toolbar toolbar;
    public QAPageDataBean pageData;
    public MyGridView gridView;
    public QAGridAdapter adapter;
    public QAFragmentDataBean fragmentData;
    /**
     * The same list instance is handed to the adapter in initViews and only filled afterwards, so
     * the adapter sees whatever this list holds once notifyDataSetChanged runs.
     */
    public List<Stepmodelinfo> stepModels = new ArrayList<>(5);
    public static final String PAGE_NUMBER_KEY = "pageNumber";
    /**
     * Set true when a playing-status callback reports playback and false when it stops. It gates
     * both the step animation loop and the pause done when the page is hidden.
     */
    public boolean isAudioActive = false;
    public Stepmodelinfo titleModel = null;
    public AudioManager audioManager;
    public QAHomeworkDoer qaFragmentCustomDoer;

    /**
     * The bean is stored in the fragment arguments under PAGE_NUMBER_KEY, so it survives when the
     * system recreates the fragment. onCreateView reads it back from that key.
     */
    public static Fragment newInstance(int pageNumber, QAPageDataBean bean) {
        Fragment fragment = new QAGridFragment();
        Bundle args = new Bundle();
        args.putSerializable(PAGE_NUMBER_KEY, bean);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_qa_grid, container, false);
        // Requires the arguments to hold the bean with a non-empty stepList, because index 0 is
        // read at once as the title model.
        pageData = (QAPageDataBean) getArguments().getSerializable(PAGE_NUMBER_KEY);
        titleModel = pageData.stepList.get(0);
        fragmentData = new QAFragmentDataBean();
        // The audio manager and the homework doer are built before initViews because initViews
        // passes both to the adapter. A null here would reach the adapter.
        audioManager = new AudioManager(getActivity(), this);
        qaFragmentCustomDoer = new QAHomeworkDoer(this);
        initViews(view);
        // Runs after initViews and after titleModel is assigned, because it reads both the bound
        // views and the title text and picture.
        setupHeader();
        // Clearing first matters when the view is recreated on the same fragment instance: the
        // field keeps its old contents, and without the clear the steps would be added twice.
        stepModels.clear();
        stepModels.addAll(pageData.stepList);
        // The first model is the question title and the rest are the answer steps, so grid
        // position n matches pageData.stepList index n + 1. Every index conversion in this class
        // relies on that offset.
        stepModels.remove(0);
        adapter.notifyDataSetChanged();
        orangePlayImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The same 15 is the value the playback callbacks test and the value passed to
                // stopIfPlaying in onDestroy. Setting playingimg to 3 makes the first animation
                // tick of updateAudioTitleIcon show frame qa_orange_1.
                Program p = new Program(pageData.stepList.get(0).getModel_audio(), 15);
                pageData.stepList.get(0).getCustomModelInfoBean().playingimg = 3;
                // The callbacks recognise the question audio by this tag together with its URL.
                // Any other tag is treated as step audio.
                p.tag = "QA_AUDIO_TITLE";
                audioManager.playProgram(p);
            }
        });
        // INVISIBLE rather than GONE keeps the header layout stable when the question has no
        // audio.
        if (StringUtils.isEmpty(pageData.stepList.get(0).getModel_audio())) {
            orangePlayImage.setVisibility(View.INVISIBLE);
        } else {
            orangePlayImage.setVisibility(View.VISIBLE);
        }

        return view;
    }

    public final void initViews(View view) {
        collapsingToolbar = view.findViewById(R.id.collapsing_toolbar);
        appBar = view.findViewById(R.id.appbar);
        toolbarLayout = view.findViewById(R.id.lay_toolbar);
        lessLayout = view.findViewById(R.id.lay_less);
        lessText = view.findViewById(R.id.less_txt);
        moreText = view.findViewById(R.id.more_txt);
        toolbarInfo = view.findViewById(R.id.toolbar_info);
        lessImage = view.findViewById(R.id.less_img);
        orangePlayImage = view.findViewById(R.id.orange_play);
        arrowImage = view.findViewById(R.id.arrow_toolbar);
        toolbar = view.findViewById(R.id.toolbar);
        gridView = view.findViewById(R.id.grid);
        adapter = new QAGridAdapter(getActivity(), R.layout.qa_griditem_layout, stepModels);
        adapter.handler = messageHandler;
        adapter.jjAudioManager = audioManager;
        adapter.qaFragmentCustomDoer = qaFragmentCustomDoer;
        // The adapter receives the title model id. The callbacks use the same id to tell which
        // step audio belongs to this page, through Program.parentId.
        adapter.title_model_id = pageData.stepList.get(0).getModel_id();
        //初始化解题句子
        if (pageData.homeworkInfo != null) {
            // Restores a saved selection. stepList index i maps to grid index i - 1, so a flag on
            // stepList[3] selects grid cell 2. If several steps carry the flag, the last one wins.
            for (int i = 1; i < pageData.stepList.size(); i++) {
                if (pageData.stepList.get(i).getCustomModelInfoBean().qaselectindex == 1) {
                    adapter.selectIndex = i - 1;
                }
            }
        }
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                final Stepmodelinfo clickedModel = adapter.getList().get(position);
                // Trial content shows a toast and returns before any selection state changes.
                if (clickedModel.istry()){
                    ToastUtils.show(getActivity(), "当前为试用课程，此功能暂未开放，请您购买正式课程");
                    return;
                }
                // The grid position is resolved to an index by model id, and that index is used
                // for every later selection step.
                int realPosition = adapter.getIndexByid(clickedModel.getModel_id());
                // Tapping the already selected cell changes nothing and does not ask the activity
                // to scroll.
                if (realPosition == adapter.selectIndex) {
                    return;
                }
                ((QAActivity) getActivity()).scrollToBar(realPosition);
                // A value of -1 means no step is selected. Otherwise the old step's flag is
                // cleared and its cell redrawn, so only one step stays marked.
                if (adapter.selectIndex != -1) {
                    stepModels.get(adapter.selectIndex).getCustomModelInfoBean().qaselectindex = -1;
                    sendHandlerMessage(1, adapter.selectIndex);
                }
                adapter.selectIndex = realPosition;
                // answerState keeps the grid index, not the stepList index, which is one higher.
                pageData.answerState = realPosition;
                stepModels.get(realPosition).getCustomModelInfoBean().qaselectindex = 1;
                sendHandlerMessage(1, adapter.selectIndex);
            }
        });
    }

    /**
     * Posts to messageHandler rather than redrawing directly. What 1 with arg1 redraws one grid
     * cell.
     */
    public void sendHandlerMessage(int code, int param) {
        Message msg = new Message();
        msg.what = code;
        msg.arg1 = param;
        messageHandler.sendMessage(msg);
    }

    @Override
    public void onPlayingStatusChanged(Program program) {
        // Only programs whose intent type is 15 are handled. Other audio events are ignored.
        if (program.intent != null && program.intent.intentype > 0) {
            if (program.intent.intentype == 15) {//播放状态改变
                if (audioManager.isPlaying()) {//已经进入播放状态
                    isAudioActive = true;
                    // The question audio is matched by both tag and URL. The 10 ms delayed message
                    // 2 starts the header icon loop in updateAudioTitleIcon.
                    if (program.tag.equals("QA_AUDIO_TITLE") && program.url.equals(pageData.stepList.get(0).getModel_audio())) {
                        Message message = new Message();
                        message.what = 2;
                        messageHandler.sendMessageDelayed(message, 10);
                    } else {
                        // Step audio belongs to this page when its parentId equals the title model
                        // id. Its tag carries the step's model id, which updateStepPlaying looks
                        // up.
                        if (program.parentId.equals(pageData.stepList.get(0).getModel_id())) {
                            Message message = new Message();
                            message.what = 3;
                            message.obj = program.tag;
                            messageHandler.sendMessageDelayed(message, 10);
                        }
                    }
                } else {
                    isAudioActive = false;
                    resetPlayingState(program);
                }
            }
        }
    }

    /**
     * Ends an animation loop by removing its pending message, so no further frame ticks run. It
     * then sets the icon back to the resting frame 3.
     */
    public final void resetPlayingState(Program program) {
        //真正结束了  图标重置
        isAudioActive = false;
        if (program.tag.equals("QA_AUDIO_TITLE") && program.url.equals(pageData.stepList.get(0).getModel_audio())) {
            orangePlayImage.setImageResource(R.drawable.qa_orange_3);
            messageHandler.removeMessages(2);
        } else {
            if (program.parentId.equals(pageData.stepList.get(0).getModel_id())) {
                messageHandler.removeMessages(3);
                Stepmodelinfo model = null;
                int realPosition = -1;
                for (int i = 0; i < stepModels.size(); i++) {
                    // Step audio is found by comparing the program tag with each model id. If no
                    // step matches, nothing is redrawn.
                    if (adapter.getList().get(i).getModel_id().equals(program.tag)) {
                        model = adapter.getList().get(i);
                        realPosition = i;
                        break;
                    }
                }
                if (model != null) {
                    model.getCustomModelInfoBean().playingimg = 3;
                    refreshItemView(realPosition);
                }
            }
        }
    }

    /**
     * GridView keeps child views only for visible cells, so the adapter position is shifted by the
     * first visible position. For example, with first visible 6 and position 8, child 2 is
     * updated. Positions above the visible range give a negative value and are skipped.
     */
    public final void refreshItemView(int realPosition) {
        int p = realPosition - gridView.getFirstVisiblePosition();
        if (p >= 0) {
            View v = gridView.getChildAt(p);
            adapter.updateView(v, realPosition);
        }
    }

    /**
     * Messages: 1 redraws cell arg1, 2 is one header icon frame, and 3 is one step icon frame with
     * the step model id in obj. Messages 2 and 3 re-post themselves to form animation loops.
     */
    public Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(android.os.Message msg) {
            switch (msg.what) {
                case 3://当前句子播放状态
                    updateStepPlaying((String) msg.obj);
                    break;
                case 2://当前题目的播放状态
                    updateAudioTitleIcon();
                    break;
                case 1://刷新单个步骤
                    refreshItemView(msg.arg1);
                    break;
            }
        }
    };

    /**
     * Chooses between two header layouts: the picture with text (lessLayout) or the full text
     * (moreText). isHasPic is set only in the picture branch, and toggleContent and the toolbar
     * hint depend on it.
     */
    public final void setupHeader() {
        if (StringUtils.isNotEmpty(titleModel.getModel_pic())) {
            lessLayout.setVisibility(View.VISIBLE);
            moreText.setVisibility(View.GONE);
            fragmentData.isHasPic = true;
            Glide.with(this).load(titleModel.getModel_pic()).into(lessImage);
            lessText.setText(titleModel.getModel_text());
            collapsingToolbar.setTitle("");
        } else {
            lessLayout.setVisibility(View.GONE);
            moreText.setVisibility(View.VISIBLE);
            moreText.setText(titleModel.getModel_text());
            collapsingToolbar.setTitle("");
        }
        moreText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleContent();
            }
        });
        lessText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleContent();
            }
        });
        if (fragmentData.isHasPic) {
            toolbarLayout.setVisibility(View.VISIBLE);
            arrowImage.setVisibility(View.GONE);
            if (!fragmentData.isShowMore) {
                toolbarInfo.setText("点击显示完整文字题目");
            } else {
                toolbarInfo.setText("点击显示图片");
            }
            toolbarLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // When the bar is collapsed, this text is the collapsed hint, so tapping the
                    // toolbar does nothing until the header is pulled open again.
                    if (toolbarInfo.getText().toString().equals("往下拉动显示题目"))
                        return;
                    toggleContent();
                }
            });
        }

        collapsingToolbar.setExpandedTitleColor(Color.WHITE);
        collapsingToolbar.setCollapsedTitleTextColor(Color.WHITE);
        collapsingToolbar.setExpandedTitleGravity(Gravity.CENTER);
        collapsingToolbar.setContentScrimColor(Color.parseColor("#ff976e"));
        // The toolbar hint follows the app bar state. When expanded it offers the picture/text
        // toggle (only if there is a picture), when collapsed it asks the user to pull down, and
        // in between the hint row is hidden.
        appBar.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                AppUtils.logDebug("STATE", state.name());
                if (state == State.EXPANDED) {
                    collapsingToolbar.setTitle("");
                    //展开状态
                    if (!fragmentData.isHasPic) {
                        toolbarLayout.setVisibility(View.GONE);
                    } else {
                        toolbarLayout.setVisibility(View.VISIBLE);
                        arrowImage.setVisibility(View.GONE);
                        if (!fragmentData.isShowMore) {
                            toolbarInfo.setText("点击显示完整文字题目");
                        } else {
                            toolbarInfo.setText("点击显示图片");
                        }
                    }
                } else if (state == State.COLLAPSED) {
                    //折叠状态
                    toolbarLayout.setVisibility(View.VISIBLE);
                    arrowImage.setVisibility(View.VISIBLE);
                    toolbarInfo.setText("往下拉动显示题目");
                    collapsingToolbar.setTitle("");
                } else {
                    //中间状态
                    toolbarLayout.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Switches between picture and full text only when the question has a picture, otherwise it
     * does nothing. isShowMore records which one is shown, and the toolbar hint is updated to
     * offer the other.
     */
    public final void toggleContent() {
        if (fragmentData.isHasPic) {
            if (!fragmentData.isShowMore) {
                lessLayout.setVisibility(View.GONE);
                arrowImage.setVisibility(View.GONE);
                moreText.setVisibility(View.VISIBLE);
                toolbarInfo.setText("点击显示图片");
                moreText.setText(titleModel.getModel_text());
                fragmentData.isShowMore = true;
            } else {
                lessLayout.setVisibility(View.VISIBLE);
                moreText.setVisibility(View.GONE);
                arrowImage.setVisibility(View.GONE);
                toolbarInfo.setText("点击显示完整文字题目");
                // The picture is loaded again each time the picture view comes back.
                Glide.with(getActivity()).load(titleModel.getModel_pic()).into(lessImage);
                lessText.setText(titleModel.getModel_text());
                fragmentData.isShowMore = false;
            }
        }
    }

    /**
     * One frame of the question play icon. playingimg cycles 1→2→3→1 and shows qa_orange_2,
     * qa_orange_3 and qa_orange_1 in turn, with the next frame scheduled 650 ms later. The loop
     * ends when the fragment is detached, when the playing program is no longer the question
     * audio, or on any exception.
     */
    public final void updateAudioTitleIcon() {
        try {
            if (getActivity() == null) {
                ErrorLogger.debug("页面已经关闭");
                messageHandler.removeMessages(2);
                return;
            }
            if (audioManager.isPlaying() && audioManager.service.getProgram().url.equals(pageData.stepList.get(0).getModel_audio())) {
                int imgid = 0;
                switch (pageData.stepList.get(0).getCustomModelInfoBean().playingimg) {
                    case 1: {
                        imgid = R.drawable.qa_orange_2;
                        pageData.stepList.get(0).getCustomModelInfoBean().playingimg = 2;
                        break;
                    }
                    case 2: {
                        imgid = R.drawable.qa_orange_3;
                        pageData.stepList.get(0).getCustomModelInfoBean().playingimg = 3;
                        break;
                    }
                    case 3: {
                        imgid = R.drawable.qa_orange_1;
                        pageData.stepList.get(0).getCustomModelInfoBean().playingimg = 1;
                        break;
                    }
                }
                // A playingimg outside 1..3 leaves imgid at 0, so the icon and the counter stay as
                // they are while the loop keeps going.
                if (imgid != 0) {
                    orangePlayImage.setImageResource(imgid);
                }
                Message message = new Message();
                message.what = 2;
                messageHandler.sendMessageDelayed(message, 650);
            }
        } catch (Exception e) {
            ErrorLogger.logException(e);
            messageHandler.removeMessages(2);
        }
    }

    /**
     * One frame of a step's play icon. The parameter is compared with model ids, matching the tag
     * posted in onPlayingStatusChanged. playingimg cycles 1→2→3→4→1 and the adapter renders it.
     */
    public final void updateStepPlaying(String audioUrl) {
        try {
            if (getActivity() == null) {
                ErrorLogger.debug("页面已经关闭");
                messageHandler.removeMessages(3);
                return;
            }
            Stepmodelinfo model = null;
            int position = -1;
            for (int i = 0; i < stepModels.size(); i++) {
                if (adapter.getList().get(i).getModel_id().equals(audioUrl)) {
                    model = adapter.getList().get(i);
                    position = i;
                    break;
                }
            }
            if (model != null) {
                switch (model.getCustomModelInfoBean().playingimg) {
                    case 1: {
                        model.getCustomModelInfoBean().playingimg = 2;
                        break;
                    }
                    case 2: {
                        model.getCustomModelInfoBean().playingimg = 3;
                        break;
                    }
                    case 3: {
                        model.getCustomModelInfoBean().playingimg = 4;
                        break;
                    }
                    case 4: {
                        model.getCustomModelInfoBean().playingimg = 1;
                        break;
                    }
                }
                // The loop goes on only while audio plays and isAudioActive is still set.
                // Otherwise the step returns to frame 3 and is redrawn once.
                if (audioManager.isPlaying() && isAudioActive) {
                    refreshItemView(position);
                    Message message = new Message();
                    message.what = 3;
                    message.obj = audioUrl;
                    messageHandler.sendMessageDelayed(message, 650);
                } else {
                    model.getCustomModelInfoBean().playingimg = 3;
                    refreshItemView(position);
                }
            }
        } catch (Exception e) {
            messageHandler.removeMessages(3);
        }
    }

    /**
     * Audio callbacks are unregistered on pause and registered again in onResume. onResume needs
     * no null check because onCreateView creates the manager before resume.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (audioManager != null)
            audioManager.unregister();
    }

    @Override
    public void onResume() {
        super.onResume();
        audioManager.bindAndRegister();
    }

    /**
     * Stops audio started with type 15 when the fragment is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (audioManager != null) {
            audioManager.stopIfPlaying(15);
        }
    }

    /**
     * When a pager hides this page, active audio is paused through the service. Failures are only
     * logged, so the visibility change still reaches super.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        ErrorLogger.debug("setUserVisibleHint(" + isVisibleToUser + ")");
        if (!isVisibleToUser) {
            try {
                if (isAudioActive) {
                    audioManager.service.pause();
                }
            } catch (Exception e) {
                ErrorLogger.logException(e);
            }
        }
        super.setUserVisibleHint(isVisibleToUser);
    }

    /**
     * A finished program of type 15 resets its icon and cancels its animation loop, as a stop
     * does.
     */
    @Override
    public void onComplete(Program p) {
        if (p.intent != null && p.intent.intentype > 0) {
            if (p.intent.intentype == 15) {//播放完毕以后更新对应的图标
                resetPlayingState(p);
            }
        }
    }
    @Override
    public void onProgramChanged(Program p) {}
    @Override
    public Activity onGetContext() {
        return getActivity();
    }

    /**
     * Pushes the toolbar down by the status bar height. If the height lookup fails, the top margin
     * is 0.
     */
    public void applyToolbarMargin(Toolbar toolbar) {
        int statusBarHeight = getStatusBarHeight(getActivity());
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) toolbar.getLayoutParams();
        params.setMargins(0, statusBarHeight, 0, 0); // 设置margin
    }

    /**
     * Reads the internal status_bar_height resource id by reflection and converts it to pixels.
     * Any failure along the way is printed and 0 is returned.
     */
    public int getStatusBarHeight(Context context) {
        int result = 0;
        try {
            Class<?> clazz = Class.forName("com.android.internal.R$dimen");
            Object object = clazz.newInstance();
            int height = Integer.parseInt(clazz.getField("status_bar_height").get(object).toString());
            result = context.getResources().getDimensionPixelSize(height);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

}
