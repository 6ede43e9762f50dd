/*
 * Connects TeacherTaskOrMessageListActivity's view fields to the views found under a root view,
 * and sends clicks on the back, sort and add views to its onViewClicked method. The constructor
 * looks up each view by id, casts it and writes it into the activity. The three clickable views
 * are also kept here so unbind can detach their listeners. unbind nulls every field it set and
 * removes the listeners, and it works only once: a second call throws.
 */
package com.jalritia.pbook.activity.home.classmanage.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.jalritia.pbook.R;

import binding.ViewClickListener;
import binding.ViewFinder;

public class TeacherTaskOrMessageListActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity. It is non-null from construction until unbind, which treats null as a
     * sign of a repeated call.
     */
    public TeacherTaskOrMessageListActivity target;

    /**
     * Plain references to the clickable views, kept so unbind can clear their listeners after the
     * activity's own fields are nulled.
     */
    public View viewIvBack;
    public View viewTvSort;
    public View viewIvAdd;

    @UiThread
    public TeacherTaskOrMessageListActivity_ViewBinding(TeacherTaskOrMessageListActivity target) {
        // Uses the window's decor view as the root, so any id in the activity's content can be
        // found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TeacherTaskOrMessageListActivity_ViewBinding(final TeacherTaskOrMessageListActivity target, View source) {
        this.target = target;

        // Reused for each clickable lookup: the plain View gets the listener, and a cast copy goes
        // into the activity field.
        View view;
        target.view = ViewFinder.findRequiredView(source, R.id.view, "field 'view'");
        view = ViewFinder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = ViewFinder.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        viewIvBack = view;
        // All three listeners call the same onViewClicked with the tapped view, so the activity
        // has to tell them apart by the view's id.
        view.setOnClickListener(new ViewClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvTitle = ViewFinder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        view = ViewFinder.findRequiredView(source, R.id.tv_sort, "field 'tvSort' and method 'onViewClicked'");
        target.tvSort = ViewFinder.castView(view, R.id.tv_sort, "field 'tvSort'", TextView.class);
        viewTvSort = view;
        view.setOnClickListener(new ViewClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.rv = ViewFinder.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        target.refreshLayout = ViewFinder.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
        view = ViewFinder.findRequiredView(source, R.id.iv_add, "field 'ivAdd' and method 'onViewClicked'");
        target.ivAdd = ViewFinder.castView(view, R.id.iv_add, "field 'ivAdd'", ImageView.class);
        viewIvAdd = view;
        view.setOnClickListener(new ViewClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        TeacherTaskOrMessageListActivity target = this.target;
        // target is nulled on the first call, so a second unbind fails here instead of touching
        // fields that are already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.view = null;
        target.ivBack = null;
        target.tvTitle = null;
        target.tvSort = null;
        target.rv = null;
        target.refreshLayout = null;
        target.ivAdd = null;

        // The anonymous listeners capture the activity, so clearing them removes the views'
        // reference to it.
        viewIvBack.setOnClickListener(null);
        viewIvBack = null;
        viewTvSort.setOnClickListener(null);
        viewTvSort = null;
        viewIvAdd.setOnClickListener(null);
        viewIvAdd = null;
    }
}
