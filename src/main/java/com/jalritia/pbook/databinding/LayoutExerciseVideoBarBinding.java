/*
 * Binds a video control bar laid out under a RelativeLayout root. It holds a seek bar with start
 * and end time labels, rewind and fast-forward icons, a LinearLayout of controls, two
 * RelativeLayouts and two ImageViews. inflate loads the layout and passes its root to bind. bind
 * takes the root as container, then looks up the ten children by ID in the order their fields are
 * declared. The first lookup to fail ends the search and throws a NullPointerException naming that
 * resource, so the binding is built only when all ten are present.
 */
package com.jalritia.pbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalritia.pbook.R;

public final class LayoutExerciseVideoBarBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  /**
   * Same RelativeLayout as root, because bind sets both fields from rootView.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ImageView img11;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView fastForwardIcon;

  @NonNull
  public final ImageView rewindIcon;

  @NonNull
  public final LinearLayout controls;

  @NonNull
  public final RelativeLayout mp11;

  @NonNull
  public final RelativeLayout mp2;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final TextView startTime;

  public LayoutExerciseVideoBarBinding(@NonNull RelativeLayout root,
      @NonNull RelativeLayout container, @NonNull ImageView img11, @NonNull ImageView img2,
      @NonNull ImageView fastForwardIcon, @NonNull ImageView rewindIcon,
      @NonNull LinearLayout controls, @NonNull RelativeLayout mp11, @NonNull RelativeLayout mp2,
      @NonNull SeekBar seekBar, @NonNull TextView endTime, @NonNull TextView startTime) {
    this.root = root;
    this.container = container;
    this.img11 = img11;
    this.img2 = img2;
    this.fastForwardIcon = fastForwardIcon;
    this.rewindIcon = rewindIcon;
    this.controls = controls;
    this.mp11 = mp11;
    this.mp2 = mp2;
    this.seekBar = seekBar;
    this.endTime = endTime;
    this.startTime = startTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutExerciseVideoBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutExerciseVideoBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters but the inflater never attaches, so bind receives the
    // layout's root. addView attaches it afterwards, and only when asked.
    View root = inflater.inflate(R.layout.layout_exercise_video_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutExerciseVideoBarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The container cast comes before any lookup. A root that is not a RelativeLayout therefore
      // fails with a ClassCastException before any missing-ID check runs.
      RelativeLayout container = (RelativeLayout) rootView;

      // Each lookup below first stores its ID in id, so after a break the message names that
      // lookup. For example, if only tv_start_time is absent, nine lookups succeed and the message
      // names tv_start_time.
      id = R.id.img11;
      ImageView img11 = ViewBindings.findChildViewById(rootView, id);
      if (img11 == null) {
        break missingId;
      }

      id = R.id.img2;
      ImageView img2 = ViewBindings.findChildViewById(rootView, id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.iv_fast_forward1;
      ImageView fastForwardIcon = ViewBindings.findChildViewById(rootView, id);
      if (fastForwardIcon == null) {
        break missingId;
      }

      id = R.id.iv_rewind1;
      ImageView rewindIcon = ViewBindings.findChildViewById(rootView, id);
      if (rewindIcon == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout controls = ViewBindings.findChildViewById(rootView, id);
      if (controls == null) {
        break missingId;
      }

      id = R.id.mp11;
      RelativeLayout mp11 = ViewBindings.findChildViewById(rootView, id);
      if (mp11 == null) {
        break missingId;
      }

      id = R.id.mp2;
      RelativeLayout mp2 = ViewBindings.findChildViewById(rootView, id);
      if (mp2 == null) {
        break missingId;
      }

      id = R.id.seekbar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView endTime = ViewBindings.findChildViewById(rootView, id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView startTime = ViewBindings.findChildViewById(rootView, id);
      if (startTime == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter list. Several neighbouring
      // arguments share a type, so swapping mp11 and mp2, or endTime and startTime, would still
      // compile but mislabel the views.
      return new LayoutExerciseVideoBarBinding((RelativeLayout) rootView, container, img11, img2,
          fastForwardIcon, rewindIcon, controls, mp11, mp2, seekBar, endTime, startTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
