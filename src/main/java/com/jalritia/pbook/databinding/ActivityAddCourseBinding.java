/*
 * Provides typed references into the activity_add_course layout. inflate creates the hierarchy,
 * and bind finds six required children beneath the root LinearLayout in a fixed order, then builds
 * the binding. getRoot returns the root; a child that cannot be found stops binding with a
 * NullPointerException naming its id.
 */
package com.jalritia.pbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalritia.pbook.R;

public final class ActivityAddCourseBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * Filled from the id rv, not from an id named after the field, so the layout entry to look for
   * is rv.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textTipInfo;

  @NonNull
  public final TextView tvConfirm;

  public ActivityAddCourseBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llBack,
      @NonNull LinearLayout llEmpty, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull RecyclerView recyclerView, @NonNull TextView textTipInfo,
      @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.llBack = llBack;
    this.llEmpty = llEmpty;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.textTipInfo = textTipInfo;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the caller is responsible for adding getRoot() to
    // a view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching gives the root layout params that fit parent and still
    // returns the layout root for bind.
    View root = inflater.inflate(R.layout.activity_add_course, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null, since this runs only when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddCourseBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go ll_back, ll_empty, refreshLayout, rv, text_tip_info, tv_confirm, and the first
    // failure breaks out with id set to it.
    missingId: {
      id = R.id.ll_back;
      LinearLayout llBack = ViewBindings.findChildViewById(rootView, id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.ll_empty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // If this lookup fails, the exception reports the rv resource name, not the field name
      // recyclerView.
      id = R.id.rv;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.text_tip_info;
      TextView textTipInfo = ViewBindings.findChildViewById(rootView, id);
      if (textTipInfo == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // Reached only when all six children exist; the cast needs the layout's top element to be a
      // LinearLayout.
      return new ActivityAddCourseBinding((LinearLayout) rootView, llBack, llEmpty, refreshLayout,
          recyclerView, textTipInfo, tvConfirm);
    }
    // Example: if ll_empty is missing, only ll_back has resolved, id holds R.id.ll_empty, and
    // getResourceName supplies the text appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
