/*
 * Lets the user pick a playback speed with one of four preset buttons or a seek bar, and hands the
 * choice back to the caller. The caller opens the screen through start with the current speed, and
 * onCreate places that speed on the bar. Every pick, whether a preset tap or a released bar, goes
 * through choose. choose passes the speed to ActivityHelper, sets a result carrying it under
 * EXTRA_SPEED, and closes the screen. Tapping lay10 closes the screen without setting a result.
 */
package com.jalritia.pbook.activity.courseactivity.audiospeed;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import com.jalritia.pbook.databinding.ActivityAudiospeedLayoutBinding;

import app.radio.playback2.ActivityHelper;

/**
 * Playback speed picker of the rhyme player: four preset speeds and a bar from 0.5x to 2.0x. The
 * chosen speed goes to the playback service, and the screen answers its caller with result 25.
 */
public class AudioSpeedActivity extends Activity {
    public static final int REQUEST_CODE = 25;
    public static final String EXTRA_SPEED = "speed";
    public static final float MIN_SPEED = 0.5f;

    public ActivityAudiospeedLayoutBinding binding;
    public float speed;

    public static void start(Activity activity, float speed) {
        Intent intent = new Intent(activity, AudioSpeedActivity.class);
        intent.putExtra(EXTRA_SPEED, speed);
        activity.startActivityForResult(intent, REQUEST_CODE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAudiospeedLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        speed = getIntent().getFloatExtra(EXTRA_SPEED, 1.0f);
        // With a max of 15 and steps of 0.1, the bar covers 0.5 to 2.0: progress p stands for 0.5
        // + p / 10.
        binding.seekbar.setMax(15);
        // This reverses that mapping with rounding, so an incoming 1.25 gives round(7.5) = 8 and
        // the bar sits at the 1.3 mark. SeekBar clamps speeds outside 0.5–2.0 to the ends of the
        // bar.
        binding.seekbar.setProgress(Math.round((speed - MIN_SPEED) * 10));
        showSpeed();
        bindPreset(binding.speed08, 0.8f);
        bindPreset(binding.speed10, 1.0f);
        bindPreset(binding.speed12, 1.25f);
        bindPreset(binding.speed15, 1.5f);
        binding.seekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only user drags change the speed and its label. The new speed is applied once,
                // when the finger lifts.
                if (fromUser) {
                    // For example, progress 7 gives 0.5 + 0.7, about 1.2.
                    speed = MIN_SPEED + progress / 10f;
                    showSpeed();
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Applying the speed on release rather than on every change means one service call
                // and one result per drag.
                choose(speed);
            }
        });
        binding.lay10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    public void bindPreset(TextView view, final float value) {
        // This uses float-to-string, so 1.0f shows as "1.0X" and 1.25f as "1.25X".
        view.setText(value + "X");
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                choose(value);
            }
        });
    }

    public void showSpeed() {
        binding.txt1.setText(speed + "X");
    }

    public void choose(float value) {
        speed = value;
        showSpeed();
        ActivityHelper.setSpeed(this, value);
        Intent data = new Intent();
        data.putExtra(EXTRA_SPEED, value);
        // The result code is REQUEST_CODE (25), not RESULT_OK, so the caller must check for 25 to
        // read the speed.
        setResult(REQUEST_CODE, data);
        finish();
    }
}
