/*
 * Wraps the inflated activity_coursedetailist_layout tree in a holder with one final field per
 * required child view. Either inflate overload builds the tree and passes its root to bind, which
 * looks up six ids in a fixed order and stops at the first one it cannot find. The object keeps no
 * other state, and getRoot returns the same LinearLayout given to the constructor.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalritia.pbook.R;
import com.jalritia.pbook.widget.PullToRefreshListView;

public final class ActivityCoursedetailistLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View avvView;

  @NonNull
  public final ImageView ivBack;

  /**
   * Typed as PullToRefreshListView: bind assigns the lookup result straight to this type, so a
   * list_view of another class fails with a ClassCastException, not a null check.
   */
  @NonNull
  public final PullToRefreshListView listView;

  @NonNull
  public final LinearLayout noneLayout;

  @NonNull
  public final TextView textTipInfo;

  @NonNull
  public final TextView tvTitle;

  public ActivityCoursedetailistLayoutBinding(@NonNull LinearLayout rootView, @NonNull View avvView,
      @NonNull ImageView ivBack, @NonNull PullToRefreshListView listView,
      @NonNull LinearLayout noneLayout, @NonNull TextView textTipInfo, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.avvView = avvView;
    this.ivBack = ivBack;
    this.listView = listView;
    this.noneLayout = noneLayout;
    this.textTipInfo = textTipInfo;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCoursedetailistLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCoursedetailistLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are resolved against it. Attach stays
    // false so inflate returns the layout's own root, which bind needs, and not the parent.
    View root = inflater.inflate(R.layout.activity_coursedetailist_layout, parent, false);
    // Attaching is done here by hand, after inflation, so the returned binding still wraps the
    // layout root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCoursedetailistLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it still holds the id that was not found.
    missingId: {
      id = R.id.avv;
      View avvView = ViewBindings.findChildViewById(rootView, id);
      if (avvView == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.list_view;
      PullToRefreshListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.nonelay;
      LinearLayout noneLayout = ViewBindings.findChildViewById(rootView, id);
      if (noneLayout == null) {
        break missingId;
      }

      id = R.id.text_tip_info;
      TextView textTipInfo = ViewBindings.findChildViewById(rootView, id);
      if (textTipInfo == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type throws ClassCastException here even
      // when all six children are present.
      return new ActivityCoursedetailistLayoutBinding((LinearLayout) rootView, avvView, ivBack,
          listView, noneLayout, textTipInfo, tvTitle);
    }
    // Example: if avv and iv_back resolve but list_view does not, id holds R.id.list_view and the
    // message ends with that id's full resource name, in the form package:id/list_view.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
