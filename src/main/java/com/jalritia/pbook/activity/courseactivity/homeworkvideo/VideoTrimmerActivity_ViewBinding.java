/*
 * Sets VideoTrimmerActivity's trimmerView field to the trimmer_view view, searching the window's
 * decor view by default, and clears the field again on unbind.
 */
package com.jalritia.pbook.activity.courseactivity.homeworkvideo;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.jalritia.pbook.R;
import com.jalritia.pbook.customer.videocrop.widget.VideoTrimmerView;

import binding.ViewFinder;

public class VideoTrimmerActivity_ViewBinding implements Unbinder {
  public VideoTrimmerActivity target;

  @UiThread
  public VideoTrimmerActivity_ViewBinding(VideoTrimmerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoTrimmerActivity_ViewBinding(VideoTrimmerActivity target, View source) {
    this.target = target;

    target.trimmerView = ViewFinder.findRequiredViewAsType(source, R.id.trimmer_view, "field 'trimmerView'", VideoTrimmerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoTrimmerActivity target = this.target;
    if (target == null) {
      // A second unbind call throws, because the first one set target to null.
      throw new IllegalStateException("Bindings already cleared.");
    }
    // target is cleared first so the binding no longer holds the activity.
    this.target = null;

    target.trimmerView = null;
  }
}
