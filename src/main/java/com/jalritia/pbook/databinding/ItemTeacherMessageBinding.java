/*
 * Binds an inflated teacher-message item rooted at a ConstraintLayout, holding seven children
 * found by id: an ImageView, two RoundImageViews, a LinearLayout, an OptionsView, a TextView and a
 * SpanTextView. Both inflate overloads end in bind. bind resolves the children in a fixed order
 * and either builds the binding or throws, naming the first missing id.
 */
package com.jalritia.pbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalritia.pbook.R;
import com.jalritia.pbook.activity.courseactivity.fliprecord.doer.SpanTextView;
import com.jalritia.pbook.activity.courseactivity.tflow.exercise.customer.OptionsView;
import com.jalritia.pbook.customer.RoundImageView;

public final class ItemTeacherMessageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The field name differs from its layout id: bind fills it from iv_1.
   */
  @NonNull
  public final ImageView icon;

  @NonNull
  public final RoundImageView ivTeacherHeader;

  @NonNull
  public final RoundImageView ivTeacherProblem;

  @NonNull
  public final LinearLayout llTeacherProblem;

  @NonNull
  public final OptionsView op;

  @NonNull
  public final TextView tvTeacherName;

  @NonNull
  public final SpanTextView tvTeacherProblem;

  /**
   * Stores the references unchecked; the root is not one of the seven children and comes straight
   * from bind's argument.
   */
  public ItemTeacherMessageBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icon,
      @NonNull RoundImageView ivTeacherHeader, @NonNull RoundImageView ivTeacherProblem,
      @NonNull LinearLayout llTeacherProblem, @NonNull OptionsView op,
      @NonNull TextView tvTeacherName, @NonNull SpanTextView tvTeacherProblem) {
    this.rootView = rootView;
    this.icon = icon;
    this.ivTeacherHeader = ivTeacherHeader;
    this.ivTeacherProblem = ivTeacherProblem;
    this.llTeacherProblem = llTeacherProblem;
    this.op = op;
    this.tvTeacherName = tvTeacherName;
    this.tvTeacherProblem = tvTeacherProblem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTeacherMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With a parent and attachToRoot false, the root receives the parent's layout params but stays
   * detached unless attachToParent asks for addView, which then needs that parent.
   */
  @NonNull
  public static ItemTeacherMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_teacher_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout; its cast runs only after all seven lookups pass, so a
   * missing child is always reported first.
   */
  @NonNull
  public static ItemTeacherMessageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is set before each lookup so that a break leaves the failing id in it.
      id = R.id.iv_1;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.iv_teacher_header;
      RoundImageView ivTeacherHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivTeacherHeader == null) {
        break missingId;
      }

      id = R.id.iv_teacher_problem;
      RoundImageView ivTeacherProblem = ViewBindings.findChildViewById(rootView, id);
      if (ivTeacherProblem == null) {
        break missingId;
      }

      id = R.id.ll_teacher_problem;
      LinearLayout llTeacherProblem = ViewBindings.findChildViewById(rootView, id);
      if (llTeacherProblem == null) {
        break missingId;
      }

      // If this lookup fails, id holds R.id.op and the message names it, even when tv_teacher_name
      // or tv_teacher_problem are also absent.
      id = R.id.op;
      OptionsView op = ViewBindings.findChildViewById(rootView, id);
      if (op == null) {
        break missingId;
      }

      id = R.id.tv_teacher_name;
      TextView tvTeacherName = ViewBindings.findChildViewById(rootView, id);
      if (tvTeacherName == null) {
        break missingId;
      }

      id = R.id.tv_teacher_problem;
      SpanTextView tvTeacherProblem = ViewBindings.findChildViewById(rootView, id);
      if (tvTeacherProblem == null) {
        break missingId;
      }

      return new ItemTeacherMessageBinding((ConstraintLayout) rootView, icon, ivTeacherHeader,
          ivTeacherProblem, llTeacherProblem, op, tvTeacherName, tvTeacherProblem);
    }
    // Resolves the leftover id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
