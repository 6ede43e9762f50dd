/*
 * Fills FlipRecordActivity's five view fields from a root view and connects the optional close
 * view to onViewClicked. unbind clears all of them and may be called only once.
 */
package com.jalritia.pbook.activity.courseactivity.fliprecord;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.jalritia.pbook.R;
import com.jalritia.pbook.activity.courseactivity.solravan.NoScrollViewPager;

import butterknife.internal.DebouncingOnClickListener;
import binding.ViewFinder;

/**
 * Binds the activity's views by id. The close view is optional, and a click listener is set on it
 * only when it is present.
 */
public class FlipRecordActivity_ViewBinding implements Unbinder {
  public FlipRecordActivity target;

  /**
   * The close view is kept so that unbind can remove its click listener.
   */
  public View closeView;

  @UiThread
  public FlipRecordActivity_ViewBinding(FlipRecordActivity target) {
    // By default, views are searched in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FlipRecordActivity_ViewBinding(final FlipRecordActivity target, View source) {
    this.target = target;

    View view;
    target.pager =  ViewFinder.findRequiredViewAsType(source, R.id.pager, "field 'pager'", NoScrollViewPager.class);
    target.pagenum =  ViewFinder.findRequiredViewAsType(source, R.id.pagenum, "field 'pagenum'", TextView.class);
    // If the layout has no close view, view is null here and no listener is set.
    view =  ViewFinder.findOptionalView(source, R.id.close, "field 'close' and method 'onViewClicked'");
    target.close =  ViewFinder.castView(view, R.id.close, "field 'close'", ImageView.class);
    closeView = view;
    if (view != null) {
      // ButterKnife's DebouncingOnClickListener ignores a click that arrives immediately after
      // another one, so a double tap calls onViewClicked only once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.onViewClicked(clickedView);
        }
      });
    }
    target.titletxt =  ViewFinder.findRequiredViewAsType(source, R.id.titletxt, "field 'titletxt'", TextView.class);
    target.header =  ViewFinder.findRequiredViewAsType(source, R.id.header, "field 'header'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FlipRecordActivity target = this.target;
    // A second unbind throws IllegalStateException because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pager = null;
    target.pagenum = null;
    target.close = null;
    target.titletxt = null;
    target.header = null;

    if (closeView != null) {
      closeView.setOnClickListener(null);
    }
    closeView = null;
  }
}
