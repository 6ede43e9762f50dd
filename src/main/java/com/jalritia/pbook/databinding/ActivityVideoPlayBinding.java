/*
 * Wraps the activity_video_play layout, whose root is a RelativeLayout, and exposes that root plus
 * five required children as final fields. inflate builds the view tree and hands it to bind. bind
 * looks the children up one after another, stops at the first absent one and throws with its
 * resource name, so a constructed binding always has every field filled.
 */
package com.jalritia.pbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalritia.pbook.R;

public final class ActivityVideoPlayBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final RelativeLayout videoLayout;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView deleteText;

  @NonNull
  public final TextView titleText;

  public ActivityVideoPlayBinding(@NonNull RelativeLayout rootView, @NonNull ImageView closeIcon,
      @NonNull RelativeLayout titleLayout, @NonNull RelativeLayout videoLayout,
      @NonNull RelativeLayout rootLayout, @NonNull TextView deleteText,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.titleLayout = titleLayout;
    this.videoLayout = videoLayout;
    this.rootLayout = rootLayout;
    this.deleteText = deleteText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; adding to it is done below and only when asked,
    // which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_video_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoPlayBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup leave through one break; id is set just before
    // each lookup so that, after the break, it names the first view not found.
    missingId: {
      id = R.id.iv_close;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, R.id.iv_close);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, R.id.rl_title);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.rl_video;
      RelativeLayout videoLayout = ViewBindings.findChildViewById(rootView, R.id.rl_video);
      if (videoLayout == null) {
        break missingId;
      }

      // rootLayout is not looked up: it is the root view itself cast to RelativeLayout, so
      // rootView and rootLayout refer to the same object and no missing-view check applies to it.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.tv_delete;
      TextView deleteText = ViewBindings.findChildViewById(rootView, R.id.tv_delete);
      if (deleteText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, R.id.tv_title);
      if (titleText == null) {
        break missingId;
      }

      return new ActivityVideoPlayBinding((RelativeLayout) rootView, closeIcon, titleLayout,
          videoLayout, rootLayout, deleteText, titleText);
    }
    // getResourceName turns the integer id into a readable name such as package:id/tv_delete for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
