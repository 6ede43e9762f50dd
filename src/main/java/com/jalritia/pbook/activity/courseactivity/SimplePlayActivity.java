/*
 * Full-screen player for one course video: it reads the title, URL, step info and flags from the
 * launch intent, submits the training step, and builds a VideoView in the layout holder,
 * preferring a local cached copy over the network URL. A custom media controller drives the
 * player, with speed, cast and cache buttons wired around it. While a download runs, Handler
 * message 1 polls the cache status every 500 ms. A Timer hides the controls after about 5 idle
 * seconds. When a video ends, onPlayFinished either moves to the next cached video or shows the
 * restart button.
 */
package com.jalritia.pbook.activity.courseactivity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.jalritia.pbook.R;
import com.jalritia.pbook.activity.castscreen.CastScreenActivity;
import com.jalritia.pbook.bean.course.Stepinfo;
import com.jalritia.pbook.bean.dbbean.UserCourseProcessBean;
import com.jalritia.pbook.bean.global.UI;
import com.jalritia.pbook.bean.global.UIBean;
import com.jalritia.pbook.controller.coursecache.coursevideocache.CVCDownLoadBean;
import com.jalritia.pbook.util.IGxtConstants;
import com.jalritia.pbook.widget.simplevideo3.SimpleMediaController3;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import app.course2.TrainingStepCompleter;

import app.helper.AppUtils;

import logging.ErrorLogger;

import videocache.DownloadManager;
import videocache.VideoCacheManager;

import xyz.doikki.videoplayer.player.BaseVideoView;
import xyz.doikki.videoplayer.player.VideoView;

public class SimplePlayActivity extends FragmentActivity implements IGxtConstants, UI, BaseVideoView.OnStateChangeListener {

    public static final String TAG = "SimplePlayActivity";
    /**
     * Both can be replaced by playNextCached, playNext and playPrevious when moving through the
     * cached list; the cast button reads whatever values are current.
     */
    public String videoTitle, videoUrl;
    public VideoView videoView = null;
    public SimpleMediaController3 mediaController = null;
    public RelativeLayout viewHolder = null;
    public RelativeLayout titleLayout = null;
    //标题
    public ImageView closeButton = null;
    public TextView titleText = null;
    public ImageView restartButton = null;
    //闲置后，关闭关闭、缓存的计时器
    public Timer idleTimer;
    public int lastPosition = 0;
    /**
     * Set from the "initpos" extra only when present; otherwise stays at -1.
     */
    public int initPosition = -1;
    //是否缓存列表列表传过来的点击，如果是则不显示缓存等按钮
    public boolean fromCacheList = false;
    /**
     * Null when launched without "stepinfo"; the cache-button code then treats the video as not
     * cacheable.
     */
    public Stepinfo stepInfo;
    public UIBean uiBean;
    /**
     * Answers every cache-status, local-path and cached-list query in this class.
     */
    public VideoCacheManager cacheManager;

    /**
     * Adds no "cachelist" extra, so the player opens with fromCacheList false.
     */
    public static void launch(Context mContext, Stepinfo stepinfo, String videoUrl, String videoTitle) {
        Intent intent = new Intent(mContext, SimplePlayActivity.class);
        intent.putExtra("title", videoTitle);
        intent.putExtra("videosrc", videoUrl);
        intent.putExtra("stepinfo", stepinfo);
        mContext.startActivity(intent);
    }

    /**
     * Only the presence of "cachelist" is checked on the other side, so a fixed marker value is
     * stored. A blank cacheList leaves the extra out and behaves like launch.
     */
    public static void launchWithCacheList(Context mContext, Stepinfo stepinfo, String videoUrl, String videoTitle, String cacheList) {
        Intent intent = new Intent(mContext, SimplePlayActivity.class);
        intent.putExtra("title", videoTitle);
        intent.putExtra("videosrc", videoUrl);
        intent.putExtra("stepinfo", stepinfo);
        if (AppUtils.isNotBlank(cacheList)) {
            intent.putExtra("cachelist", "cachelist");
        }
        mContext.startActivity(intent);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the display awake while the activity's window is shown.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.lesson_videoplayer3);
        uiBean = new UIBean(this);
        cacheManager = new VideoCacheManager();
        Intent intent = getIntent();
        if (intent.hasExtra("cachelist")) {
            fromCacheList = true;
        }
        if (intent.hasExtra("videosrc")) {
            this.videoTitle = intent.getStringExtra("title");
            this.videoUrl = intent.getStringExtra("videosrc");
            if (intent.hasExtra("stepinfo")) {
                stepInfo = (Stepinfo) intent.getSerializableExtra("stepinfo");
                // Runs on every creation that carries step info, before the player is built.
                new TrainingStepCompleter(this, stepInfo).submitTrainingStep();
            }
            if (intent.hasExtra("initpos")) {
                initPosition = intent.getIntExtra("initpos", -1);
            }
        }
        // initPlayer must run before setupSpeedControl, which uses the mediaController that
        // initPlayer assigns.
        initPlayer();
        updateCacheButton();
        setupSpeedControl();
        setupCastButton();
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
        // Stops the cache-status polling loop while the screen is not visible; onResume restarts
        // it if a download is still running.
        handler.removeMessages(1);
        videoView.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Trial steps, steps without video download, and a missing step all hide the cache button
        // instead.
        if (stepInfo != null && !stepInfo.istry() && stepInfo.isDownloadVideo) {
            VideoCacheStatus status = cacheManager.getCacheStatus(stepInfo, videoUrl);
            applyCacheStatusUi(status);
            if (status == VideoCacheStatus.downloading) {
                // Clearing pending messages before sending keeps a single polling chain, not two
                // interleaved ones.
                handler.removeMessages(1);
                handler.sendEmptyMessage(1);
            }
        } else {
            uiBean.get(201).setVisibility(View.INVISIBLE);
        }
    }

