/*
 * Binds the activity's time label, page-number label, close image and pager to its fields, looking
 * each view up by id under a root view. It also routes close-image taps to the activity's
 * onViewClicked(). unbind() undoes both steps, and it may run only once per binding.
 */
package com.jalritia.pbook.activity.courseactivity.fillinblank.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.jalritia.pbook.R;
import com.jalritia.pbook.widget.NoScrollViewPager;

import binding.ViewClickListener;
import binding.ViewFinder;

public class FillInTheBlankActivity_ViewBinding implements Unbinder {
  public FillInTheBlankActivity target;

  public View ivCloseView;

  @UiThread
  public FillInTheBlankActivity_ViewBinding(FillInTheBlankActivity target) {
    // Uses the window's decor view as the lookup root, so every id is searched for in whatever
    // content the activity has set up by this point.
    this(target, target.getWindow().getDecorView());
  }
  
  @UiThread
  public FillInTheBlankActivity_ViewBinding(FillInTheBlankActivity target, View source) {
    this.target = target;
    
    target.tvTime = ViewFinder.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvPageNumber = ViewFinder.findRequiredViewAsType(source, R.id.tv_page_number, "field 'tvPageNumber'", TextView.class);
    View view = ViewFinder.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = ViewFinder.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    // Keeps the raw close view in its own field so unbind() can still detach its listener after
    // target.ivClose has been nulled.
    ivCloseView = view;
    view.setOnClickListener(new ViewClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.vp = ViewFinder.findRequiredViewAsType(source, R.id.vp, "field 'vp'", NoScrollViewPager.class);
  }
  
  @Override
  @CallSuper
  public void unbind() {
    FillInTheBlankActivity target = this.target;
    // target is cleared before the fields are, so a second unbind() call hits this check and
    // throws instead of touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    
    target.tvTime = null;
    target.tvPageNumber = null;
    target.ivClose = null;
    target.vp = null;
    
    // Dropping the listener stops the close view from keeping the activity reachable through the
    // anonymous listener, which refers to target.
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
  }
}
