/*
 * Connects ImageFragment's four view fields to their ids in the inflated root view. Clicks on both
 * the back and the speaker buttons go to the single onViewClicked, which tells them apart by view
 * id. unbind clears the fields and removes both listeners.
 */
package com.jalritia.pbook.activity.courseactivity.videointeractive.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.jalritia.pbook.R;

import binding.ViewClickListener;
import binding.ViewFinder;

public class ImageFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a second unbind throws IllegalStateException.
   */
  public ImageFragment target;

  /**
   * Kept so unbind can remove the click listener after the fragment's field is cleared.
   */
  public View viewIvBack;

  public View viewIvSpeaker;

  @UiThread
  public ImageFragment_ViewBinding(final ImageFragment target, View source) {
    this.target = target;

    View view;
    view = ViewFinder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = ViewFinder.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    view.setOnClickListener(new ViewClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view so onViewClicked can switch on its id.
        target.onViewClicked(p0);
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.iv_speaker, "field 'ivSpeaker' and method 'onViewClicked'");
    target.ivSpeaker = ViewFinder.castView(view, R.id.iv_speaker, "field 'ivSpeaker'", ImageView.class);
    viewIvSpeaker = view;
    view.setOnClickListener(new ViewClickListener() {
      @Override
      public void doClick(View p0) {
        // Same method as the back button; the view's id selects the speaker branch.
        target.onViewClicked(p0);
      }
    });
    target.tvQuestionStem = ViewFinder.findRequiredViewAsType(source, R.id.tv_question_stem, "field 'tvQuestionStem'", TextView.class);
    target.rv = ViewFinder.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ImageFragment target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.ivSpeaker = null;
    target.tvQuestionStem = null;
    target.rv = null;

    // Removing both listeners keeps the buttons from calling into a fragment that may be gone.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewIvSpeaker.setOnClickListener(null);
    viewIvSpeaker = null;
  }
}
