/*
 * Wraps one inflated activity_student_work_list hierarchy in an object holding typed references to
 * its root LinearLayout and 13 child views, so callers reach them as fields instead of repeating
 * id lookups. Both inflate overloads end in bind, which resolves every child by id inside a
 * labeled block and builds the instance only when all of them are found. Otherwise the first
 * absent id is turned into its resource name and thrown as a NullPointerException. Instances keep
 * no state beyond the view references and never change after construction.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalritia.pbook.R;

/**
 * A view binding class for the layout resource {@code activity_student_work_list}.
 */
public final class ActivityStudentWorkListBinding implements ViewBinding {
  /**
   * Root of the hierarchy; bind casts rootView to this type, so a layout whose top element is not
   * a LinearLayout fails with ClassCastException before any field is set.
   */
  @NonNull
  public final LinearLayout root;

  public final @NonNull ImageView ivBack;

  public final @NonNull LinearLayout layout1;

  public final @NonNull LinearLayout layout2;

  public final @NonNull LinearLayout emptyLayout;

  public final @NonNull SwipeRefreshLayout refreshLayout;

  public final @NonNull RecyclerView recyclerView;

  public final @NonNull TextView firstText;

  public final @NonNull TextView secondText;

  public final @NonNull TextView hintText;

  public final @NonNull TextView titleText;

  public final @NonNull View divider1;

  public final @NonNull View divider2;

  public final @NonNull View bottomView;

  public ActivityStudentWorkListBinding(@NonNull LinearLayout root, @NonNull ImageView ivBack,
      @NonNull LinearLayout layout1, @NonNull LinearLayout layout2,
      @NonNull LinearLayout emptyLayout, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull RecyclerView recyclerView, @NonNull TextView firstText,
      @NonNull TextView secondText, @NonNull TextView hintText, @NonNull TextView titleText,
      @NonNull View divider1, @NonNull View divider2, @NonNull View bottomView) {
    this.root = root;
    this.ivBack = ivBack;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.emptyLayout = emptyLayout;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.firstText = firstText;
    this.secondText = secondText;
    this.hintText = hintText;
    this.titleText = titleText;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.bottomView = bottomView;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout and returns the same object held in
   * root.
   */
  @Override
  public @NonNull LinearLayout getRoot() {
    return root;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityStudentWorkListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStudentWorkListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, because it would then return parent rather than this
    // layout's root, and bind would search and cast the wrong view; parent still supplies layout
    // params during inflation.
    View root = inflater.inflate(R.layout.activity_student_work_list, parent, false);
    // A true attachToParent with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStudentWorkListBinding bind(@NonNull View rootView) {
    // Holds the id being searched for; each step assigns it before its lookup, so after a break it
    // names exactly the view that was missing.
    int id;
    missingId: {
      id = R.id.iv_back;
      // findChildViewById searches anywhere below rootView and infers its result type from this
      // variable, so a view with this id but of another class fails with ClassCastException
      // instead of returning null.
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // Lookups run in alphabetical order of the id names, which decides which id is reported when
      // several are absent; for example, if ll_2 and rv are both missing, ll_2 is the one named in
      // the exception.
      id = R.id.ll_1;
      LinearLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.ll_2;
      LinearLayout layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.ll_empty;
      LinearLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.v_1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.v_2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.view;
      View bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      // Reached only when all 13 lookups returned non-null.
      return new ActivityStudentWorkListBinding((LinearLayout) rootView, ivBack, layout1, layout2,
          emptyLayout, refreshLayout, recyclerView, firstText, secondText, hintText, titleText,
          divider1, divider2, bottomView);
    }
    // Converts the numeric id into its package:type/entry resource name so the message identifies
    // the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
