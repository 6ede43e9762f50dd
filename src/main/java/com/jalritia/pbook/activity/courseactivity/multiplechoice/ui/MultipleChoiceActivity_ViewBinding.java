/*
 * Connects MultipleChoiceActivity to its layout. The constructor finds the time and page-number
 * text views, the close image and the pager under a root view, and stores them in the activity's
 * fields; unbind reverses this. Only the close image gets a click listener, and that listener
 * calls the activity's onViewClicked. The one-argument constructor searches from the window's
 * decor view, so it needs the content view to be set first.
 */
package com.jalritia.pbook.activity.courseactivity.multiplechoice.ui;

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

public class MultipleChoiceActivity_ViewBinding implements Unbinder {
  public MultipleChoiceActivity target;

  /**
   * Kept separately so unbind can still remove the click listener after it has cleared the
   * activity's ivClose field.
   */
  public View ivCloseView;

  @UiThread
  public MultipleChoiceActivity_ViewBinding(MultipleChoiceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MultipleChoiceActivity_ViewBinding(final MultipleChoiceActivity target, View source) {
    this.target = target;

    View view;
    target.tvTime = ViewFinder.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvPageNumber = ViewFinder.findRequiredViewAsType(source, R.id.tv_page_number, "field 'tvPageNumber'", TextView.class);
    view = ViewFinder.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = ViewFinder.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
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
    MultipleChoiceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTime = null;
    target.tvPageNumber = null;
    target.ivClose = null;
    target.vp = null;

    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
  }
}
