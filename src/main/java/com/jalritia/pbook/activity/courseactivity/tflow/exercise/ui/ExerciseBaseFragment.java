/*
 * Base class for exercise pages. It supplies do-nothing defaults for the hooks ExerciseActivity
 * calls: onPageSelected, getTextView for the audio icon span, and the icon accessors.
 * updatePlayingIcon switches the subclass's icon between its on and off images; with the defaults
 * (null view, zero ids) it returns at once.
 */
package com.jalritia.pbook.activity.courseactivity.tflow.exercise.ui;

import android.graphics.drawable.AnimationDrawable;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.jalritia.pbook.activity.courseactivity.fliprecord.doer.SpanTextView;

/**
 * 所有习题页面的父类
 */
public class ExerciseBaseFragment extends Fragment {

    public void onPageSelected() {
    }

    public SpanTextView getTextView() {
        return null;
    }

    public ImageView getIconView() {
        return null;
    }

    public int getIconOffResId() {
        return 0;
    }

    public int getIconOnResId() {
        return 0;
    }

    public void updatePlayingIcon(boolean animate) {
        if (getIconView() == null || getIconOffResId() == 0 || getIconOnResId() == 0) {
            return;
        }
        if (animate) {
            getIconView().setImageResource(getIconOnResId());
            // The cast requires the on resource to be an AnimationDrawable; any other drawable
            // throws ClassCastException.
            AnimationDrawable frameAnim = (AnimationDrawable) getIconView().getDrawable();
            frameAnim.start();
        } else {
            getIconView().setImageResource(getIconOffResId());
        }
    }
}
