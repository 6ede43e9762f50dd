/*
 * Binds the fragment's eight view fields by id under the inflated root and routes audio-icon taps
 * to onViewClicked(v). unbind() nulls those fields and detaches the listener, and calling it a
 * second time throws. The commit button's click handler is not set here; the fragment attaches it
 * itself.
 */
package com.jalritia.pbook.activity.courseactivity.fillinblank.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.jalritia.pbook.R;
import com.jalritia.pbook.customer.RoundImageView;
import com.jalritia.pbook.customer.flowlayout.TagFlowLayout;

import binding.ViewClickListener;
import binding.ViewFinder;

public class FillInTheBlankFragment_ViewBinding implements Unbinder {
  public FillInTheBlankFragment target;

  public View ivAudioView;

  @UiThread
  public FillInTheBlankFragment_ViewBinding(FillInTheBlankFragment target, View source) {
    this.target = target;
    
    target.tfl_problem = ViewFinder.findRequiredViewAsType(source, R.id.tfl_problem, "field 'tfl_problem'", TagFlowLayout.class);
    target.iv = ViewFinder.findRequiredViewAsType(source, R.id.iv, "field 'iv'", RoundImageView.class);
    target.llAudio = ViewFinder.findRequiredViewAsType(source, R.id.ll_audio, "field 'llAudio'", LinearLayout.class);
    View view = ViewFinder.findRequiredView(source, R.id.iv_audio, "field 'ivAudio' and method 'onViewClicked'");
    target.ivAudio = ViewFinder.castView(view, R.id.iv_audio, "field 'ivAudio'", ImageView.class);
    // Keeps the raw audio view so its listener can be removed in unbind() after target.ivAudio has
    // been nulled.
    ivAudioView = view;
    view.setOnClickListener(new ViewClickListener() {
      @Override
      public void doClick(View v) {
        // Passes the tapped view on, because the fragment's handler switches on view.getId().
        target.onViewClicked(v);
      }
    });
    target.ivGoodJob = ViewFinder.findRequiredViewAsType(source, R.id.iv_good_job, "field 'ivGoodJob'", ImageView.class);
    target.flowLayout = ViewFinder.findRequiredViewAsType(source, R.id.flow_layout, "field 'flowLayout'", TagFlowLayout.class);
    target.tvCommit = ViewFinder.findRequiredViewAsType(source, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    // Bound as a plain View; it is the view the fragment shakes when an answer is wrong.
    target.view = ViewFinder.findRequiredView(source, R.id.view, "field 'view'");
  }
  
  @Override
  @CallSuper
  public void unbind() {
    FillInTheBlankFragment target = this.target;
    // The target is cleared before the fields are, so any repeat call fails here instead of
    // reaching the views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    
    target.tfl_problem = null;
    target.iv = null;
    target.llAudio = null;
    target.ivAudio = null;
    target.ivGoodJob = null;
    target.flowLayout = null;
    target.tvCommit = null;
    target.view = null;
    
    // Without this, the audio view's listener would keep referring to the fragment after
    // unbinding.
    ivAudioView.setOnClickListener(null);
    ivAudioView = null;
  }
}
