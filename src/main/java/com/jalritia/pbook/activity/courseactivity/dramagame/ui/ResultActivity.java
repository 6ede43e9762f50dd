/*
 * Shows the apple count passed in by the chat screen and offers three ways out: Home and Complete
 * broadcast the end of the drama over the default EventBus and then close, while Restart only
 * closes this screen.
 */
package com.jalritia.pbook.activity.courseactivity.dramagame.ui;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.jalritia.pbook.common.MvpBaseActivity;
import com.jalritia.pbook.databinding.LayoutDramaGameResultBinding;

import org.greenrobot.eventbus.EventBus;

/**
 * The end of a drama: the apples the user's lines earned ("count"). Home and Complete close the
 * drama as well ("dramaEnd"); Restart goes back to the chat to listen again.
 */
public class ResultActivity extends MvpBaseActivity {

    public LayoutDramaGameResultBinding binding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = LayoutDramaGameResultBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // A missing "count" extra shows as 0; the extra is a string, so it is shown exactly as
        // passed and never parsed.
        String count = getIntent().getStringExtra("count");
        binding.appleCount.setText(count == null ? "0" : count);
        binding.homeIcon.setOnClickListener(v -> endDrama());
        binding.complete.setOnClickListener(v -> endDrama());
        binding.restart.setOnClickListener(v -> finish());
    }

    public final void endDrama() {
        // EventBus dispatches by event type, so every subscriber taking String events gets this
        // text, and the literal alone tells this event apart.
        EventBus.getDefault().post("dramaEnd");
        finish();
    }
}
