/*
 * Side panel dialog offering four fixed playback speeds: 0.8, 1.0, 1.25 and 2.0. The caller sets
 * the current speed and a listener before showing it, bindViews highlights the matching option,
 * and tapping an option reports that speed and closes the dialog. onStart shapes the window into
 * an undimmed panel on the right edge.
 */
package com.jalritia.pbook.activity.courseactivity;

import android.app.Dialog;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.jalritia.pbook.R;

/**
 * 播放器倍速Dialog
 */
public class SpeedDialog extends DialogFragment implements View.OnClickListener {
    /**
     * tv_one to tv_four map in order to 0.8, 1.0, 1.25 and 2.0.
     */
    public TextView tv_one;
    public TextView tv_two;
    public TextView tv_three;
    public TextView tv_four;
    /**
     * May be null; a tap then only closes the dialog.
     */
    public OnSpeedSelectedListener speedListener;
    /**
     * Read once when the views are bound, so setSpeed must come before the view is created.
     */
    public float speed;

    public static final String TAG = "SpeedDialog";

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_one:
                if (speedListener != null) {
                    speedListener.onSpeedSelected(0.8f);
                }
                dismiss();
                break;
            case R.id.tv_two:
                if (speedListener != null) {
                    speedListener.onSpeedSelected(1.0f);
                }
                dismiss();
                break;
            case R.id.tv_three:
                if (speedListener != null) {
                    speedListener.onSpeedSelected(1.25f);
                }
                dismiss();
                break;
            case R.id.tv_four:
                if (speedListener != null) {
                    speedListener.onSpeedSelected(2.0f);
                }
                dismiss();
                break;
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The style is set before super.onCreateDialog builds the dialog, so it is created without
        // a title and with the custom style.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.speed_dialog_style);
        return super.onCreateDialog(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_speed, container, false);
        bindViews(view);
        return view;
    }

    /**
     * 绑定控件
     */
    public final void bindViews(View view) {
        tv_one = view.findViewById(R.id.tv_one);
        tv_two = view.findViewById(R.id.tv_two);
        tv_three = view.findViewById(R.id.tv_three);
        tv_four = view.findViewById(R.id.tv_four);

        tv_one.setOnClickListener(this);
        tv_two.setOnClickListener(this);
        tv_three.setOnClickListener(this);
        tv_four.setOnClickListener(this);

        // Exact float matches choose the highlight; any other value, including the default 0 or
        // 1.5, highlights the 1.0 option.
        if (0.8f == speed) {
            tv_one.setTextColor(getResources().getColor(R.color.yhq_green));
        } else if (1.25f == speed) {
            tv_three.setTextColor(getResources().getColor(R.color.yhq_green));
        } else if (2.0f == speed) {
            tv_four.setTextColor(getResources().getColor(R.color.yhq_green));
        } else {
            tv_two.setTextColor(getResources().getColor(R.color.yhq_green));
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // A tap outside the panel closes it without choosing a speed.
        getDialog().setCanceledOnTouchOutside(true);
        final Window window = getDialog().getWindow();
        DisplayMetrics dm = getResources().getDisplayMetrics();
        WindowManager.LayoutParams lp = window.getAttributes();
        window.setGravity(Gravity.RIGHT);
        // Integer arithmetic gives 30% of the screen width; for example, 1080 px gives 324 px.
        lp.width = dm.widthPixels * 3 / 10;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        // Assigning replaces any flags the window already had rather than adding to them.
        lp.flags = WindowManager.LayoutParams.FLAG_FULLSCREEN | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN;
        // A zero dim amount leaves the video behind the panel undimmed.
        lp.dimAmount = 0.0f; // 调整蒙版背景
        window.setAttributes(lp);
    }

    public interface OnSpeedSelectedListener {
        void onSpeedSelected(float speed);
    }

    /**
     * Used as the fragment tag when the dialog is shown.
     */
    public String getTagName() {
        return TAG;
    }

    public void setSpeed(float speed) {
        this.speed = speed;
    }

    public void setOnSpeedSelectedListener(OnSpeedSelectedListener listener) {
        this.speedListener = listener;
    }
}
