/*
 * Connects RmdCourseListActivity's annotated view fields to views in its layout and releases them
 * again. The constructor looks up each view by id under a root view and assigns it to the matching
 * field, passing the field name as a description to ViewFinder. unbind clears the same fields, so
 * one binding instance serves one target until it is unbound.
 */
package com.jalritia.pbook.activity.courseactivity.recommendedcourse;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.jalritia.pbook.R;

import binding.ViewFinder;

public class RmdCourseListActivity_ViewBinding implements Unbinder {
    public RmdCourseListActivity target;

    /**
     * Uses the window's decor view as the root, so the content view must already be set, as
     * initData does before binding.
     */
    @UiThread
    public RmdCourseListActivity_ViewBinding(RmdCourseListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RmdCourseListActivity_ViewBinding(RmdCourseListActivity target, View source) {
        this.target = target;

        // avv is looked up as a plain View, while the other fields are looked up with their
        // declared types.
        target.avv = ViewFinder.findRequiredView(source, R.id.avv, "field 'avv'");
        target.leftImg = ViewFinder.findRequiredViewAsType(source, R.id.left_img, "field 'leftImg'", ImageView.class);
        target.shuoming = ViewFinder.findRequiredViewAsType(source, R.id.shuoming, "field 'shuoming'", TextView.class);
        target.headerLeft = ViewFinder.findRequiredViewAsType(source, R.id.header_left, "field 'headerLeft'", LinearLayout.class);
        target.headerText = ViewFinder.findRequiredViewAsType(source, R.id.header_text, "field 'headerText'", TextView.class);
        target.text_tip_info = ViewFinder.findRequiredViewAsType(source, R.id.text_tip_info, "field 'text_tip_info'", TextView.class);
        target.desktopTaskbar = ViewFinder.findRequiredViewAsType(source, R.id.desktop_taskbar, "field 'desktopTaskbar'", RelativeLayout.class);
        target.recyclerView = ViewFinder.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = ViewFinder.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
        target.nonelay = ViewFinder.findRequiredViewAsType(source, R.id.nonelay, "field 'nonelay'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RmdCourseListActivity target = this.target;
        // target is cleared on the first call, so a second call throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields stops the activity from holding its views after unbinding.
        target.avv = null;
        target.leftImg = null;
        target.shuoming = null;
        target.headerLeft = null;
        target.headerText = null;
        target.text_tip_info = null;
        target.desktopTaskbar = null;
        target.recyclerView = null;
        target.refreshLayout = null;
        target.nonelay = null;
    }
}
