/*
 * Binds the video controller overlay in layout_video_controller: pause and restart containers,
 * img3 and img5, a SeekBar, and the start, end and tvChange1 labels. inflate creates the tree and
 * calls bind, which looks up eight children under the root and throws, naming the first one
 * absent. The root must be a RelativeLayout and is exposed both as rootView and as rel.
 */
package com.jalritia.pbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalritia.pbook.R;

public final class LayoutVideoControllerBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView img3;

  @NonNull
  public final ImageView img5;

  /**
   * Refers to the root itself; bind fills it by casting rootView, not by an id lookup.
   */
  @NonNull
  public final RelativeLayout rel;

  @NonNull
  public final RelativeLayout rlPause;

  @NonNull
  public final RelativeLayout rlRestart;

  @NonNull
  public final SeekBar seekbar;

  @NonNull
  public final TextView tvChange1;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvStart;

  public LayoutVideoControllerBinding(@NonNull RelativeLayout rootView, @NonNull ImageView img3,
      @NonNull ImageView img5, @NonNull RelativeLayout rel, @NonNull RelativeLayout rlPause,
      @NonNull RelativeLayout rlRestart, @NonNull SeekBar seekbar, @NonNull TextView tvChange1,
      @NonNull TextView tvEnd, @NonNull TextView tvStart) {
    this.rootView = rootView;
    this.img3 = img3;
    this.img5 = img5;
    this.rel = rel;
    this.rlPause = rlPause;
    this.rlRestart = rlRestart;
    this.seekbar = seekbar;
    this.tvChange1 = tvChange1;
    this.tvEnd = tvEnd;
    this.tvStart = tvStart;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVideoControllerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVideoControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. The explicit addView that follows needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_video_controller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVideoControllerBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the exception below names the first missing view.
    int id;
    missingId: {
      id = R.id.img3;
      ImageView img3 = ViewBindings.findChildViewById(rootView, id);
      if (img3 == null) {
        break missingId;
      }

      id = R.id.img5;
      ImageView img5 = ViewBindings.findChildViewById(rootView, id);
      if (img5 == null) {
        break missingId;
      }

      // This cast sits between the img5 and rl_pause lookups. With a root of another type and img3
      // missing, the missing-view exception is thrown. With img3 and img5 present,
      // ClassCastException is thrown before rl_pause is checked.
      RelativeLayout rel = (RelativeLayout) rootView;

      id = R.id.rl_pause;
      RelativeLayout rlPause = ViewBindings.findChildViewById(rootView, id);
      if (rlPause == null) {
        break missingId;
      }

      id = R.id.rl_restart;
      RelativeLayout rlRestart = ViewBindings.findChildViewById(rootView, id);
      if (rlRestart == null) {
        break missingId;
      }

      id = R.id.seekbar;
      SeekBar seekbar = ViewBindings.findChildViewById(rootView, id);
      if (seekbar == null) {
        break missingId;
      }

      // tv_change1 is required like the others, so a layout that lacks it fails here even if
      // tv_end and tv_start exist.
      id = R.id.tv_change1;
      TextView tvChange1 = ViewBindings.findChildViewById(rootView, id);
      if (tvChange1 == null) {
        break missingId;
      }

      id = R.id.tv_end;
      TextView tvEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvEnd == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      return new LayoutVideoControllerBinding((RelativeLayout) rootView, img3, img5, rel, rlPause,
          rlRestart, seekbar, tvChange1, tvEnd, tvStart);
    }
    // For example, if rl_restart is missing, id still holds R.id.rl_restart from its lookup, and
    // the message ends in id/rl_restart.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
