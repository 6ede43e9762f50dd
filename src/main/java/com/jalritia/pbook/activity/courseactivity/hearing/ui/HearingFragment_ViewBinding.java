/*
 * Links HearingFragment's view fields to the views in its inflated layout, and sends clicks on
 * both speaker images to onViewClicked. The constructor looks up each required id and casts the
 * view to the field's type. unbind undoes this exactly once: it nulls the fields and removes the
 * click listeners, and a second call throws IllegalStateException.
 */
package com.jalritia.pbook.activity.courseactivity.hearing.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.jalritia.pbook.R;
import com.jalritia.pbook.customer.RoundImageView;

import binding.ViewClickListener;
import binding.ViewFinder;

public class HearingFragment_ViewBinding implements Unbinder {
  public HearingFragment target;

  /**
   * The clickable views are kept here so unbind can still remove their listeners after it has
   * nulled the target's fields.
   */
  public View ivSpeakerView;

  public View ivSpeaker1View;

  @UiThread
  public HearingFragment_ViewBinding(final HearingFragment target, View source) {
    this.target = target;

    View view;
    target.iv = ViewFinder.findRequiredViewAsType(source, R.id.iv, "field 'iv'", RoundImageView.class);
    // One lookup serves both the field and the click listener; the description names both for the
    // error raised when the view is missing.
    view = ViewFinder.findRequiredView(source, R.id.iv_speaker, "field 'ivSpeaker' and method 'onViewClicked'");
    target.ivSpeaker = ViewFinder.castView(view, R.id.iv_speaker, "field 'ivSpeaker'", ImageView.class);
    ivSpeakerView = view;
    view.setOnClickListener(new ViewClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.iv_speaker1, "field 'ivSpeaker1' and method 'onViewClicked'");
    target.ivSpeaker1 = ViewFinder.castView(view, R.id.iv_speaker1, "field 'ivSpeaker1'", ImageView.class);
    ivSpeaker1View = view;
    view.setOnClickListener(new ViewClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTry = ViewFinder.findRequiredViewAsType(source, R.id.tv_try, "field 'tvTry'", TextView.class);
    target.tvProblem = ViewFinder.findRequiredViewAsType(source, R.id.tv_problem, "field 'tvProblem'", TextView.class);
    target.rv = ViewFinder.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HearingFragment target = this.target;
    // A non-null target marks the bindings as still active; clearing it first makes any later
    // unbind call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv = null;
    target.ivSpeaker = null;
    target.ivSpeaker1 = null;
    target.tvTry = null;
    target.tvProblem = null;
    target.rv = null;

    ivSpeakerView.setOnClickListener(null);
    ivSpeakerView = null;
    ivSpeaker1View.setOnClickListener(null);
    ivSpeaker1View = null;
  }
}
