/*
 * Connects TaskDetailActivity's view fields to the views in its layout and sends clicks on the
 * back, copy and go-complete views to the activity's onViewClicked. The one-argument constructor
 * uses the window's decor view as the search root, and the two-argument constructor does the
 * lookups. Each found view is stored on the target, and the three clickable views are also kept in
 * fields of this class. unbind may run only once: it nulls the target's fields and removes the
 * three click listeners.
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

public class TaskDetailActivity_ViewBinding implements Unbinder {
  public TaskDetailActivity target;

  public View ivBackView;

  public View tvCopyView;

  public View tvGoCompleteView;

  @UiThread
  public TaskDetailActivity_ViewBinding(TaskDetailActivity target) {
    // The decor view is the root for every lookup, so the activity's content view must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TaskDetailActivity_ViewBinding(final TaskDetailActivity target, View source) {
    this.target = target;

    View view;
    view = ViewFinder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = ViewFinder.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // Kept here so unbind can still reach the view and remove its listener after the target's
    // field has been set to null.
    ivBackView = view;
    view.setOnClickListener(new ViewClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvTitle = ViewFinder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = ViewFinder.findRequiredView(source, R.id.tv_copy, "field 'tvCopy' and method 'onViewClicked'");
    target.tvCopy = ViewFinder.castView(view, R.id.tv_copy, "field 'tvCopy'", TextView.class);
    tvCopyView = view;
    view.setOnClickListener(new ViewClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.view = ViewFinder.findRequiredView(source, R.id.view, "field 'view'");
    target.rv = ViewFinder.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.refreshLayout = ViewFinder.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    view = ViewFinder.findRequiredView(source, R.id.tv_go_complete, "field 'tvGoComplete' and method 'onViewClicked'");
    target.tvGoComplete = ViewFinder.castView(view, R.id.tv_go_complete, "field 'tvGoComplete'", TextView.class);
    tvGoCompleteView = view;
    view.setOnClickListener(new ViewClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskDetailActivity target = this.target;
    // A second call fails here because the first call already set target to null.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvCopy = null;
    target.view = null;
    target.rv = null;
    target.refreshLayout = null;
    target.tvGoComplete = null;

    // Removing the listeners drops the anonymous classes, each of which holds a reference to the
    // activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvCopyView.setOnClickListener(null);
    tvCopyView = null;
    tvGoCompleteView.setOnClickListener(null);
    tvGoCompleteView = null;
  }
}
