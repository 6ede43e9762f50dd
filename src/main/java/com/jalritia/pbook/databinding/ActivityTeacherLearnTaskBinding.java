/*
 * Wraps the activity_teacher_learn_task layout in an object holding typed references to its root
 * LinearLayout and eight children: two ImageViews, a SwipeRefreshLayout, a RelativeLayout, a
 * RecyclerView, two TextViews and a plain View. inflate builds the view tree from the layout
 * resource and passes its root to bind, which finds each child by id and wraps them all in a new
 * instance. A missing child stops construction with an exception, so an instance exists only when
 * every field refers to a real view.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalritia.pbook.R;

public final class ActivityTeacherLearnTaskBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvSort;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View view;

  /**
   * The constructor stores references without validation; callers outside bind must supply views
   * that belong to the same tree as rootView.
   */
  public ActivityTeacherLearnTaskBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAdd,
      @NonNull ImageView ivBack, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull RelativeLayout rlHeader, @NonNull RecyclerView rv, @NonNull TextView tvSort,
      @NonNull TextView tvTitle, @NonNull View view) {
    this.rootView = rootView;
    this.ivAdd = ivAdd;
    this.ivBack = ivBack;
    this.refreshLayout = refreshLayout;
    this.rlHeader = rlHeader;
    this.rv = rv;
    this.tvSort = tvSort;
    this.tvTitle = tvTitle;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeacherLearnTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeacherLearnTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater lets parent supply layout params without attaching the root;
    // the root is added below only when attachToParent asks for it, and that path needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_teacher_learn_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeacherLearnTaskBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each step records the id before looking it up, so a break leaves id pointing at exactly the
    // view that was missing; if ivAdd and ivBack are found but refreshLayout is not, the message
    // names refreshLayout.
    missingId: {
      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_header;
      RelativeLayout rlHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlHeader == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_sort;
      TextView tvSort = ViewBindings.findChildViewById(rootView, id);
      if (tvSort == null) {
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

      // Only this return leaves the block normally; the rootView cast requires the layout's root
      // to be a LinearLayout.
      return new ActivityTeacherLearnTaskBinding((LinearLayout) rootView, ivAdd, ivBack,
          refreshLayout, rlHeader, rv, tvSort, tvTitle, view);
    }
    // getResourceName gives a name of the form package:type/entry, which makes the failing id
    // readable in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
