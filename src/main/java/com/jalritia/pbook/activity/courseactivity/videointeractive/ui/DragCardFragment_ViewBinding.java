/*
 * Connects DragCardFragment's view fields to the views with the matching ids in the inflated root
 * view, and sends clicks on the back button to onViewClicked. unbind undoes all of this.
 */
package com.jalritia.pbook.activity.courseactivity.videointeractive.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.jalritia.pbook.R;

import binding.ViewClickListener;
import binding.ViewFinder;

public class DragCardFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, so a second unbind throws IllegalStateException.
     */
    public DragCardFragment target;

    /**
     * Kept so unbind can still reach the back button after the fragment's field is cleared.
     */
    public View viewIvBack;

    @UiThread
    public DragCardFragment_ViewBinding(final DragCardFragment target, View source) {
        this.target = target;

        View view;
        target.ivBg = ViewFinder.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", ImageView.class);
        view = ViewFinder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = ViewFinder.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        viewIvBack = view;
        // The click is forwarded to the fragment method, which leaves the page through the
        // activity.
        view.setOnClickListener(new ViewClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.tvLeft = ViewFinder.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
        target.rlLeft = ViewFinder.findRequiredViewAsType(source, R.id.rl_left, "field 'rlLeft'", RelativeLayout.class);
        target.tvRight = ViewFinder.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        target.rlRight = ViewFinder.findRequiredViewAsType(source, R.id.rl_right, "field 'rlRight'", RelativeLayout.class);
        target.rlDragBase = ViewFinder.findRequiredViewAsType(source, R.id.rl_drag_base, "field 'rlDragBase'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DragCardFragment target = this.target;
        // Guards against unbinding twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields stops the fragment from reaching views after its view is destroyed.
        target.ivBg = null;
        target.ivBack = null;
        target.tvLeft = null;
        target.rlLeft = null;
        target.tvRight = null;
        target.rlRight = null;
        target.rlDragBase = null;

        // Removing the listener keeps the button from calling into a fragment that may be gone.
        viewIvBack.setOnClickListener(null);
        viewIvBack = null;
    }
}
