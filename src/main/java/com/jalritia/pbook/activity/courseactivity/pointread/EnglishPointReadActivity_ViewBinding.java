/*
 * Connects EnglishPointReadActivity's pager, three images and indicator layout to views under a
 * root; the one-argument constructor uses the window's decor view as that root. No click listeners
 * are set here; the activity attaches its own in bindClickListeners. unbind sets the five fields
 * and target to null, and a second call throws IllegalStateException.
 */
package com.jalritia.pbook.activity.courseactivity.pointread;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.jalritia.pbook.R;
import com.jalritia.pbook.activity.courseactivity.solravan.NoScrollViewPager;

import binding.ViewFinder;

public class EnglishPointReadActivity_ViewBinding implements Unbinder {
  public EnglishPointReadActivity target;

  @UiThread
  public EnglishPointReadActivity_ViewBinding(EnglishPointReadActivity target) {
    // Searching from the decor view needs the content view to be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EnglishPointReadActivity_ViewBinding(EnglishPointReadActivity target, View source) {
    this.target = target;

    target.pager = ViewFinder.findRequiredViewAsType(source, R.id.pager, "field 'pager'", NoScrollViewPager.class);
    target.img1 = ViewFinder.findRequiredViewAsType(source, R.id.img1, "field 'img1'", ImageView.class);
    target.img2 = ViewFinder.findRequiredViewAsType(source, R.id.img2, "field 'img2'", ImageView.class);
    target.img3 = ViewFinder.findRequiredViewAsType(source, R.id.img3, "field 'img3'", ImageView.class);
    target.indicator_lay = ViewFinder.findRequiredViewAsType(source, R.id.indicator_lay, "field 'indicator_lay'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EnglishPointReadActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pager = null;
    target.img1 = null;
    target.img2 = null;
    target.img3 = null;
    target.indicator_lay = null;
  }
}
