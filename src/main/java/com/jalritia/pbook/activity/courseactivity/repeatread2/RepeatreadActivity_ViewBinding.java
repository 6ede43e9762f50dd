/*
 * Connects a RepeatreadActivity to its views: the constructor looks up four required views in a
 * source view, by default the window's decor view, stores them in the activity's fields, and sends
 * taps on left_img to the activity's onViewClicked. unbind undoes this once, clearing those fields
 * and the click listener.
 */
package com.jalritia.pbook.activity.courseactivity.repeatread2;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.jalritia.pbook.R;
import com.jalritia.pbook.customer.DragImageView;

import binding.ViewClickListener;
import binding.ViewFinder;

public class RepeatreadActivity_ViewBinding implements Unbinder {
    public RepeatreadActivity target;

    /**
     * Kept so unbind can still remove the click listener after the activity's leftImg field is
     * cleared.
     */
    public View leftImgView;

    @UiThread
    public RepeatreadActivity_ViewBinding(RepeatreadActivity target) {
        // With no explicit source, the whole window is searched, so the activity's content view
        // must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RepeatreadActivity_ViewBinding(final RepeatreadActivity target, View source) {
        this.target = target;

        View view;
        // One lookup serves two uses: the same view is stored in leftImg and given the click
        // listener.
        view = ViewFinder.findRequiredView(source, R.id.left_img, "field 'leftImg' and method 'onViewClicked'");
        target.leftImg = ViewFinder.castView(view, R.id.left_img, "field 'leftImg'", ImageView.class);
        leftImgView = view;
        view.setOnClickListener(new ViewClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        target.otherchildimg = ViewFinder.findRequiredViewAsType(source, R.id.otherchildimg, "field 'otherchildimg'", DragImageView.class);
        target.recyclerView = ViewFinder.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = ViewFinder.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RepeatreadActivity target = this.target;
        // Target is set to null below, so a second call throws and each binding can be cleared
        // only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.leftImg = null;
        target.otherchildimg = null;
        target.recyclerView = null;
        target.refreshLayout = null;

        // Detaching the listener drops the reference its anonymous class holds to the target
        // activity.
        leftImgView.setOnClickListener(null);
        leftImgView = null;
    }
}
