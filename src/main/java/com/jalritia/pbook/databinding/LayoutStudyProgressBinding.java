/*
 * Binds the study progress layout, pairing its LinearLayout root with two text views for a course
 * name and its progress. Callers reach bind either directly or through inflate, and bind needs
 * both text views to exist under the root. If either is missing, the first absent one in lookup
 * order is named in a NullPointerException, and no binding is built.
 */
package com.jalritia.pbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalritia.pbook.R;

/**
 * The two text views are the only children tracked; other views in the layout stay reachable only
 * through getRoot().
 */
public final class LayoutStudyProgressBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvCourseName;

  @NonNull
  public final TextView tvCourseProgress;

  public LayoutStudyProgressBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCourseName, @NonNull TextView tvCourseProgress) {
    this.rootView = rootView;
    this.tvCourseName = tvCourseName;
    this.tvCourseProgress = tvCourseProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStudyProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so nothing is attached and no container layout parameters
    // apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStudyProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is decided below, so the view returned to bind is always the inflated root, never
    // the parent.
    View root = inflater.inflate(R.layout.layout_study_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStudyProgressBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // tv_course_name is checked first; if both views are missing, the message reports only
    // tv_course_name.
    missingId: {
      id = R.id.tv_course_name;
      TextView tvCourseName = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseName == null) {
        break missingId;
      }

      id = R.id.tv_course_progress;
      TextView tvCourseProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseProgress == null) {
        break missingId;
      }

      // Built only when both lookups succeed, and only if the root really is a LinearLayout, or
      // the cast throws.
      return new LayoutStudyProgressBinding((LinearLayout) rootView, tvCourseName,
          tvCourseProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
