/*
 * Builds a fresh dialog on each showDialog call, holding a loudness line above a hint line, and
 * keeps both text views so the show methods and updateVoiceLevel can rewrite them while recording.
 * Every update method does nothing before the first showDialog, while the views are still null.
 * Dismissal by any route, including dismiss, reaches the callback's onDismiss.
 */
package com.jalritia.pbook.widget.audiorecord;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The panel shown while a hold-to-talk button records: the loudness, and what letting go will do
 * (send, or cancel when the finger has moved off), or that the recording was too short.
 */
public class AudioRecordHelper {

    private final Context context;
    private Dialog dialog;
    private TextView levelView;
    private TextView hintView;
    private RecordHelperCallback callback;

    public AudioRecordHelper(Context context) {
        this.context = context;
    }

    public void setCallback(RecordHelperCallback callback) {
        this.callback = callback;
    }

    public void showDialog() {
        LinearLayout panel = new LinearLayout(context);
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setGravity(Gravity.CENTER);
        // 24dp in pixels, e.g. 72px at density 3.
        int pad = (int) (24 * context.getResources().getDisplayMetrics().density);
        panel.setPadding(pad, pad, pad, pad);
        // A translucent black box; the transparent window background set below removes the
        // dialog's default frame, so only this box shows.
        panel.setBackgroundColor(Color.argb(0xB0, 0, 0, 0));
        levelView = new TextView(context);
        levelView.setTextColor(Color.WHITE);
        levelView.setGravity(Gravity.CENTER);
        hintView = new TextView(context);
        hintView.setTextColor(Color.WHITE);
        hintView.setGravity(Gravity.CENTER);
        panel.addView(levelView);
        panel.addView(hintView);
        dialog = new Dialog(context);
        dialog.setContentView(panel);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        dialog.setOnDismissListener(d -> {
            if (callback != null) {
                callback.onDismiss();
            }
        });
        // The panel opens with the showRecording hint already set.
        showRecording();
        dialog.show();
    }

    public void showRecording() {
        if (hintView != null) {
            hintView.setText("手指上滑，取消发送");
        }
    }

    public void showWantToCancel() {
        if (hintView != null) {
            hintView.setText("松开手指，取消发送");
        }
    }

    public void showTooShort() {
        if (hintView != null) {
            hintView.setText("录音时间过短");
        }
    }

    /** level from 1 to 7, shown as bars. */
    public void updateVoiceLevel(int level) {
        if (levelView != null) {
            StringBuilder bars = new StringBuilder();
            // One bar per level; zero or a negative level clears the text.
            for (int i = 0; i < level; i++) {
                bars.append('▮');
            }
            levelView.setText(bars);
        }
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        // Cleared so the next showDialog starts over; the old text views stay referenced until
        // then.
        dialog = null;
    }

    public interface RecordHelperCallback {
        void onDismiss();
    }
}
