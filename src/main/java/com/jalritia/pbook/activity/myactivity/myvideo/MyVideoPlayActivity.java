/*
 * Plays a course's steps as videos one at a time, with a control bar, a title bar, a speed dialog,
 * a cast-to-screen button and a cache button. onCreate reads the step list and start position from
 * the intent. loadCurrentStep then either plays a local cached file or requests the step's model,
 * and onAfterNet builds a fresh player from the reply. playNext and playPrevious move stepIndex
 * according to playMode and reload. A Handler polls the cache status every 500 ms while a download
 * runs, and a Timer hides the controls after about 5 seconds without user action.
 */
package com.jalritia.pbook.activity.myactivity.myvideo;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalritia.pbook.R;
import com.jalritia.pbook.activity.castscreen.CastScreenActivity;
import com.jalritia.pbook.activity.courseactivity.SpeedDialog;
import com.jalritia.pbook.activity.myactivity.myvideo.customer.VideoControllerView;
import com.jalritia.pbook.bean.Response;
import com.jalritia.pbook.bean.activity.netaskans.NetErrorBean;
import com.jalritia.pbook.bean.course.Ans4Stepmodel;
import com.jalritia.pbook.bean.course.Ask4Stepmodel;
import com.jalritia.pbook.bean.course.MusicStepListBean;
import com.jalritia.pbook.bean.course.Stepinfo;
import com.jalritia.pbook.bean.course.Stepmodelinfo;
import com.jalritia.pbook.bean.global.UI;
import com.jalritia.pbook.controller.coursecache.coursevideocache.CVCDownLoadBean;
import com.jalritia.pbook.controller.netinfo.netaskans2.INetinfo2Listener;
import com.jalritia.pbook.util.IGxtConstants;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import logging.ErrorLogger;

import app.util3.FormatUtils;
import app.util3.StringUtils;

import app.helper.AppUtils;

import xyz.doikki.videoplayer.player.BaseVideoView;
import xyz.doikki.videoplayer.player.VideoView;

import videocache.VideoCacheManager;
import videocache.DownloadManager;

import toast.ToastUtils;

/**
 * 课程视频播放界面
 */
