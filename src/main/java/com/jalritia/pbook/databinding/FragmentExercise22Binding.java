/*
 * Inflates fragment_exercise2_2 and binds a RoundImageView, two ImageViews and a SpanTextView
 * under a ConstraintLayout root. Both inflate overloads go through bind. bind checks each id in
 * order and either returns an instance with every field set or throws an exception naming the
 * first missing id.
 */
package com.jalritia.pbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalritia.pbook.R;
import com.jalritia.pbook.activity.courseactivity.fliprecord.doer.SpanTextView;
import com.jalritia.pbook.customer.RoundImageView;

public final class FragmentExercise22Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Bound from R.id.iv, so the view with that id in this layout must be a RoundImageView.
   */
  @NonNull
  public final RoundImageView roundImageView;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivPrevious;

  /**
   * Bound from R.id.tv, so the layout has no id matching the field name.
   */
  @NonNull
  public final SpanTextView spanTextView;

  public FragmentExercise22Binding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView roundImageView, @NonNull ImageView ivNext,
      @NonNull ImageView ivPrevious, @NonNull SpanTextView spanTextView) {
    this.rootView = rootView;
    this.roundImageView = roundImageView;
    this.ivNext = ivNext;
    this.ivPrevious = ivPrevious;
    this.spanTextView = spanTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExercise22Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExercise22Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is this layout's root, not parent. A true
    // attachToParent requires parent to be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_exercise2_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExercise22Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    // A break exits with id holding the failed lookup's id. Success returns from inside the block,
    // so the code after it runs only when a view is missing.
    missingId: {
      id = R.id.iv;
      RoundImageView roundImageView = ViewBindings.findChildViewById(rootView, id);
      if (roundImageView == null) {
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

      id = R.id.tv;
      SpanTextView spanTextView = ViewBindings.findChildViewById(rootView, id);
      if (spanTextView == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed. The root must be a ConstraintLayout for this
      // cast to pass.
      return new FragmentExercise22Binding((ConstraintLayout) rootView, roundImageView, ivNext,
          ivPrevious, spanTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked. If tv is the only missing view, the message ends in id/tv.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
