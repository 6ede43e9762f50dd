package com.jalritia.pbook.activity.wiki.custom;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalritia.pbook.R;
import com.jalritia.pbook.bean.radio.Programintent;
import com.jalritia.pbook.service.Program;
import com.jalritia.pbook.util.IGxtConstants;
import com.jalritia.pbook.widget.audiov2.audiov2.AudioManager;

import java.util.concurrent.atomic.AtomicInteger;

import audio.AudioPlayHelper;

import logging.ErrorLogger;

import app.util3.DensityUtil;

/**
 * An inline voice-clip button for wiki content. bind stores the clip path, the shared AudioManager
 * and a Handler, and gives the view a freshly generated id. It then resumes the wave animation if
 * that AudioManager is already playing the same clip, or shows the idle wave otherwise. A tap asks
 * the AudioManager to play a Program built from the path, then sends the handler message 60 with
 * the view id in arg1. setDuration shows the clip length in seconds and widens the clip area to
 * match.
 */
public class WikiRadioBtn extends LinearLayout implements IGxtConstants {
    public RelativeLayout voiceLayout;
    public ImageView voicePic;
    public TextView timeText;
    public Context context;
    public boolean ready;
    public AudioManager audioManager;
    public boolean playing = false;
    public Handler handler;
    public String audioPath;
    /**
     * Only 5 is passed to the Program as is; any other value, including the default -1, builds
     * type 4.
     */
    public int intentType = -1;
    public static final AtomicInteger idGenerator = new AtomicInteger(1);
    public int viewId;

    public WikiRadioBtn(Context context) {
        super(context);
        this.context = context;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.twolevercmt_radiobtn_layout, this);
        voiceLayout = (RelativeLayout) findViewById(R.id.lay_voice);
        timeText = (TextView) findViewById(R.id.time_text);
        voicePic = (ImageView) findViewById(R.id.voice_pic);
        initView();
    }

    public WikiRadioBtn(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.twolevercmt_radiobtn_layout, this);
        voiceLayout = (RelativeLayout) findViewById(R.id.lay_voice);
        timeText = (TextView) findViewById(R.id.time_text);
        voicePic = (ImageView) findViewById(R.id.voice_pic);
        initView();
    }

    public void setIntentType(int intentType) {
        this.intentType = intentType;
    }

    public final Program buildProgram() {
        Program program = new Program();
        Programintent intent = new Programintent();
        program.intent = intent;
        if (intentType == 5) {
            intent.intentype = 5;
        } else {
            intent.intentype = 4;
        }
        //录音的path
        program.url = audioPath;
        program.flag = false;
        return program;
    }

    public void bind(String audioPath, Handler paramHandler, AudioManager paramAudioManager) {
        audioManager = paramAudioManager;
        handler = paramHandler;
        this.audioPath = audioPath;
        // View.generateViewId returns a new id on every bind, so a recycled button gets a new id
        // each time and its messages carry the latest one.
        viewId = generateViewId();
        setId(viewId);
        try {
            // A null path makes equals throw. The exception is logged, and the button ends idle
            // because playing stays false.
            boolean result = isSameRecord(audioPath);
            if (result) {
                setDuration(audioManager.getDuration());
                startAnimation();
            } else resetIdle();
        } catch (Exception e) {
            ErrorLogger.logException(e);
        }
        // Runs after the branch above and resets the icon and playing flag unless the animation
        // was resumed.
        if (!playing) {
            showWaveIdle();
        }
    }

    public final boolean isSameRecord(String paramVoice) {
        // Only clips played with intent type 4 match, so a clip started with type 5 is never shown
        // as playing here.
        return audioManager != null && audioManager.isPlaying() && audioManager.getProgram() != null
                && audioManager.getProgram().intent != null
                && audioManager.getProgram().intent.intentype == 4
                && paramVoice.equals(audioManager.getProgram().url);
    }

    public final void initView() {
        ready = false;
        LayoutParams layoutParams = (LayoutParams) voiceLayout.getLayoutParams();
        // 80 dp is the width before any duration is known. setDuration replaces it.
        layoutParams.width = DensityUtil.dip2px(context, 80.0F);
        voiceLayout.setLayoutParams(layoutParams);
        voiceLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // Before bind, audioManager is null, so a tap does nothing.
                    if (audioManager != null) {
                        Program program = buildProgram();
                        audioManager.playProgram(program);
                        Message message = new Message();
                        message.what = 60;
                        message.arg1 = viewId;
                        handler.sendMessage(message);
                    }
                } catch (Exception e) {
                    ErrorLogger.logException(e);
                }
            }

        });
    }

    public void setDuration(long duration) {
        // Duration is in milliseconds. Values of zero or below, and values of 1,000,000 or more,
        // change nothing.
        if (duration <= 0 || duration >= 1000000) {
            return;
        }
        try {
            int tempTime = (int) (duration / 1000);
            // Clips under a second show as 1 instead of 0; for example, 500 ms becomes 0 and is
            // raised to 1.
            if (tempTime == 0) {
                tempTime = 1;
            }
            timeText.setText(tempTime + "\"");
            int tempWidth = 80;
            if (duration >= 60000L) {
                tempWidth = 290;
            } else {
                // The width grows in 10 dp steps of 2.5 s each. For example, 30000 ms gives 24 ×
                // 30000 / 60000 = 12 steps, so 80 + 120 = 200 dp, while 2500 ms gives 1 step, or
                // 90 dp.
                tempWidth += (int) ((24 * duration / 60000L)) * 10;
            }
            LayoutParams layoutParams = (LayoutParams) voiceLayout.getLayoutParams();
            layoutParams.width = DensityUtil.dip2px(context,(float)tempWidth);
            voiceLayout.setLayoutParams(layoutParams);
        } catch (Exception e) {
            ErrorLogger.logException(e);
        }
    }

    public void showWaveIdle() {
        voicePic.setBackgroundResource(R.drawable.play_wave03);
        playing = false;
    }

    public void resetIdle() {
        playing = false;
        voicePic.setBackgroundResource(R.drawable.play_wave03);
    }

    /**
     * Only changes the icon, without starting audio. This suits a clip that the AudioManager is
     * already playing.
     */
    public void startAnimation() {
        playing = true;
        voicePic.setBackgroundResource(R.drawable.twolevelradio_anim);
        // The cast works only because the background was just set to the animation drawable.
        AnimationDrawable voiceAnimation = (AnimationDrawable) voicePic.getBackground();
        voiceAnimation.start();
    }
    public void startPlaying() {
        // Unlike startAnimation, this also starts playback through AudioPlayHelper before
        // switching the icon.
        AudioPlayHelper.play(context);
        playing = true;
        voicePic.setBackgroundResource(R.drawable.twolevelradio_anim);
        AnimationDrawable voiceAnimation = (AnimationDrawable) voicePic.getBackground();
        voiceAnimation.start();
    }
    public void stopPlaying() {
        playing = false;
        // Stops AudioPlayHelper playback and restores the idle wave icon.
        AudioPlayHelper.stop(context);
        voicePic.setBackgroundResource(R.drawable.play_wave03);
    }
}
