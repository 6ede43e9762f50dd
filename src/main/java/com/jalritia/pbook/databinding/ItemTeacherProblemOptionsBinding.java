/*
 * Binds a layout whose root is itself the only view, a SpanTextView, so no child lookup is needed.
 * inflate inflates it and passes the root to bind, which stores it in both fields.
 */
package com.jalritia.pbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalritia.pbook.R;
import com.jalritia.pbook.activity.courseactivity.fliprecord.doer.SpanTextView;

public final class ItemTeacherProblemOptionsBinding implements ViewBinding {
  @NonNull
  public final SpanTextView rootView;

  /**
   * The same object as rootView.
   */
  @NonNull
  public final SpanTextView tvTeacherProblemOption;

  public ItemTeacherProblemOptionsBinding(@NonNull SpanTextView rootView,
      @NonNull SpanTextView tvTeacherProblemOption) {
    this.rootView = rootView;
    this.tvTeacherProblemOption = tvTeacherProblemOption;
  }

  @Override
  @NonNull
  public SpanTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTeacherProblemOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeacherProblemOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; if attachToParent is true, parent must be non-null
    // for addView.
    View root = inflater.inflate(R.layout.item_teacher_problem_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeacherProblemOptionsBinding bind(@NonNull View rootView) {
    // A null argument throws NullPointerException with the message rootView before the cast; a
    // non-null root that is not a SpanTextView throws ClassCastException at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemTeacherProblemOptionsBinding((SpanTextView) rootView,
        (SpanTextView) rootView);
  }
}
