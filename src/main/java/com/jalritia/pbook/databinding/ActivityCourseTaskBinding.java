/*
 * Binds R.layout.activity_course_task: a LinearLayout root holding a MyGridView, two ImageViews, a
 * LinearLayout, a RelativeLayout, four TextViews, two EditTexts and a plain View. Both inflate
 * overloads build the tree and pass it to bind. bind finds twelve ids in a fixed order and hands
 * all of them to the constructor at once. On the first id it cannot find, it throws and builds
 * nothing, so a returned binding has every view.
 */
package com.jalritia.pbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalritia.pbook.R;
import com.jalritia.pbook.widget.MyGridView;

public final class ActivityCourseTaskBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MyGridView gv;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llSelectCourse;

  @NonNull
  public final RelativeLayout rlCourse;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPublish;

  /**
   * tvTaskDesc and tvTaskTitle are typed EditText, so their text can be read back or edited
   * through these fields.
   */
  @NonNull
  public final EditText tvTaskDesc;

  @NonNull
  public final EditText tvTaskTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View view;

  /**
   * Stores each view as passed, without null checks; bind is the path that makes sure every
   * argument was found.
   */
  public ActivityCourseTaskBinding(@NonNull LinearLayout rootView, @NonNull MyGridView gv,
      @NonNull ImageView iv, @NonNull ImageView ivBack, @NonNull LinearLayout llSelectCourse,
      @NonNull RelativeLayout rlCourse, @NonNull TextView tvDesc, @NonNull TextView tvName,
      @NonNull TextView tvPublish, @NonNull EditText tvTaskDesc, @NonNull EditText tvTaskTitle,
      @NonNull TextView tvTitle, @NonNull View view) {
    this.rootView = rootView;
    this.gv = gv;
    this.iv = iv;
    this.ivBack = ivBack;
    this.llSelectCourse = llSelectCourse;
    this.rlCourse = rlCourse;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
    this.tvPublish = tvPublish;
    this.tvTaskDesc = tvTaskDesc;
    this.tvTaskTitle = tvTaskTitle;
    this.tvTitle = tvTitle;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCourseTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's LayoutParams must be supplied when it is later added
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourseTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; attaching is done by the explicit addView below, which
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_course_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCourseTaskBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The twelve lookups run from gv to view, and the first to return null breaks out of this
    // block with id naming it.
    missingId: {
      id = R.id.gv;
      // MyGridView is matched through the generic cast, so a view with id gv of any other class
      // throws ClassCastException.
      MyGridView gv = ViewBindings.findChildViewById(rootView, id);
      if (gv == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_select_course;
      LinearLayout llSelectCourse = ViewBindings.findChildViewById(rootView, id);
      if (llSelectCourse == null) {
        break missingId;
      }

      id = R.id.rl_course;
      RelativeLayout rlCourse = ViewBindings.findChildViewById(rootView, id);
      if (rlCourse == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_publish;
      TextView tvPublish = ViewBindings.findChildViewById(rootView, id);
      if (tvPublish == null) {
        break missingId;
      }

      id = R.id.tv_task_desc;
      // Assigning to EditText makes the cast demand an EditText; a plain TextView with id
      // tv_task_desc would throw ClassCastException here.
      EditText tvTaskDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskDesc == null) {
        break missingId;
      }

      id = R.id.tv_task_title;
      EditText tvTaskTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only after all twelve lookups returned views; the cast needs the layout's root to
      // be a LinearLayout.
      return new ActivityCourseTaskBinding((LinearLayout) rootView, gv, iv, ivBack, llSelectCourse,
          rlCourse, tvDesc, tvName, tvPublish, tvTaskDesc, tvTaskTitle, tvTitle, view);
    }
    // For example, if gv is present but iv is not, id was last set to R.id.iv, so the message
    // names iv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
