/*
 * Connects RmdPosterActivity's nine view fields to views in a view tree, either a given one or the
 * activity's decor view. unbind later clears those fields and stops the binding from being reused.
 */
package com.jalritia.pbook.activity.courseactivity.recommendedcourse.rmdposter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.jalritia.pbook.R;

import binding.ViewFinder;

/**
 * Holds the activity only until unbind; the null target is also the marker that unbinding has
 * already happened.
 */
public class RmdPosterActivity_ViewBinding implements Unbinder {
  public RmdPosterActivity target;

  /**
   * Uses the window's decor view, so the activity's layout has to be set before this runs.
   */
  @UiThread
  public RmdPosterActivity_ViewBinding(RmdPosterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RmdPosterActivity_ViewBinding(RmdPosterActivity target, View source) {
    this.target = target;

    // Each lookup passes a description naming the field along with the id and the expected view
    // class.
    target.img11 = ViewFinder.findRequiredViewAsType(source, R.id.img11, "field 'img11'", ImageView.class);
    target.img1 = ViewFinder.findRequiredViewAsType(source, R.id.img1, "field 'img1'", ImageView.class);
    target.img2 = ViewFinder.findRequiredViewAsType(source, R.id.img2, "field 'img2'", ImageView.class);
    target.txt1 = ViewFinder.findRequiredViewAsType(source, R.id.txt1, "field 'txt1'", TextView.class);
    target.lay7 = ViewFinder.findRequiredViewAsType(source, R.id.lay7, "field 'lay7'", RelativeLayout.class);
    target.lay3 = ViewFinder.findRequiredViewAsType(source, R.id.lay3, "field 'lay3'", RelativeLayout.class);
    target.lay4 = ViewFinder.findRequiredViewAsType(source, R.id.lay4, "field 'lay4'", RelativeLayout.class);
    target.lay5 = ViewFinder.findRequiredViewAsType(source, R.id.lay5, "field 'lay5'", RelativeLayout.class);
    target.lay1 = ViewFinder.findRequiredViewAsType(source, R.id.lay1, "field 'lay1'", RelativeLayout.class);
  }

  /**
   * target is cleared before the fields, so a second unbind call finds it null and throws instead
   * of running again.
   */
  @CallSuper
  @Override
  public void unbind() {
    RmdPosterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img11 = null;
    target.img1 = null;
    target.img2 = null;
    target.txt1 = null;
    target.lay7 = null;
    target.lay3 = null;
    target.lay4 = null;
    target.lay5 = null;
    target.lay1 = null;
  }
}
