/*
 * Inflates or binds the activity_class_detail layout into a holder for its LinearLayout root and
 * ten required children. The children are two ImageViews, a SwipeRefreshLayout, a RelativeLayout,
 * a RecyclerView, a TabLayout, three TextViews and a plain View. Both inflate overloads end in
 * bind, which looks up the children one id at a time in a fixed order. It returns the holder once
 * all are found, or throws naming the first id that could not be found. The fields are public and
 * final, so callers read the views directly and a binding never switches to other views.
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

import com.google.android.material.tabs.TabLayout;
import com.jalritia.pbook.R;

public final class ActivityClassDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * backIcon and operateIcon come from the ids iv_back and iv_operate, checked in that order
   * before every other child.
   */
  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final ImageView operateIcon;

  /**
   * Looked up by the id refreshLayout; its type comes from the AndroidX swiperefreshlayout
   * library, so the layout must use that class.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * Bound to the id rl_header.
   */
  @NonNull
  public final RelativeLayout headerLayout;

  /**
   * Bound to the id rv, checked after rl_header and before tl.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Bound to the id tl and typed as the Material Components TabLayout.
   */
  @NonNull
  public final TabLayout tabLayout;

  /**
   * contentText, nameText and titleText come from tv_content, tv_name and tv_title, checked in
   * that order.
   */
  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView titleText;

  /**
   * Bound to the id view and typed only as View; it is the last child bind checks.
   */
  @NonNull
  public final View divider;

  public ActivityClassDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView backIcon,
      @NonNull ImageView operateIcon, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull RelativeLayout headerLayout, @NonNull RecyclerView recyclerView,
      @NonNull TabLayout tabLayout, @NonNull TextView contentText, @NonNull TextView nameText,
      @NonNull TextView titleText, @NonNull View divider) {
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.operateIcon = operateIcon;
    this.refreshLayout = refreshLayout;
    this.headerLayout = headerLayout;
    this.recyclerView = recyclerView;
    this.tabLayout = tabLayout;
    this.contentText = contentText;
    this.nameText = nameText;
    this.titleText = titleText;
    this.divider = divider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClassDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClassDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent lets the inflater create fitting layout params, while false defers attaching,
    // so attachToParent true also requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_class_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClassDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Checks run in field order, so if both tl and tv_name were absent the message would name tl
    // only.
    missingId: {
      id = R.id.iv_back;
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.iv_operate;
      ImageView operateIcon = ViewBindings.findChildViewById(rootView, id);
      if (operateIcon == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_header;
      RelativeLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tl;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.view;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout; any other root type
      // throws ClassCastException here after all ten lookups succeed.
      return new ActivityClassDetailBinding((LinearLayout) rootView, backIcon, operateIcon,
          refreshLayout, headerLayout, recyclerView, tabLayout, contentText, nameText, titleText,
          divider);
    }
    // getResourceName maps the numeric id to its package:type/entry name so the message names the
    // view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
