/*
 * Wraps the fragment_exercise4 layout, rooted in a CardView, and exposes four of its child views
 * as typed final fields. The inflate overloads inflate the layout and hand the root to bind. bind
 * looks the children up one by one and either returns a complete binding or throws
 * NullPointerException naming the first id it could not find.
 */
package com.jalritia.pbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalritia.pbook.R;
import com.jalritia.pbook.activity.courseactivity.tflow.exercise.customer.ExerciseVideoController;

public final class FragmentExercise4Binding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  /**
   * Bound from id bb; the lookup result is cast to ExerciseVideoController, so a view of another
   * class under this id throws ClassCastException rather than failing the null check.
   */
  @NonNull
  public final ExerciseVideoController bb;

  @NonNull
  public final ImageView centerRestart;

  @NonNull
  public final RelativeLayout rlBase;

  @NonNull
  public final RelativeLayout rlVideo;

  public FragmentExercise4Binding(@NonNull CardView rootView,
      @NonNull ExerciseVideoController bb, @NonNull ImageView centerRestart,
      @NonNull RelativeLayout rlBase, @NonNull RelativeLayout rlVideo) {
    this.rootView = rootView;
    this.bb = bb;
    this.centerRestart = centerRestart;
    this.rlBase = rlBase;
    this.rlVideo = rlVideo;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExercise4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExercise4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With parent null, as the one-argument overload passes, the root gets no layout params from a
    // parent; passing a parent lets the inflater create them without attaching.
    View root = inflater.inflate(R.layout.fragment_exercise4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExercise4Binding bind(@NonNull View rootView) {
    // id holds the id last looked up; it is reported when that view is missing.
    int id;
    // Lookups run in the order bb, center_restart, rl_base, rl_video; if rl_base is missing, id
    // holds rl_base when the block breaks, and rl_video is never searched.
    missingId: {
      id = R.id.bb;
      ExerciseVideoController bb = ViewBindings.findChildViewById(rootView, id);
      if (bb == null) {
        break missingId;
      }

      id = R.id.center_restart;
      ImageView centerRestart = ViewBindings.findChildViewById(rootView, id);
      if (centerRestart == null) {
        break missingId;
      }

      id = R.id.rl_base;
      RelativeLayout rlBase = ViewBindings.findChildViewById(rootView, id);
      if (rlBase == null) {
        break missingId;
      }

      id = R.id.rl_video;
      RelativeLayout rlVideo = ViewBindings.findChildViewById(rootView, id);
      if (rlVideo == null) {
        break missingId;
      }

      return new FragmentExercise4Binding((CardView) rootView, bb, centerRestart, rlBase,
          rlVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
