/*
 * Hosts the shake step. initData inflates and injects the views, submits the training step and
 * wires a ShakeDetector. The detector's callback posts SHAKE_MESSAGE to a handler, which resets
 * the step helper and hands the shake to ShakepageDoer. After each detection, listening pauses for
 * one second before it resumes. The activity also acts as the doer's view, exposing its widgets,
 * vibrator and step info, and it records study progress on pause and resume.
 */
package com.jalritia.pbook.activity.courseactivity.shakepage;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.os.Vibrator;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.jalritia.pbook.R;
import com.jalritia.pbook.bean.course.Stepinfo;
import com.jalritia.pbook.common.MvpBaseActivity;
import com.jalritia.pbook.widget.audiorecord.widget.AudioImageView;
import com.jalritia.pbook.widget.audiov2.AudioBtnManager;

import app.course.statis.StudyStepTracker;
import app.course2.StepCompleteDoer;
import app.course2.StepInfoProvider;
import app.course2.TrainingStepCompleter;
import app.util2.StorageUtils;
import app.util3.DensityUtil;
import logging.ErrorLogger;

public class ShakepageActivity extends MvpBaseActivity implements ShakepageDoer.ShakepageView, StepInfoProvider {

    @ViewInject(R.id.closesu)
    public ImageView closeImage;
    @ViewInject(R.id.leftimg)
    public ImageView leftImage;
    @ViewInject(R.id.rightimg)
    public ImageView rightImage;
    public AudioBtnManager audioBtnManager;
    @ViewInject(R.id.soundimg)
    public AudioImageView soundImage;
    @ViewInject(R.id.hint)
    public TextView hintText;
    @ViewInject(R.id.init_lay)
    public LinearLayout initLayout;
    public Stepinfo stepInfo;
    public ShakepageDoer doer;
    public ShakeDetector shakeDetector = null;
    /**
     * The only message what value the handler acts on; the shake callback sends it.
     */
    public static final int SHAKE_MESSAGE = 10;// 摇晃检测到时发送的消息

    public Vibrator vibrator;
    /**
     * Created while the activity is constructed, so messages run on the main thread, where
     * doer.onShake changes views.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == SHAKE_MESSAGE) {
                try {
                    ErrorLogger.debug("\u68c0\u6d4b\u5230\u6447\u6643\uff0c\u6267\u884c\u64cd\u4f5c\uff01");
                    // stepHelper is assigned in initData before the detector exists, so it is set
                    // when a shake message arrives. Exceptions are only logged, so one failing
                    // shake does not end the activity.
                    stepHelper.init();
                    doer.onShake();
                } catch (Exception e) {
                    ErrorLogger.logException(e);
                }
            }
        }
    };

    public StudyStepTracker studyRecorder;

    @Override
    public void initData() {
        setContentView(R.layout.shakepage_layout);
        ViewUtils.inject(this);
        closeImage.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The intro layout is moved to 180 dp from the top and centered horizontally only when
        // DensityUtil reports a positive offset; otherwise the XML placement stands.
        if (DensityUtil.getLayoutOffset(this) > 0) {
            RelativeLayout.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            layoutParams2.setMargins(0, DensityUtil.dip2px(this, 180.0f), 0, 0);
            layoutParams2.addRule(RelativeLayout.CENTER_HORIZONTAL);
            initLayout.setLayoutParams(layoutParams2);
        }

        audioBtnManager = new AudioBtnManager(this);
        // The same stepinfo object feeds the training submit, the doer's network request and the
        // study records.
        stepInfo = (Stepinfo) getIntent().getSerializableExtra("stepinfo");
        new TrainingStepCompleter(getThis(), stepInfo).submitTrainingStep();
        stepHelper = new StepCompleteDoer(this);
        // The sound icon starts hidden; the doer switches it when a right picture is shown.
        soundImage.imageView.setImageResource(R.drawable.shake_sound_hide);
        soundImage.bindManager(audioBtnManager);
        vibrator = (Vibrator) ShakepageActivity.this.getSystemService(Context.VIBRATOR_SERVICE);

        // The doer is built before the detector so shake messages have a target. doer.init below
        // starts the request whose result enables shakes.
        doer = new ShakepageDoer(this);
        shakeDetector = new ShakeDetector(this);

        shakeDetector.setShakeListener(new ShakeDetector.OnShakeListener() {

            @Override
            public void onShake() {
                Message msg = new Message();
                msg.what = SHAKE_MESSAGE;
                handler.sendMessage(msg);
                // 暂停监听一秒，避免连续触发
                shakeDetector.unregister();
                handler.postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        shakeDetector.register();
                    }
                }, 1000);
            }
        });
        doer.init();
        studyRecorder = new StudyStepTracker();
    }

    @Override
    public Stepinfo getStepInfo() {
        return stepInfo;
    }

    public StepCompleteDoer stepHelper;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropping all pending callbacks removes a queued re-register runnable, which would
        // otherwise attach the detector again after the unregister below.
        handler.removeCallbacksAndMessages(null);
        if (shakeDetector != null) {
            shakeDetector.unregister();
        }
        if (audioBtnManager != null) {
            audioBtnManager.stopIfPlaying(6);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (audioBtnManager != null) {
            // Paired with register() in onResume, so the audio manager is detached only while the
            // activity is paused.
            audioBtnManager.unregister();
        }
        recordPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        audioBtnManager.register();
        recordResume();
    }


    /**
     * Called from onPause; recordResume, called from onResume, records the same step with 1
     * instead of 2.
     */
    public void recordPause() {
        studyRecorder.recordStep(stepInfo, 2);
    }

    public void recordResume() {
        studyRecorder.recordStep(stepInfo, 1);
    }


    @Override
    public void handleMessage2(Message message) {

    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    @Override
    public Activity onGetContext() {
        return this;
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public LinearLayout getInitLayout() {
        return initLayout;
    }

    @Override
    public Vibrator getVibrator() {
        return vibrator;
    }

    @Override
    public ImageView getLeftImage() {
        return leftImage;
    }

    @Override
    public ImageView getRightImage() {
        return rightImage;
    }

    @Override
    public AudioBtnManager getAudioBtnManager() {
        return audioBtnManager;
    }

    /**
     * Same value as getStepInfo; the doer reads the step id from it for its request.
     */
    @Override
    public Stepinfo getStepInfo4() {
        return stepInfo;
    }

    @Override
    public AudioImageView getSoundImage() {
        return soundImage;
    }

    @Override
    public TextView getHintText() {
        return hintText;
    }

}
