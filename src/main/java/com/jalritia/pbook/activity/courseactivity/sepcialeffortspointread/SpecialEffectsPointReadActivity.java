/*
 * Runs one lesson step on a screen with two modes. Read mode pages through readItems and animates
 * the current page's fragment while matching audio plays. Play mode pages through playItems under
 * a per-second timer, with a mask animation between pages and a pass screen after the last page.
 * initData binds the views, reads the step from the intent, loads theme-dependent sounds into a
 * SoundPool and requests the step's data; the response clears both lists, refreshes them through
 * statsHelper and enters read mode. The field mode, read by the buttons, the timer and the audio
 * callbacks, picks which list, adapter and behaviour apply, and two Handlers schedule timer ticks
 * and delayed page changes.
 */
package com.jalritia.pbook.activity.courseactivity.sepcialeffortspointread;

import android.animation.Animator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.AudioAttributes;
import android.media.SoundPool;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daimajia.androidanimations.library.YoYo;
import com.jalritia.pbook.R;
import com.jalritia.pbook.activity.courseactivity.solravan.NoScrollViewPager;
import com.jalritia.pbook.activity.courseactivity.sepcialeffortspointread.playmode.PointPlayAdapter;
import com.jalritia.pbook.activity.courseactivity.sepcialeffortspointread.readmode.PointReadAdapter;
import com.jalritia.pbook.bean.Response;
import com.jalritia.pbook.bean.activity.englishpointread.PointItemBean;
import com.jalritia.pbook.bean.activity.netaskans.NetErrorBean;
import com.jalritia.pbook.bean.course.Ans4Stepmodel;
import com.jalritia.pbook.bean.course.Ask4Stepmodel;
import com.jalritia.pbook.bean.course.Stepinfo;
import com.jalritia.pbook.common.MvpBaseActivity;
import com.jalritia.pbook.controller.netinfo.netaskans2.INetinfo2Listener;
import com.jalritia.pbook.service.Program;
import com.jalritia.pbook.bean.activity.englishpointread.PointLocationBean;
import com.jalritia.pbook.widget.audiov2.audiov2.AudioManager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.TimeZone;

import pl.droidsonroids.gif.GifDrawable;

import app.course.statis.StudyStepTracker;

import app.steplist.view.LoadingDialogHelper;

import app.helper.AppUtils;

import app.course2.StepCompleteDoer;
import app.course2.StepInfoProvider;
import app.course2.TrainingStepCompleter;

import pagestats.PageStatsHelper;

import com.daimajia.androidanimations.library.fading_exits.FadeOutAnimator;
import com.daimajia.androidanimations.library.zooming_entrances.ZoomInAnimator;

/**
 * As an AudioManager.AudioListener it receives the audio service's play, pause, completion and
 * program-change callbacks, and as a StepInfoProvider it hands out its step and itself through
 * getStepInfo and onGetContext.
 */
public class SpecialEffectsPointReadActivity extends MvpBaseActivity implements AudioManager.AudioListener, StepInfoProvider {
    @BindView(R.id.pager)
    public NoScrollViewPager pager;
    @BindView(R.id.img1)
    public ImageView img1;
    @BindView(R.id.img2)
    public ImageView img2;
    @BindView(R.id.img3)
    public ImageView img3;
    @BindView(R.id.img4)
    public ImageView img4;
    @BindView(R.id.pass_ok)
    public ImageView pass_ok;
    @BindView(R.id.pass_restart)
    public ImageView pass_restart;
    @BindView(R.id.txt_acctime)
    public TextView txt_acctime;
    @BindView(R.id.indicator_lay)
    public RelativeLayout indicator_lay;
    @BindView(R.id.lay_pass_bg)
    public RelativeLayout lay_pass_bg;
    @BindView(R.id.mb)
    public ImageView mb;
    @BindView(R.id.timelay)
    public RelativeLayout timelay;
    @BindView(R.id.timetxt)
    public TextView timetxt;
    /**
     * Read from the intent extra "stepinfo" in initData; initSounds takes the sound theme from it
     * and requestData sends its step id.
     */
    public Stepinfo stepInfo;
    public PointReadAdapter readPAdapter;
    public PointPlayAdapter playPAdapter;