    public final void showRestartButton() {
        // Cancelling the idle timer keeps the controls and the restart button on screen until the
        // user taps.
        if (this.idleTimer != null) {
            idleTimer.cancel();
            idleTimer = null;
        }
        mediaController.show();
        titleLayout.setVisibility(View.VISIBLE);
        restartButton.setVisibility(View.VISIBLE);
        restartButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                restartButton.setVisibility(View.GONE);
                mediaController.restartPlay();
                //这里不知道为啥 要减点
                mediaController.lastShowTime = System.currentTimeMillis() - 100;
                scheduleIdleCheck();
            }
        });
    }

    @Override
    public void onPlayStateChanged(int playState) {
        if (mediaController != null) {
            // Lets the controller refresh its play or pause display for each player state change.
            mediaController.updatePlayState();
        }
    }

    @Override
    public void onPlayerStateChanged(int playerState) {
    }

    /**
     * Toggles the controller and title bar. Hiding leaves no timer running, and showing starts a
     * fresh idle check.
     */
    public void onClickEmptyArea(View view) {
        if (idleTimer != null) {
            idleTimer.cancel();
            idleTimer = null;
        }
        if (this.mediaController != null) {
            if (mediaController.getVisibility() == View.VISIBLE) {
                mediaController.hide();
                titleLayout.setVisibility(View.GONE);
                restartButton.setVisibility(View.GONE);
            } else {
                mediaController.show();
                titleLayout.setVisibility(View.VISIBLE);
                scheduleIdleCheck();
            }
        }
    }

    /**
     * One-shot 5-second timer that compares the elapsed time with the controller's lastShowTime
     * and re-arms itself until the controls have been idle long enough. Example: shown at t=0 and
     * touched at t=3000 gives delay 2000 at t=5000, so it re-arms; at t=10000 delay is 7000, so
     * the controls hide.
     */
    public final void scheduleIdleCheck() {
        if (this.idleTimer != null) {
            idleTimer.cancel();
            idleTimer = null;
        }
        AppUtils.logGxt("控制条自动开启校验");
        idleTimer = new Timer();
        idleTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                if (mediaController != null) {
                    long currTime = System.currentTimeMillis();
                    long delay = currTime - mediaController.lastShowTime;
                    AppUtils.logGxt("检测 " + delay + " " + currTime + " " + mediaController.lastShowTime);
                    if (delay > 5000) {
                        // The TimerTask runs on the Timer's own thread, so the view changes are
                        // posted to the main thread.
                        mediaController.getMainThreadHandler().post(new Runnable() {
                            @Override
                            public void run() {
                                mediaController.hide();
                                titleLayout.setVisibility(View.GONE);
                                restartButton.setVisibility(View.GONE);
                            }
                        });
                    } else {
                        AppUtils.logGxt("需要再次等5秒");
                        scheduleIdleCheck();
                    }
                }
            }
        }, 5000);
    }

    /**
     * Message 1 is the cache polling tick. Each tick refreshes the button and re-sends itself
     * after 500 ms while the status is downloading, and stops on any other status. An exception is
     * logged and ends the chain.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            try {
                if (msg.what == 1) {
                    VideoCacheStatus status = cacheManager.getCacheStatus(stepInfo, videoUrl);
                    //更新状态
                    AppUtils.logGxt("更新状态 " + status);
                    updateCacheButton();
                    if (status == VideoCacheStatus.downloading) {
                        handler.sendEmptyMessageDelayed(1, 500);
                    } else {
                        handler.removeMessages(1);
                    }
                }
            } catch (Exception e) {
                ErrorLogger.logException(e);
            }
        }
    };

    public final void setupCastButton() {
        ImageView iv_screen = findViewById(R.id.iv_screen);
        iv_screen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 跳转到投屏界面
                Intent intent = new Intent(SimplePlayActivity.this, CastScreenActivity.class);
                intent.putExtra("videoUrl", videoUrl);
                intent.putExtra("videoName", videoTitle);
                // The duration is read at click time from the current player.
                intent.putExtra("videoTime", videoView.getDuration());
                startActivity(intent);
            }
        });
    }

    public final void initPlayer() {
        this.viewHolder = (RelativeLayout) findViewById(R.id.view_holder);
        this.mediaController = (SimpleMediaController3) findViewById(R.id.media_controller_bar);
        // Videos opened from the cache list are already cached, so the controller's cache button
        // is hidden.
        if (fromCacheList) {
            this.mediaController.setCacheButtonVisible(false);
        }
        this.titleLayout = (RelativeLayout) findViewById(R.id.video_lay_title);
        this.titleText = (TextView) findViewById(R.id.video_txt_title);
        this.closeButton = (ImageView) findViewById(R.id.video_btn_close);
        this.restartButton = (ImageView) findViewById(R.id.center_restart);
        closeButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                finish();
            }
        });
        titleText.setText(videoTitle);
        // The player is created in code and added to view_holder, filling it and centred.
        videoView = new VideoView(this);
        // 若本地有缓存就播本地的   否则播网络的
        String localVideoUrl = cacheManager.getLocalVideoPath(stepInfo, videoUrl);
        if (AppUtils.isNotBlank(localVideoUrl)) {
            AppUtils.logGxt("本地视频地址 " + localVideoUrl);
            videoView.setUrl(localVideoUrl);
        } else {
            videoView.setUrl(videoUrl);
        }
        RelativeLayout.LayoutParams layoutParams =
                new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        viewHolder.addView(videoView, layoutParams);
        videoView.addOnStateChangeListener(this);
        // The library's own controller is removed; SimpleMediaController3 drives playback through
        // setMediaPlayerControl instead.
        videoView.setVideoController(null);
        videoView.setLooping(false);
        mediaController.setMediaPlayerControl(videoView);
        // Gives the controller a back reference to this activity.
        mediaController.playActivity = this;
        videoView.start();
        // Playback starts with the controls and title hidden until the user taps the empty area.
        mediaController.hide();
        titleLayout.setVisibility(View.GONE);
    }

    /**
     * Starts a download only for no_cache, need_update or failed; clicks in other states do
     * nothing. status is the value captured when updateCacheButton last set the listener.
     */
    private void onCacheButtonClick(VideoCacheStatus status, View view) {
        if (status == VideoCacheStatus.no_cache || status == VideoCacheStatus.need_update || status == VideoCacheStatus.failed) {
            CVCDownLoadBean downloadBean = new CVCDownLoadBean();
            downloadBean.stepInfo = stepInfo;
            downloadBean.courseId = videoUrl;
            downloadBean.filePath = videoTitle;
            DownloadManager.startDownload(downloadBean);
            // Starts the polling loop so the button switches to the downloading look.
            handler.sendEmptyMessageDelayed(1, 500);
        }
    }

    public final void updateCacheButton() {
        try {
            // The cache button stays hidden for a missing step, a trial step (istry) or a step
            // without video download.
            if (stepInfo == null || stepInfo.istry() || !stepInfo.isDownloadVideo) {
                uiBean.get(201).setVisibility(View.INVISIBLE);
            } else {
                VideoCacheStatus status = cacheManager.getCacheStatus(stepInfo, videoUrl);
                applyCacheStatusUi(status);
                // The listener is rebuilt on every call, including each polling tick, so clicks
                // act on the latest status.
                uiBean.get(201).setOnClickListener(s -> onCacheButtonClick(status, s));

            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    /**
     * View 201 is the button container, text 101 its label and image 1 its icon. failed shares the
     * no_cache look, and none hides the button.
     */
    public final void applyCacheStatusUi(VideoCacheStatus status) {
        switch (status) {
            case chached:
                uiBean.get(201).setVisibility(View.VISIBLE);
                uiBean.txt(101).setText("已缓存");
                uiBean.img(1).setImageResource(R.drawable.sp_compelte);
                break;
            case no_cache:
            case failed:
                uiBean.get(201).setVisibility(View.VISIBLE);
                uiBean.txt(101).setText("缓存视频");
                uiBean.img(1).setImageResource(R.drawable.sp_download);
                break;
            case downloading:
                uiBean.get(201).setVisibility(View.VISIBLE);
                uiBean.txt(101).setText("缓存中");
                uiBean.img(1).setImageResource(R.drawable.sp_download);
                break;
            case need_update:
                uiBean.get(201).setVisibility(View.VISIBLE);
                uiBean.txt(101).setText("视频有更新");
                uiBean.img(1).setImageResource(R.drawable.sp_download);
                break;
            case none:
                uiBean.get(201).setVisibility(View.INVISIBLE);
                break;
        }
    }

    // 播放结束：从缓存列表进入时接着播下一个缓存视频，否则显示重播按钮
    public void onPlayFinished() {
        if (fromCacheList) {
            playNextCached();
        } else {
            showRestartButton();
        }
    }

    /**
     * Finds the current URL by value1 in the cached list and plays the following entry, taking
     * value1 as the URL and value7 as the title. Example: with 3 entries and the current one at
     * index 2, or not found (-1), the restart button is shown instead.
     */
    public final void playNextCached() {
        List<UserCourseProcessBean> list = cacheManager.getCachedVideoList();
        if (list != null && list.size() > 0) {
            int curPosinCacheUrlList = -1;
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).value1.equals(videoUrl)) {
                    curPosinCacheUrlList = i;
                    break;
                }
            }
            if (curPosinCacheUrlList > -1 && curPosinCacheUrlList < list.size() - 1) {
                UserCourseProcessBean nextCachedBean = list.get(curPosinCacheUrlList + 1);
                videoUrl = nextCachedBean.value1;
                videoTitle = nextCachedBean.value7;
                // The old source is released before the new URL is set and started.
                videoView.release();
                videoView.setUrl(videoUrl);
                videoView.start();
            } else {
                showRestartButton();
            }
        } else {
            showRestartButton();
        }
    }

    /**
     * Because the lower bound is curPos+1 > -1, a current URL missing from the list (curPos -1)
     * plays index 0. The last entry shows a toast, and an empty or null list shows the restart
     * button.
     */
    public void playNext() {
        List<UserCourseProcessBean> list = cacheManager.getCachedVideoList();
        if (list != null && list.size() > 0) {
            int curPosinCacheUrlList = -1;
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).value1.equals(videoUrl)) {
                    curPosinCacheUrlList = i;
                    break;
                }
            }
            if (curPosinCacheUrlList + 1 > -1 && curPosinCacheUrlList + 1 <= list.size() - 1) {
                UserCourseProcessBean nextCachedBean = list.get(curPosinCacheUrlList + 1);
                videoUrl = nextCachedBean.value1;
                videoTitle = nextCachedBean.value7;
                videoView.release();
                videoView.setUrl(videoUrl);
                videoView.start();
            } else {
                AppUtils.showToast("已经是最后一个视频了");
            }
        } else {
            showRestartButton();
        }
    }

    /**
     * Needs curPos at 1 or above, so index 0 and a URL not found in the list both show a toast.
     * Example: curPos 2 plays index 1.
     */
    public void playPrevious() {
        List<UserCourseProcessBean> list = cacheManager.getCachedVideoList();
        if (list != null && list.size() > 0) {
            int curPosinCacheUrlList = -1;
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).value1.equals(videoUrl)) {
                    curPosinCacheUrlList = i;
                    break;
                }
            }
            if (curPosinCacheUrlList - 1 > -1 && curPosinCacheUrlList - 1 <= list.size() - 1) {
                UserCourseProcessBean nextCachedBean = list.get(curPosinCacheUrlList - 1);
                videoUrl = nextCachedBean.value1;
                videoTitle = nextCachedBean.value7;
                videoView.release();
                videoView.setUrl(videoUrl);
                videoView.start();
            } else {
                AppUtils.showToast("已经是第一个视频了");
            }
        } else {
            showRestartButton();
        }
    }

    /**
     * Each speed click opens a new SpeedDialog seeded with the controller's current speed. A
     * chosen speed is applied to the player, and the controller shows it as a label such as
     * "1.25X".
     */
    public final void setupSpeedControl() {
        mediaController.setOnSpeedClickListener(new SimpleMediaController3.OnSpeedClickListener() {
            @Override
            public void onSpeedClick(float speed) {
                SpeedDialog dialog = new SpeedDialog();
                dialog.setSpeed(speed);
                if (!dialog.isAdded()) {
                    dialog.show(getSupportFragmentManager(), dialog.getTagName());
                }
                // The listener is set after show() but before any option can be tapped, so it is
                // in place for the callback.
                dialog.setOnSpeedSelectedListener(new SpeedDialog.OnSpeedSelectedListener() {
                    @Override
                    public void onSpeedSelected(float speed) {
                        videoView.setSpeed(speed);
                        mediaController.setSpeed(speed + "X");
                    }
                });
            }
        });
    }
}