public class MyVideoPlayActivity extends FragmentActivity implements IGxtConstants, UI,
        VideoControllerView.PlayerControlListener, INetinfo2Listener, BaseVideoView.OnStateChangeListener {

    /**
     * Holds each new VideoView; createVideoView removes the previous one first, so at most one
     * player sits here.
     */
    @BindView(R.id.view_holder)
    public RelativeLayout viewHolder;
    /**
     * Custom control bar: this activity is its button listener, and its lastActionTime drives the
     * auto-hide check in startHideTimer.
     */
    @BindView(R.id.vcv)
    public VideoControllerView vcv;
    @BindView(R.id.video_btn_close)
    public ImageView videoBtnClose;
    @BindView(R.id.img1)
    public ImageView img1;
    @BindView(R.id.txt1)
    public TextView txt1;
    /**
     * Clickable cache button; img1 and txt1 inside it show the label and icon set by
     * updateCacheStatus.
     */
    @BindView(R.id.lay1)
    public RelativeLayout lay1;
    @BindView(R.id.iv_screen)
    public ImageView ivScreen;
    @BindView(R.id.video_txt_title)
    public TextView videoTxtTitle;
    @BindView(R.id.video_lay_title)
    public RelativeLayout videoLayTitle;

    /**
     * Current player; a new one is built for every video start rather than reused, and it is
     * released in onDestroy.
     */
    public VideoView videoView = null;
    public int playMode = 0; //当前播放的方式 顺序播放 0，循环播放1，列表播放2
    /**
     * At most one pending auto-hide timer; every path that starts or cancels a timer first cancels
     * and clears the old one.
     */
    public Timer hideTimer = null;
    /**
     * Last chosen playback rate, applied to each new player so a step change keeps the same speed.
     */
    public float speed = 1;

    public List<Stepinfo> stepList;
    public Stepinfo currentStep; //当前播放课节
    /**
     * Position of currentStep in stepList, moved by playNext and playPrevious.
     */
    public int stepIndex = 0; //当前播放课节索引
    public String videoName;
    /**
     * Remote address of the current step, set from the network reply or the cache manager; it is
     * also the key passed to the cache status queries and to the cast screen.
     */
    public String videoUrl;

    //视频缓存状态管理
    public VideoCacheManager cacheManager = null;

    /**
     * 启动界面
     *
     * @param act          act
     * @param stepListBean 步骤列表数据源
     */
    public static void launch(Context act, final MusicStepListBean stepListBean) {
        // The bean travels as a Serializable extra; onCreate reads it back under the same
        // "stepList" key.
        Intent i = new Intent(act, MyVideoPlayActivity.class);
        i.putExtra("stepList", stepListBean);
        act.startActivity(i);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the display awake for as long as this window is showing.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.activity_my_video_play);

        // Binding must come before any view field is touched; hideControls and bindCacheButton
        // below dereference vcv and lay1.
        ButterKnife.bind(this);

        cacheManager = new VideoCacheManager();

        // A missing extra leaves stepList and currentStep null, so loadCurrentStep returns without
        // playing anything.
        MusicStepListBean stepListBean = (MusicStepListBean) getIntent().getSerializableExtra("stepList");
        if (stepListBean != null) {
            stepIndex = stepListBean.getPos();
            stepList = stepListBean.getStepinfoList();
            if (stepList != null) {
                // getPos is used directly as the list index and also as the starting stepIndex.
                currentStep = stepList.get(stepListBean.getPos());
            }
        }
        // Controls start hidden, the cache button reflects the first step before playback, and the
        // control listener is attached before loading begins.
        hideControls();
        bindCacheButton();
        bindControllerListener();
        loadCurrentStep();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (videoView != null) {
            videoView.release();
        }
        videoView = null;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops cache polling along with playback; onResume restarts polling only if a download is
        // still running.
        handler.removeMessages(1);
        if (videoView != null) {
            videoView.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Trial steps never show the cache button.
        if (currentStep != null && !currentStep.istry()) {
            VideoCacheStatus cacheStatus = cacheManager.getCacheStatus(currentStep, videoUrl);
            updateCacheStatus(cacheStatus);
            if (cacheStatus == VideoCacheStatus.downloading) {
                // Clearing pending messages before sending keeps a single poll chain instead of
                // starting a second one.
                handler.removeMessages(1);
                handler.sendEmptyMessage(1);
            }
        } else {
            lay1.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onAfterNet(String stub, Response response, NetErrorBean errorBean, Object customData) {
        // Only replies to the step-model request are handled; other stubs fall through the switch.
        switch (stub) {
            case "/course/stepmodel.json":
                if (response != null && response instanceof Ans4Stepmodel) {
                    Ans4Stepmodel stepmodel = (Ans4Stepmodel) response;
                    List<Stepmodelinfo> stepmodelinfoList = stepmodel.getRlt_data();
                    if (stepmodelinfoList != null && stepmodelinfoList.size() > 0) {
                        // Only the first model entry is used. Type "5" takes the resource URL as
                        // is and type "7" takes the model URL after FormatUtils.appendSign. Any
                        // other type leaves videoUrl holding its previous value.
                        Stepmodelinfo infoitem = stepmodelinfoList.get(0);
                        if (infoitem != null) {
                            if ("5".equals(infoitem.getModel_type())) {
                                videoUrl = infoitem.getModel_resources();
                            }
                            if ("7".equals(infoitem.getModel_type())) {
                                videoUrl = FormatUtils.appendSign(infoitem.getModel_url());
                            }

                            //构建视频播放列表
                            createVideoView();
                            //设置播放链接
                            videoView.setUrl(videoUrl);
                            //设置倍速
                            videoView.setSpeed(speed);
                            //开始播放视频
                            videoView.start();
                        }
                    }
                }
                break;
        }
    }

    @OnClick({R.id.video_btn_close, R.id.iv_screen})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.video_btn_close:
                finish();
                break;
            case R.id.iv_screen:
                // Casting needs a URL. The player's current duration is passed along with the
                // name.
                if (TextUtils.isEmpty(videoUrl)) {
                    ToastUtils.show(this, "\u89c6\u9891\u94fe\u63a5\u4e22\u5931\uff0c\u8bf7\u91cd\u8bd5");
                    return;
                }
                Intent intent = new Intent(this, CastScreenActivity.class);
                intent.putExtra("videoUrl", videoUrl);
                intent.putExtra("videoName", videoName);
                intent.putExtra("videoTime", videoView.getDuration());
                startActivity(intent);
                break;
        }
    }


    @Override
    public void onPlayModeChanged(int playMode) {
        // The new mode affects later next and previous moves and the looping flag of the next
        // player built; the running player keeps its looping setting.
        this.playMode = playMode;
    }

    @Override
    public void onPlayStateChanged(int playState) {
        // vcv is null once the bindings have been cleared, so late player callbacks are ignored.
        if (vcv != null) {
            vcv.refreshPlayState();
        }
    }

    public void onClickEmptyArea(View v) {
        // Toggles the controls and the title together. Hiding cancels any pending timer; showing
        // restarts the 5-second auto-hide.
        if (hideTimer != null) {
            hideTimer.cancel();
            hideTimer = null;
        }

        if (vcv != null) {
            if (vcv.getVisibility() == View.VISIBLE) {
                vcv.hide();
                videoLayTitle.setVisibility(View.GONE);
            } else {
                vcv.show();
                videoLayTitle.setVisibility(View.VISIBLE);
                startHideTimer();
            }
        }
    }

    @Override
    public void onPlayerStateChanged(int playerState) {
    }


    @Override
    public void onSpeedClicked() {
        SpeedDialog dialog = new SpeedDialog();
        // The dialog opens on the live player's speed when a player exists, otherwise on the
        // stored speed.
        dialog.setSpeed(videoView != null ? videoView.getSpeed() : speed);
        if (!dialog.isAdded()) {
            dialog.show(getSupportFragmentManager(), dialog.getTagName());
        }
        // A selection updates the stored speed, so later players inherit it, as well as the live
        // player and the label; for example 1.5 is shown as "1.5X".
        dialog.setOnSpeedSelectedListener(new SpeedDialog.OnSpeedSelectedListener() {
            @Override
            public void onSpeedSelected(float memoryValue) {
                MyVideoPlayActivity.this.speed = memoryValue;
                if (videoView != null) {
                    videoView.setSpeed(memoryValue);
                }
                vcv.setSpeed(memoryValue + "X");
            }
        });
    }

    @Override
    public void onControllerShown() {
        startHideTimer();
    }

    @Override
    public void onPlayClicked() {
        // In mode 1 the current video starts again. Otherwise, at the last step the controls are
        // shown and playback stops there, else the next step loads. For example, with 3 steps and
        // stepIndex 2 in mode 0, only the controls appear.
        if (playMode == 1) {
            videoView.start();
            return;
        }
        if (stepIndex == stepList.size() - 1) {
            showControls();
        } else {
            playNext();
        }
    }

    @Override
    public void next() {
        playNext();
    }

    @Override
    public void previous() {
        playPrevious();
    }

    /**
     * 显示控制条
     */
    public final void showControls() {
        // Cancels auto-hide, so the shown controls stay up until the timer is started again, for
        // example through onControllerShown.
        if (hideTimer != null) {
            hideTimer.cancel();
            hideTimer = null;
        }
        vcv.show();

        videoLayTitle.setVisibility(View.VISIBLE);
    }

    /**
     * 隐藏控制条
     */
    public final void hideControls() {
        vcv.hide();
        videoLayTitle.setVisibility(View.GONE);
    }

    /**
     * 绑定控制条按钮事件
     */
    public final void bindControllerListener() {
        vcv.setOnBtnClickListener(this);
    }

    /**
     * 开始隐藏计时
     */
    public final void startHideTimer() {
        // Each call replaces any previous timer. After 5 s the task compares the time now with
        // vcv.lastActionTime. If more than 5 s have passed it hides the controls; otherwise it
        // starts a fresh 5-second wait. For example, an action at t=3 s is seen at t=5 s as only 2
        // s old, so the check runs again at t=10 s.
        if (hideTimer != null) {
            hideTimer.cancel();
            hideTimer = null;
        }
        hideTimer = new Timer();
        hideTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                if (vcv != null) {
                    long curTime = System.currentTimeMillis();
                    if (curTime - vcv.lastActionTime > 5000L) {
                        //长时间不操作，隐藏
                        vcv.getMainThreadHandler().post(new Runnable() {
                            @Override
                            public void run() {

                                vcv.hide();
                                videoLayTitle.setVisibility(View.GONE);
                            }
                        });
                    } else { //最近有操作，重新计时
                        startHideTimer();
                    }
                }
            }
        }, 5000L);
    }

    /**
     * 创建视频
     */
    public final void createVideoView() {
        // The old player is detached from the container and released before its replacement is
        // built.
        if (videoView != null) {
            viewHolder.removeView(videoView);
            videoView.release();
            videoView = null;
        }

        videoView = new VideoView(this);
        videoView.addOnStateChangeListener(this);
        // No built-in controller is attached; vcv drives the player through setView instead.
        videoView.setVideoController(null);
        // Looping is fixed when the player is created and is on only in mode 1.
        videoView.setLooping(playMode == 1);
        vcv.setView(videoView);
        viewHolder.addView(videoView);
    }

    /**
     * 播放下一个
     */
    public final void playNext() {
        if (stepList == null) {
            return;
        }
        if (playMode == 1) {
            return;
        }
        // With 3 steps at index 2 the index becomes 3. Mode 0 sets it back to 2 and shows a toast
        // without reloading. Mode 2 wraps it to 0 and loads the first step.
        if (playMode == 0 || playMode == 2) {

            if (stepIndex < 0) {
                stepIndex = 0;
            }
            // The increment runs only while the index is below the list size.
            if (stepList.size() > stepIndex) {
                ++stepIndex;
            }
            if (stepIndex > stepList.size() - 1) { //顺序播放到最后一个视频之后不再循环播放
                if (playMode == 0) {
                    stepIndex = stepList.size() - 1;
                    AppUtils.showToast("\u5df2\u7ecf\u662f\u6700\u540e\u4e00\u4e2a\u89c6\u9891\u4e86");
                    return;
                } else if (playMode == 2) {
                    stepIndex = 0;//列表循环播放
                }
            }
            currentStep = stepList.get(stepIndex);
            if (currentStep != null) {
                // The old player is released before loading; loadCurrentStep builds the next one,
                // either at once or after the network reply.
                videoView.release();
                loadCurrentStep();
            }
        }
    }

    /**
     * 播放上一个
     */
    public final void playPrevious() {
        if (stepList == null) {
            return;
        }
        if (playMode == 1) {
            return;
        }
        if (playMode == 0 || playMode == 2) {
            // From index 0 the index becomes -1. Mode 2 wraps it to size-1 and loads the last
            // step; mode 0 shows a toast and returns without loading.
            if (stepIndex >= 0) {
                --stepIndex;
            }
            if (stepIndex < 0) { //顺序播放到第一个视频之后不再循环播放
                if (playMode == 0) {
                    AppUtils.showToast("\u5df2\u7ecf\u662f\u7b2c\u4e00\u4e2a\u89c6\u9891\u4e86");
                    return;
                } else if (playMode == 2) {
                    stepIndex = stepList.size() - 1;//列表循环播放
                }
            }
        }
        currentStep = stepList.get(stepIndex);
        if (currentStep != null) {
            videoView.release();
            loadCurrentStep();
        }
    }

    /**
     * 载入当前的Step，有缓存时播放缓存，否则通过网络获取播放链接
     */
    public final void loadCurrentStep() {
        // A null step does nothing, which leaves the previous player and title as they are.
        if (currentStep == null) {
            return;
        }
        videoName = currentStep.getStep_name();
        videoTxtTitle.setText(videoName);
        //获取缓存信息
        final String cachePath = cacheManager.getLocalVideoPath(currentStep, videoUrl);
        if (AppUtils.isNotBlank(cachePath)) {
            //构建视频播放列表
            createVideoView();
            // videoUrl is still filled from the cache manager, so cache status checks and casting
            // use the remote address while the local file plays.
            videoUrl = cacheManager.getVideoUrl(currentStep);
            //设置播放链接
            videoView.setUrl(cachePath);
            //设置倍速
            videoView.setSpeed(speed);
            //开始播放视频
            videoView.start();
        } else {
            //网络课程,来自网络的视频
            if (StringUtils.isNetworkConnected(this)) {
                // With no local file, the step model is requested and the reply arrives in
                // onAfterNet, which builds and starts the player. Without a connection, only a
                // toast appears.
                Ask4Stepmodel ask4Stepmodel = new Ask4Stepmodel();
                ask4Stepmodel.setStep_id(currentStep.getStep_id());
                AppUtils.appSettings.requestEncryptedDefault(ask4Stepmodel, this);
            } else {
                ToastUtils.show(this, "\u7f51\u7edc\u95ee\u9898\uff0c\u8bf7\u68c0\u67e5\u4f60\u7684\u7f51\u7edc");
            }
        }
    }

    /**
     * Polls on message 1. Each message reads the cache status and rebinds the cache button, then
     * schedules itself again 500 ms later while the status is downloading; any other status ends
     * the chain. Exceptions are logged, so a failed poll ends the chain without crashing.
     */
    public Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            try {
                if (msg.what == 1) {
                    VideoCacheStatus cacheStatus = cacheManager.getCacheStatus(currentStep, videoUrl);
                    // The button is rebound on each poll so its label follows the status.
                    bindCacheButton();
                    if (cacheStatus != VideoCacheStatus.downloading) {
                        handler.removeMessages(1);
                    } else {
                        handler.sendEmptyMessageDelayed(1, 500);
                    }
                }
            } catch (Exception e) {
                ErrorLogger.logException(e);
            }
        }
    };

    /**
     * 绑定缓存按钮事件
     */
    public final void bindCacheButton() {
        try {
            // With no step or a trial step, the button is hidden and no click listener is set.
            if (currentStep == null || currentStep.istry()) {
                lay1.setVisibility(View.INVISIBLE);
            } else {
                final VideoCacheStatus cacheStatus = cacheManager.getCacheStatus(currentStep, videoUrl);
                updateCacheStatus(cacheStatus);
                // The status is read again on each click, so a click acts on the current state.
                lay1.setOnClickListener(v -> startCache(cacheManager.getCacheStatus(currentStep, videoUrl), v));

            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    private void startCache(VideoCacheStatus cacheStatus, View v) {
        // Only no_cache, need_update and failed start a download; clicks in any other state do
        // nothing. The bean carries videoUrl in courseId and videoName in filePath.
        if (cacheStatus == VideoCacheStatus.no_cache || cacheStatus == VideoCacheStatus
                .need_update || cacheStatus == VideoCacheStatus.failed) {

            CVCDownLoadBean downbean = new CVCDownLoadBean();
            downbean.stepInfo = currentStep;
            downbean.courseId = videoUrl;
            downbean.filePath = videoName;

            DownloadManager.startDownload(downbean);//自定义视频下载管理器
            // Starts the poll chain, so the button moves to its downloading label and back once
            // the status changes.
            handler.sendEmptyMessageDelayed(1, 500);
        }
    }

    /**
     * 更新缓存按钮显示状态
     *
     * @param status 缓存状态
     */
    public final void updateCacheStatus(VideoCacheStatus status) {
        // Maps each status to the button's visibility, label and icon. status must not be null,
        // because switching on a null enum throws NullPointerException.
        switch (status) {
            case chached:// 已缓存
                lay1.setVisibility(View.VISIBLE);
                txt1.setText("\u5df2\u7f13\u5b58");
                img1.setImageResource(R.drawable.sp_compelte);
                break;
            //failed 跟没有缓存一样，可以重新缓存
            case no_cache:// 未缓存
            case failed:
                lay1.setVisibility(View.VISIBLE);
                txt1.setText("\u7f13\u5b58\u89c6\u9891");
                img1.setImageResource(R.drawable.sp_download);
                break;
            case none:// 无需缓存
                lay1.setVisibility(View.INVISIBLE);
                break;
            case need_update:// 缓存需要更新
                lay1.setVisibility(View.VISIBLE);
                txt1.setText("\u89c6\u9891\u6709\u66f4\u65b0");
                img1.setImageResource(R.drawable.sp_download);
                break;
            case downloading:// 缓存中
                lay1.setVisibility(View.VISIBLE);
                txt1.setText("\u7f13\u5b58\u4e2d");
                img1.setImageResource(R.drawable.sp_download);
                break;
            default:
                break;
        }
    }

}