    public LoadingDialogHelper progressHelper;
    public PageStatsHelper statsHelper;
    public Ans4Stepmodel answerModel;
    public StudyStepTracker studyRecorder;
    public AudioManager audioManager;
    /**
     * Filled by initScreenMetrics during initData.
     */
    public int screenWidth;
    public int screenHeight;
    public int statusBarHeight;
    /**
     * Seconds counted by timerHandler in play mode; stopTimer sets it back to 0, startTimer does
     * not.
     */
    public int elapsedSeconds = 0;
    /**
     * With the zone set to UTC, new Date(seconds * 1000) formats as a plain duration, unaffected
     * by the device's time zone.
     */
    public SimpleDateFormat timeFormat = new SimpleDateFormat("mm:ss");
    { timeFormat.setTimeZone(TimeZone.getTimeZone("UTC")); }
    // 1: play mode, 2: read mode
    public int mode = 3;
    /**
     * These same list objects are handed to the adapters in initData, and rebuildPages clears them
     * in place.
     */
    public List<PointItemBean> readItems = new ArrayList<>(5);
    public List<PointItemBean> playItems = new ArrayList<>(5);
    public StepCompleteDoer initializer;

    /**
     * The one message type shared by timerHandler, startTimer, stopTimer and onDestroy.
     */
    public static final int TIMER_MSG = 21;
    // Counts the elapsed play-mode time once per second
    public Handler timerHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            try {
                // A tick that arrives after the activity is gone stops here without touching
                // views, which also ends the tick chain.
                if (!AppUtils.configHolder.isActivityAlive(getThis()))
                    return;
                if (msg.what == TIMER_MSG) {
                    // Only play mode reschedules, so once mode leaves 1 the next tick does nothing
                    // and the chain stops. Removing pending ticks first keeps a single one queued
                    // even if startTimer queued another.
                    if (mode == 1) {
                        timerHandler.removeMessages(TIMER_MSG);
                        elapsedSeconds++;
                        // Example: elapsedSeconds 75 gives 75000 ms, shown as 01:15.
                        String timeStr = timeFormat.format(new Date(elapsedSeconds * 1000));
                        timetxt.setText(timeStr);
                        timerHandler.sendEmptyMessageDelayed(TIMER_MSG, 1000);
                    }
                }

            } catch (Exception e) {
                AppUtils.logException(e);
            }
        }
    };
    /**
     * Duration in ms of both the mask zoom-in and its fade-out; at this value goNext's delay of
     * 800 * 2 + 50 ms covers both.
     */
    public int animDuration = 800;
    /**
     * Kept so that a new run can stop the previous animation on mb before starting.
     */
    public YoYo.YoYoString showAnim, hideAnim;
    /**
     * Messages 1 and 12 both turn one page forward, and 11 starts the mask fade-out. goNext posts
     * 1, and the end of showMaskAnimation posts 11.
     */
    public Handler pageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            try {
                switch (msg.what) {
                    case 1:
                        nextPage();
                        break;
                    case 11:
                        hideMaskAnimation();
                        break;

                    case 12:
                        nextPage();
                        break;
                }

            } catch (Exception e) {
                AppUtils.logException(e);
            }
        }
    };
    /**
     * Keys into soundIds, whose values are the SoundPool sample ids that load returned in
     * initSounds.
     */
    public final int soundPlay = 1;
    public final int soundYes = 2;
    public final int soundNo = 3;
    public final int soundMask = 4;
    public final int soundPass = 5;
    /**
     * Up to 5 sounds can play at once in the pool.
     */
    public int maxStreams = 5;
    public HashMap<Integer, Integer> soundIds = new HashMap();
    public SoundPool soundPool;
    /**
     * Stream of the most recent play call, overwritten by every play method, so stopSound can stop
     * only that one stream.
     */
    public Integer playingStreamId = null;
    /**
     * Checked only by playStartSound; the other sounds play regardless of it.
     */
    public boolean muted = false;

    /**
     * Stores the step under the same "stepinfo" key that initData reads back; a null step adds no
     * extra.
     */
    public static void launch(Context cxt, Stepinfo stepinfo) {
        Intent intent = new Intent(cxt, SpecialEffectsPointReadActivity.class);
        if (stepinfo != null) {
            intent.putExtra("stepinfo", stepinfo);
        }
        cxt.startActivity(intent);
    }

    /**
     * Looks up the platform dimension status_bar_height; getIdentifier returns 0 when it is
     * absent, and the result then stays 0.
     */
    public int getStatusBarHeight() {
        int result = 0;
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    /**
     * Stops ticking, zeroes the count and hides the timer row, leaving the label at 00:00 for the
     * next start.
     */
    public final void resetTimer() {
        stopTimer();
        timelay.setVisibility(View.GONE);
        timetxt.setText("00:00");
    }

    /**
     * img1 closes the screen, img2 goes back a page and img3 goes forward. When mode is neither 1
     * nor 2, as in the initial value 3, the page buttons do nothing.
     */
    public final void bindClickListeners() {
        img1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SpecialEffectsPointReadActivity.this.finish();
            }
        });
        img2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mode == 2 || mode == 1) {
                    int currentIndex = pager.getCurrentItem();
                    int prevIndex = currentIndex - 1;
                    // On page 0 a toast is shown instead of moving.
                    if (prevIndex < 0) {
                        AppUtils.showToast("已经是第一页");
                    } else {
                        pager.setCurrentItem(prevIndex);
                    }
                }
            }
        });
        img3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mode == 2) {
                    int currentIndex = pager.getCurrentItem();
                    int nextIndex = currentIndex + 1;
                    // The bound comes from the active mode's list. For example, with 4 read items
                    // index 3 is the last, and a tap there only shows a toast.
                    if (nextIndex > readItems.size() - 1) {
                        AppUtils.showToast("已经是最后页");
                    } else {
                        pager.setCurrentItem(nextIndex);
                    }
                }

                if (mode == 1) {
                    int currentIndex = pager.getCurrentItem();
                    int nextIndex = currentIndex + 1;
                    if (nextIndex > playItems.size() - 1) {
                        AppUtils.showToast("已经是最后页");
                    } else {
                        pager.setCurrentItem(nextIndex);
                    }
                }

            }
        });
    }

    @Override
    public void handleMessage2(Message msg) {

    }

    /**
     * Cancels the pending tick and zeroes the count but leaves the timer row and label unchanged;
     * showPassPage reads elapsedSeconds before calling this.
     */
    public final void stopTimer() {
        timerHandler.removeMessages(TIMER_MSG);
        elapsedSeconds = 0;
    }

    /**
     * step_theme "2" selects the _h set of sounds, and any other or blank theme selects the
     * default set; the mask sound is the same for both. A failing openFd throws out to initData's
     * catch.
     */
    public final void initSounds() throws Exception {
        SoundPool.Builder builder = new SoundPool.Builder();
        builder.setMaxStreams(maxStreams);
        AudioAttributes.Builder attrBuilder = new AudioAttributes.Builder();
        attrBuilder.setLegacyStreamType(android.media.AudioManager.STREAM_MUSIC);
        builder.setAudioAttributes(attrBuilder.build());
        soundPool = builder.build();
        String yesSoundName = "pryes.mp3";
        String noSoundName = "prno.mp3";
        String playSoundName = "prplay.mp3";
        String passSoundName = "pz_pass.mp3";
        boolean isBoy = true;
        if (AppUtils.isNotBlank(stepInfo.getStep_theme()) && stepInfo.getStep_theme().equals("2")) {
            isBoy = false;
        }
        if (!isBoy) {
            yesSoundName = "pryes_h.mp3";
            noSoundName = "prno_h.mp3";
            playSoundName = "prplay_h.mp3";
            passSoundName = "pz_pass_h.mp3";
        }
        // load returns a sample id at once while decoding goes on in the background, so a play
        // call issued before decoding finishes may stay silent.
        soundIds.put(soundYes, soundPool.load(getAssets().openFd(yesSoundName), 1));
        soundIds.put(soundNo, soundPool.load(getAssets().openFd(noSoundName), 1));
        soundIds.put(soundPlay, soundPool.load(getAssets().openFd(playSoundName), 1));
        soundIds.put(soundMask, soundPool.load(getAssets().openFd("pz_mb.mp3"), 1));
        soundIds.put(soundPass, soundPool.load(getAssets().openFd(passSoundName), 1));
        // The listener is attached after the loads have been issued and only logs.
        soundPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
            @Override
            public void onLoadComplete(SoundPool soundPool, int i, int i1) {
                AppUtils.logGxt("加载完毕");
            }
        });
    }

    /**
     * Measures against playItems whatever the mode; with 5 play items, index 4 is the last.
     */
    public boolean isLastPage() {
        int currentIndex = pager.getCurrentItem();
        if (currentIndex == playItems.size() - 1)
            return true;
        else
            return false;
    }

    /**
     * Makes mb visible, stops any running zoom, plays the mask sound and zooms mb in over
     * animDuration. On the end, message 11 starts the fade-out through pageHandler.
     */
    public void showMaskAnimation() {
        ZoomInAnimator pivotRotation = new ZoomInAnimator();
        mb.setVisibility(View.VISIBLE);
        if (showAnim != null) {
            showAnim.stop(true);
        }
        playMaskSound();
        showAnim = YoYo.with(pivotRotation).duration(animDuration).pivot(Float.MAX_VALUE, Float.MAX_VALUE).interpolate(new AccelerateDecelerateInterpolator())
                .onEnd(new YoYo.AnimatorCallback() {
                    @Override
                    public void call(Animator animator) {
                        pageHandler.sendEmptyMessageDelayed(11, 0);
                    }
                }).playOn(mb);
    }

    /**
     * Order matters: views are bound first, stepInfo is read before the helpers that use it, and
     * the adapters exist before requestData's response can reach rebuildPages.
     */
    @Override
    public void initData() {
        try {
            setContentView(R.layout.activity_specialeffectspointread);
            // Views must be bound before anything below touches pager or the timer row.
            ButterKnife.bind(this);
            studyRecorder = new StudyStepTracker();
            audioManager = new AudioManager(this, this);
            audioManager.bindRadioService();
            // Read before the step completer, initSounds and requestData, all of which use it.
            stepInfo = (Stepinfo) getIntent().getSerializableExtra("stepinfo");
            progressHelper = new LoadingDialogHelper(this);
            statsHelper = new PageStatsHelper(this);
            initializer = new StepCompleteDoer(this);
            initializer.init();
            TrainingStepCompleter trainingStepManagerV2 = new TrainingStepCompleter(getThis(), stepInfo);
            trainingStepManagerV2.submitTrainingStep();
            pager.setNoScroll(true);
            pager.setNoScrollAni(true);
            readPAdapter = new PointReadAdapter(readItems, getSupportFragmentManager());
            playPAdapter = new PointPlayAdapter(playItems, getSupportFragmentManager());
            initScreenMetrics();
            // If initSounds throws, for example on a missing asset, the catch below skips
            // requestData and bindClickListeners.
            initSounds();
            requestData();
            bindClickListeners();
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    /**
     * The loading dialog is dismissed on every response before the response is checked. A network
     * error, or a response with null or empty rlt_data, shows a toast and leaves the pages
     * unchanged; otherwise the answer is kept in answerModel and rebuildPages runs.
     */
    public final void requestData() {
        progressHelper.showDialog();
        Ask4Stepmodel mAsk4Stepmodel = new Ask4Stepmodel();
        mAsk4Stepmodel.setStep_id(stepInfo.getStep_id());
        AppUtils.appSettings.requestEncryptedDefault(mAsk4Stepmodel, new INetinfo2Listener() {
            @Override
            public void onAfterNet(String s, Response resp, NetErrorBean neterror, Object o) {
                progressHelper.dismissDialog();
                if (neterror != null) {
                    AppUtils.showToast(neterror.msg);
                    return;
                }
                answerModel = (Ans4Stepmodel) resp;
                if (answerModel == null || answerModel.getRlt_data() == null || answerModel.getRlt_data().size() <= 0) {
                    AppUtils.showToast("数据不完整");
                    return;
                }
                rebuildPages();
            }
        });
    }

    /**
     * Stops only the most recently started stream; an error is logged, not thrown.
     */
    public void stopSound() {
        try {
            if (playingStreamId != null) {
                soundPool.stop(playingStreamId);
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    /**
     * Every play method uses full volume on both channels, priority 0, no loop and rate 1, and
     * records the returned stream in playingStreamId.
     */
    public void playYesSound() {
        playingStreamId = soundPool.play(soundIds.get(soundYes), 1.0f, 1.0f, 0, 0, 1.0f);
    }

    public void playPassSound() {
        playingStreamId = soundPool.play(soundIds.get(soundPass), 1.0f, 1.0f, 0, 0, 1.0f);
    }

    public void playMaskSound() {
        playingStreamId = soundPool.play(soundIds.get(soundMask), 1.0f, 1.0f, 0, 0, 1.0f);
    }

    public void playWrongSound() {
        playingStreamId = soundPool.play(soundIds.get(soundNo), 1.0f, 1.0f, 0, 0, 1.0f);
    }

    public void playStartSound() {
        if (!muted) {
            playingStreamId = soundPool.play(soundIds.get(soundPlay), 1.0f, 1.0f, 0, 0, 1.0f);
        }
    }

    public void setMuted(boolean vMuted) {
        this.muted = vMuted;
    }

    /**
     * Skips programs for other pages or of other intent types; in read mode the current page's
     * fragment animates for the program.
     */
    @Override
    public void onPlaying(Program program) {
        if (!isMatchingProgram(program)) {
            return;
        }
        if (mode == 2) {
            readPAdapter.getFragmentAt(getCurrentPage()).playAnimation(program);
        }
    }

    @Override
    public void onPaused(Program program) {

    }

    /**
     * Same filter as onPlaying; in read mode the current page's fragment stops its animation for
     * the program.
     */
    @Override
    public void onCompleted(Program program) {
        if (!isMatchingProgram(program)) {
            return;
        }

        if (mode == 2) {
            readPAdapter.getFragmentAt(getCurrentPage()).stopAnimation(program);
        }
    }

    @Override
    public void onProgramChanged(Program program) {

    }


    /**
     * Shows the timer row, resets the label and queues the first tick one second ahead, replacing
     * any pending tick; the count itself is not reset here.
     */
    public final void startTimer() {
        timelay.setVisibility(View.VISIBLE);
        timetxt.setText("00:00");
        timerHandler.removeMessages(TIMER_MSG);
        timerHandler.sendEmptyMessageDelayed(TIMER_MSG, 1000);
    }

    /**
     * Guarded for the case where initSounds never built the pool.
     */
    public final void releaseSoundPool() {
        if (soundPool != null) {
            soundPool.release();
        }
    }

    /**
     * Records the step with 1 on resume and with 2 on pause through studyRecorder.
     */
    public void reportStart() {
        studyRecorder.recordStep(this.stepInfo, 1);
    }

    public void reportStop() {
        studyRecorder.recordStep(this.stepInfo, 2);
    }

    /**
     * Looks only at playItems, never readItems.
     */
    public boolean hasItems() {
        if (playItems == null || playItems.size() <= 0) {
            return false;
        } else {
            return true;
        }
    }


    /**
     * Has no bound check of its own; goNext queues it only after isLastPage returned false.
     */
    public void nextPage() {
        int currentIndex = pager.getCurrentItem();
        pager.setCurrentItem(currentIndex + 1);
    }

    public int getCurrentPage() {
        return pager.getCurrentItem();
    }

    /**
     * On the last play page the pass screen appears. Otherwise the mask zooms in for 800 ms, fades
     * out for 800 ms, and the page turns at 800 * 2 + 50 = 1650 ms, about 50 ms after the fade
     * should end.
     */
    public void goNext() {
        if (isLastPage()) {
            showPassPage();
        } else {
            showMaskAnimation();
            int delaTime = 800 * 2 + 50;
            pageHandler.sendEmptyMessageDelayed(1, delaTime);

        }
    }

    /**
     * Together with onGetContext this satisfies StepInfoProvider; initData passes this activity to
     * StepCompleteDoer.
     */
    @Override
    public Stepinfo getStepInfo() {
        return this.stepInfo;
    }

    @Override
    public Activity onGetContext() {
        return this;
    }

    // Only programs of the current page with intent type 6 are handled here
    public final boolean isMatchingProgram(Program program) {
        // A callback for a page the user has already left is dropped here. Type 6 is also the type
        // onDestroy stops.
        if (getCurrentPage() != program.pagePos) {
            return false;
        }
        if (program.intent.intentype != 6) {
            return false;
        }
        return true;
    }

    /**
     * Moves the pager to the play adapter, opens index 1 and starts the timer; elapsedSeconds is
     * not zeroed here.
     */
    public void switchToPlayMode() {
        mode = 1;
        indicator_lay.setVisibility(View.GONE);
        pager.setAdapter(playPAdapter);
        playPAdapter.notifyDataSetChanged();
        pager.setCurrentItem(1);
        startTimer();
    }

    /**
     * Same steps with the read adapter, except that resetTimer zeroes and hides the timer instead
     * of starting it.
     */
    public void switchToReadMode() {
        mode = 2;
        indicator_lay.setVisibility(View.GONE);
        pager.setAdapter(readPAdapter);
        readPAdapter.notifyDataSetChanged();
        pager.setCurrentItem(1);
        resetTimer();
    }

    /**
     * Shows the pass overlay with the gif set to 65535 loops and the elapsed play time. Restart
     * clears every location's answered and touched flags and re-enters play mode with the same
     * steps as switchToPlayMode; OK closes the screen. If the gif fails to load, the catch skips
     * the listeners and the sound.
     */
    public final void showPassPage() {
        try {
            lay_pass_bg.setVisibility(View.VISIBLE);
            GifDrawable gifFromResource = new GifDrawable(getResources(), R.drawable.puzzle_ani3);
            gifFromResource.setLoopCount(65535);
            img4.setImageDrawable(gifFromResource);
            // Must run before stopTimer, which sets elapsedSeconds back to 0.
            String timeStr = timeFormat.format(new Date(elapsedSeconds * 1000));
            txt_acctime.setText("Time " + timeStr);
            stopTimer();
            pass_restart.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    lay_pass_bg.setVisibility(View.GONE);
                    // Items with a null location list are skipped.
                    for (PointItemBean pointItemBean : playItems) {
                        if (pointItemBean.getItemList() != null) {
                            for (PointLocationBean selfLocatioBean : pointItemBean.getItemList()) {
                                selfLocatioBean.setAnswered(false);
                                selfLocatioBean.touched = false;
                            }
                        }
                    }
                    mode = 1;
                    indicator_lay.setVisibility(View.GONE);
                    pager.setAdapter(playPAdapter);
                    playPAdapter.notifyDataSetChanged();
                    pager.setCurrentItem(1);
                    startTimer();
                }
            });
            pass_ok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    SpecialEffectsPointReadActivity.this.finish();
                }
            });

            playPassSound();
        } catch (Exception e) {
            AppUtils.logException(e);
        }

    }

    /**
     * Stops any running fade, fades mb out over animDuration, then sets it GONE until the next
     * showMaskAnimation makes it visible.
     */
    public final void hideMaskAnimation() {
        FadeOutAnimator pivotRotation = new FadeOutAnimator();
        if (hideAnim != null) {
            hideAnim.stop(true);
        }
        hideAnim = YoYo.with(pivotRotation).duration(animDuration)
                .onEnd(new YoYo.AnimatorCallback() {
                    @Override
                    public void call(Animator animator) {
                        mb.setVisibility(View.GONE);
                    }
                }).playOn(mb);
    }

    /**
     * Stops a playing type-6 program and unbinds the audio service bound in initData, drops any
     * queued timer tick and releases the SoundPool.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            if (audioManager != null) {
                audioManager.stopProgramIfPlaying(6);
                audioManager.unbindRadioService();
            }
            timerHandler.removeMessages(TIMER_MSG);
            releaseSoundPool();
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        reportStop();
    }

    /**
     * resumePlayback runs inside the try, so any exception it throws is logged.
     */
    @Override
    public void onResume() {
        super.onResume();
        try {
            AppUtils.logGxt("PageTrace");
            reportStart();
            audioManager.resumePlayback();
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }


    /**
     * Rebuilds both item lists and sets read mode whether or not items exist; both branches do the
     * same work.
     */
    public final void rebuildPages() {
        try {
            // The lists are cleared, then statsHelper.refresh() fills them again from the answer.
            readItems.clear();
            playItems.clear();
            statsHelper.refresh();
            // Also hides the timer row, since read mode shows no timer.
            resetTimer();
            // Only playItems decides the branch here.
            if (hasItems()) {
                mode = 2;
                indicator_lay.setVisibility(View.GONE);
                pager.setAdapter(readPAdapter);
                readPAdapter.notifyDataSetChanged();
            } else {
                AppUtils.logGxt("没有");
                mode = 2;
                indicator_lay.setVisibility(View.GONE);
                pager.setAdapter(readPAdapter);
                readPAdapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    /**
     * Stores the status bar height and the default display's width and height in pixels.
     */
    public final void initScreenMetrics() {
        statusBarHeight = getStatusBarHeight();
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        screenWidth = metrics.widthPixels;
        screenHeight = metrics.heightPixels;
    }

}
