/*
 * Binds the views of studyreportwebview_header_layout, whose top element must be a RelativeLayout,
 * to six typed fields. inflate inflates the layout and passes its root to bind. bind looks up
 * header_left, header_text, left_img, right_one_img, right_two_img and shuoming in that order, and
 * constructs the binding only when all six are present; otherwise it throws a NullPointerException
 * that names the first absent id. StudyreportwebviewLayoutBinding also calls bind on its included
 * header sub-tree, so this class is used both on its own and nested.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalritia.pbook.R;

public final class StudyreportwebviewHeaderLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout headerLeft;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final ImageView leftImg;

  @NonNull
  public final ImageView rightOneImg;

  @NonNull
  public final ImageView rightTwoImg;

  @NonNull
  public final TextView shuoming;

  /**
   * Does no null checks. Non-null arguments come from bind, which calls this only after each of
   * the six lookups succeeded.
   */
  public StudyreportwebviewHeaderLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout headerLeft, @NonNull TextView headerText, @NonNull ImageView leftImg,
      @NonNull ImageView rightOneImg, @NonNull ImageView rightTwoImg, @NonNull TextView shuoming) {
    this.rootView = rootView;
    this.headerLeft = headerLeft;
    this.headerText = headerText;
    this.leftImg = leftImg;
    this.rightOneImg = rightOneImg;
    this.rightTwoImg = rightTwoImg;
    this.shuoming = shuoming;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StudyreportwebviewHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StudyreportwebviewHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams, and attaching is done separately below. This keeps
    // the value handed to bind as this layout's RelativeLayout rather than the parent.
    View root = inflater.inflate(R.layout.studyreportwebview_header_layout, parent, false);
    // A non-null parent is required whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StudyreportwebviewHeaderLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.header_left;
      LinearLayout headerLeft = ViewBindings.findChildViewById(rootView, id);
      if (headerLeft == null) {
        break missingId;
      }

      id = R.id.header_text;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.left_img;
      ImageView leftImg = ViewBindings.findChildViewById(rootView, id);
      if (leftImg == null) {
        break missingId;
      }

      id = R.id.right_one_img;
      ImageView rightOneImg = ViewBindings.findChildViewById(rootView, id);
      if (rightOneImg == null) {
        break missingId;
      }

      id = R.id.right_two_img;
      ImageView rightTwoImg = ViewBindings.findChildViewById(rootView, id);
      if (rightTwoImg == null) {
        break missingId;
      }

      id = R.id.shuoming;
      TextView shuoming = ViewBindings.findChildViewById(rootView, id);
      if (shuoming == null) {
        break missingId;
      }

      // The root is cast rather than looked up. When this binding is built from the view found
      // under R.id.headerlay in the page layout, that view must therefore be a RelativeLayout.
      return new StudyreportwebviewHeaderLayoutBinding((RelativeLayout) rootView, headerLeft,
          headerText, leftImg, rightOneImg, rightTwoImg, shuoming);
    }
    // id holds the last identifier tried, which is the absent one. For example, if right_one_img
    // is absent, the lookups for header_left, header_text and left_img succeeded and the message
    // names right_one_img.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
