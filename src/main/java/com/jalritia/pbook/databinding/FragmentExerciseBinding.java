/*
 * Wraps the fragment_exercise layout, rooted in a ConstraintLayout, and holds seven of its
 * children as typed final fields filled by the constructor. Callers either inflate the layout
 * through an inflate overload or hand an existing view to bind. Both paths reach bind, which
 * searches for each required id and fails fast with NullPointerException when one is missing.
 */
package com.jalritia.pbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalritia.pbook.R;

public final class FragmentExerciseBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout fl;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivAudio;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivPrevious;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView tvText;

  /**
   * Stores the views as given, without any check; bind is the path that ensures none is null.
   */
  public FragmentExerciseBinding(@NonNull ConstraintLayout rootView, @NonNull RelativeLayout fl,
      @NonNull ImageView iv, @NonNull ImageView ivAudio, @NonNull ImageView ivNext,
      @NonNull ImageView ivPrevious, @NonNull LinearLayout ll, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.fl = fl;
    this.iv = iv;
    this.ivAudio = ivAudio;
    this.ivNext = ivNext;
    this.ivPrevious = ivPrevious;
    this.ll = ll;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExerciseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExerciseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; attachToParent adds the root afterwards, which needs
    // parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_exercise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExerciseBinding bind(@NonNull View rootView) {
    // id holds the id last looked up; it is reported when that view is missing.
    int id;
    // Each step sets id before its lookup, so when a view such as iv_next is missing, the message
    // built after the block names iv_next rather than an earlier id.
    missingId: {
      id = R.id.fl;
      RelativeLayout fl = ViewBindings.findChildViewById(rootView, id);
      if (fl == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_audio;
      ImageView ivAudio = ViewBindings.findChildViewById(rootView, id);
      if (ivAudio == null) {
        break missingId;
      }

      id = R.id.iv_next;
      ImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.iv_previous;
      ImageView ivPrevious = ViewBindings.findChildViewById(rootView, id);
      if (ivPrevious == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the cast requires the layout root to be a
      // ConstraintLayout, otherwise ClassCastException.
      return new FragmentExerciseBinding((ConstraintLayout) rootView, fl, iv, ivAudio, ivNext,
          ivPrevious, ll, tvText);
    }
    // getResourceName gives the package:type/entry form of the id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
