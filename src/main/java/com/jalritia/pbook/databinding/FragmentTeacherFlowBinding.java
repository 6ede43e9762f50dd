/*
 * Gives typed access to the FrameLayout root of fragment_teacher_flow and seven views inside it,
 * two of them of app-defined widget types. Both inflate overloads create the tree and pass its
 * root to bind. bind resolves each child id in turn and builds the object only when all are found.
 * A missing id ends bind with a NullPointerException that names it.
 */
package com.jalritia.pbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalritia.pbook.R;
import com.jalritia.pbook.activity.courseactivity.fliprecord.doer.SpanTextView;
import com.jalritia.pbook.customer.RoundImageView;

public final class FragmentTeacherFlowBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final ImageView background;

  /**
   * Read from R.id.iv_header; the layout element with that id must be a RoundImageView or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RoundImageView header;

  @NonNull
  public final TextView teacherName;

  @NonNull
  public final SpanTextView teacherPoint;

  @NonNull
  public final View bgView;

  @NonNull
  public final View lineView;

  public FragmentTeacherFlowBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout bottomLayout, @NonNull ImageView background,
      @NonNull RoundImageView header, @NonNull TextView teacherName,
      @NonNull SpanTextView teacherPoint, @NonNull View bgView, @NonNull View lineView) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.background = background;
    this.header = header;
    this.teacherName = teacherName;
    this.teacherPoint = teacherPoint;
    this.bgView = bgView;
    this.lineView = lineView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTeacherFlowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTeacherFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false even when attaching, so the root is added by hand below;
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_teacher_flow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTeacherFlowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in this order, so when several ids are missing the error names the earliest
      // one here, starting with cl_bottom.
      id = R.id.cl_bottom;
      ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.iv_header;
      RoundImageView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.tv_teacher_name;
      TextView teacherName = ViewBindings.findChildViewById(rootView, id);
      if (teacherName == null) {
        break missingId;
      }

      id = R.id.tv_teacher_point;
      SpanTextView teacherPoint = ViewBindings.findChildViewById(rootView, id);
      if (teacherPoint == null) {
        break missingId;
      }

      id = R.id.v_bg;
      View bgView = ViewBindings.findChildViewById(rootView, id);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.v_line;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a FrameLayout; any other root type
      // throws ClassCastException here, after all lookups have succeeded.
      return new FragmentTeacherFlowBinding((FrameLayout) rootView, bottomLayout, background,
          header, teacherName, teacherPoint, bgView, lineView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
