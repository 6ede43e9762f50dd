/*
 * Connects MultipleChoiceFragment's six view fields to views under a given root. Taps on the audio
 * button and on the horn image both go to the fragment's onViewClicked with the tapped view, which
 * tells the two apart by id. After unbind, target is null, so a second call throws
 * IllegalStateException. There is no decor-view constructor; the fragment supplies its inflated
 * view as the root.
 */
package com.jalritia.pbook.activity.courseactivity.multiplechoice.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.jalritia.pbook.R;
import com.jalritia.pbook.customer.RoundImageView;

import binding.ViewClickListener;
import binding.ViewFinder;

public class MultipleChoiceFragment_ViewBinding implements Unbinder {
  public MultipleChoiceFragment target;

  /**
   * The clickable views are held here as well as in the fragment, so unbind can detach their
   * listeners after the fragment's fields are nulled.
   */
  public View ivAudioView;

  public View ivHornView;

  @UiThread
  public MultipleChoiceFragment_ViewBinding(final MultipleChoiceFragment target, View source) {
    this.target = target;

    View view;
    view = ViewFinder.findRequiredView(source, R.id.iv_audio, "field 'ivAudio' and method 'onViewClicked'");
    target.ivAudio = ViewFinder.castView(view, R.id.iv_audio, "field 'ivAudio'", ImageView.class);
    ivAudioView = view;
    view.setOnClickListener(new ViewClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llAudio = ViewFinder.findRequiredViewAsType(source, R.id.ll_audio, "field 'llAudio'", LinearLayout.class);
    target.iv = ViewFinder.findRequiredViewAsType(source, R.id.iv, "field 'iv'", RoundImageView.class);
    view = ViewFinder.findRequiredView(source, R.id.iv_horn, "field 'ivHorn' and method 'onViewClicked'");
    target.ivHorn = ViewFinder.castView(view, R.id.iv_horn, "field 'ivHorn'", ImageView.class);
    ivHornView = view;
    view.setOnClickListener(new ViewClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvProblem = ViewFinder.findRequiredViewAsType(source, R.id.tv_problem, "field 'tvProblem'", TextView.class);
    target.rv = ViewFinder.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MultipleChoiceFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAudio = null;
    target.llAudio = null;
    target.iv = null;
    target.ivHorn = null;
    target.tvProblem = null;
    target.rv = null;

    // Listeners are removed through the saved views because the fragment's ivAudio and ivHorn
    // fields were just set to null.
    ivAudioView.setOnClickListener(null);
    ivAudioView = null;
    ivHornView.setOnClickListener(null);
    ivHornView = null;
  }
}
