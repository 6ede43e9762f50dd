/*
 * Connects DragJudgmentActivity to its layout. The constructor looks up each required view by id,
 * stores it in the matching activity field, and routes clicks on the close, error and correct
 * buttons to onViewClicked through debouncing listeners. The three clickable views are also kept
 * here, so that unbind can detach their listeners after clearing the activity's fields.
 */
package com.jalritia.pbook.activity.courseactivity.dragjudgment.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalritia.pbook.R;
import com.jalritia.pbook.customer.cardswipelayout.StackCardsView;

public class DragJudgmentActivity_ViewBinding implements Unbinder {
  public DragJudgmentActivity target;

  public View closeView;

  public View errorView;

  public View correctView;

  @UiThread
  public DragJudgmentActivity_ViewBinding(DragJudgmentActivity target) {
    // Searches from the window's decor view, so the content view must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DragJudgmentActivity_ViewBinding(final DragJudgmentActivity target, View source) {
    this.target = target;

    View view;
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    closeView = view;
    // All three buttons share one handler, onViewClicked, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.cardsView = Utils.findRequiredViewAsType(source, R.id.cards, "field 'cardsView'", StackCardsView.class);
    view = Utils.findRequiredView(source, R.id.iv_error, "field 'ivError' and method 'onViewClicked'");
    target.ivError = Utils.castView(view, R.id.iv_error, "field 'ivError'", ImageView.class);
    errorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_correct, "field 'ivCorrect' and method 'onViewClicked'");
    target.ivCorrect = Utils.castView(view, R.id.iv_correct, "field 'ivCorrect'", ImageView.class);
    correctView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvPageNumber = Utils.findRequiredViewAsType(source, R.id.tv_page_number, "field 'tvPageNumber'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DragJudgmentActivity target = this.target;
    // Clearing target first makes a second unbind throw IllegalStateException instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTime = null;
    target.ivClose = null;
    target.cardsView = null;
    target.ivError = null;
    target.ivCorrect = null;
    target.tvPageNumber = null;

    // Listeners are detached from the kept views, since the activity fields were already nulled
    // above.
    closeView.setOnClickListener(null);
    closeView = null;
    errorView.setOnClickListener(null);
    errorView = null;
    correctView.setOnClickListener(null);
    correctView = null;
  }
}
