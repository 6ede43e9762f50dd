/*
 * Gives typed access to the dialog_task_publish layout: its LinearLayout root, one ImageView and
 * two LinearLayout children. Both inflate overloads build the view tree and then pass it to bind,
 * which every path goes through. bind finds each child, throws if one is absent, and only then
 * builds the object, so a returned binding never holds a null field.
 */
package com.jalritia.pbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalritia.pbook.R;

public final class DialogTaskPublishBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivDismiss;

  @NonNull
  public final LinearLayout llCourseTask;

  @NonNull
  public final LinearLayout llPageTask;

  /**
   * Keeps the given views as they are and does no lookups, so a caller using this constructor
   * directly must supply the right children itself.
   */
  public DialogTaskPublishBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDismiss,
      @NonNull LinearLayout llCourseTask, @NonNull LinearLayout llPageTask) {
    this.rootView = rootView;
    this.ivDismiss = ivDismiss;
    this.llCourseTask = llCourseTask;
    this.llPageTask = llPageTask;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTaskPublishBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and no attaching, so the root gets
    // default layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTaskPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when the caller asked to attach, so the parent only
    // supplies layout parameters here and the attaching happens once, below.
    View root = inflater.inflate(R.layout.dialog_task_publish, parent, false);
    // A true flag needs a non-null parent, because addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTaskPublishBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      // The ivDismiss field is filled from R.id.iv_dissmiss; the field and id spellings differ.
      id = R.id.iv_dissmiss;
      ImageView ivDismiss = ViewBindings.findChildViewById(rootView, id);
      if (ivDismiss == null) {
        break missingId;
      }

      id = R.id.ll_course_task;
      LinearLayout llCourseTask = ViewBindings.findChildViewById(rootView, id);
      if (llCourseTask == null) {
        break missingId;
      }

      id = R.id.ll_page_task;
      LinearLayout llPageTask = ViewBindings.findChildViewById(rootView, id);
      if (llPageTask == null) {
        break missingId;
      }

      // The cast expects the layout root to be a LinearLayout; any other root type fails here with
      // a ClassCastException.
      return new DialogTaskPublishBinding((LinearLayout) rootView, ivDismiss, llCourseTask,
          llPageTask);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
