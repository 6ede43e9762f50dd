/*
 * Binds ReplyDetailActivity's views to its fields and routes clicks on the back icon and the like
 * bar to its onViewClicked. The constructor looks each view up by id in the source view, which is
 * the window's decor view when only the activity is given. It keeps the two clickable views so
 * unbind can detach their listeners later. unbind clears the target's fields and both listeners,
 * and a second call throws IllegalStateException.
 */
package com.jalritia.pbook.activity.wiki.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.jalritia.pbook.R;

import binding.ViewClickListener;
import binding.ViewFinder;

public class ReplyDetailActivity_ViewBinding implements Unbinder {
  public ReplyDetailActivity target;

  /**
   * Kept only so unbind can remove the click listener; the same view is also stored in
   * target.ivBack.
   */
  public View ivBackView;

  public View llConsentView;

  @UiThread
  public ReplyDetailActivity_ViewBinding(ReplyDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReplyDetailActivity_ViewBinding(final ReplyDetailActivity target, View source) {
    this.target = target;

    View view;
    view = ViewFinder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = ViewFinder.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new ViewClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    target.lv = ViewFinder.findRequiredViewAsType(source, R.id.lv, "field 'lv'", ListView.class);
    target.ivConsent = ViewFinder.findRequiredViewAsType(source, R.id.iv_consent, "field 'ivConsent'", ImageView.class);
    target.tvConsentCount = ViewFinder.findRequiredViewAsType(source, R.id.tv_consent_count, "field 'tvConsentCount'", TextView.class);
    view = ViewFinder.findRequiredView(source, R.id.ll_consent, "field 'llConsent' and method 'onViewClicked'");
    target.llConsent = ViewFinder.castView(view, R.id.ll_consent, "field 'llConsent'", LinearLayout.class);
    llConsentView = view;
    view.setOnClickListener(new ViewClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ReplyDetailActivity target = this.target;
    // target is nulled right after this check, so a repeated unbind fails here instead of touching
    // cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.lv = null;
    target.ivConsent = null;
    target.tvConsentCount = null;
    target.llConsent = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    llConsentView.setOnClickListener(null);
    llConsentView = null;
  }
}
