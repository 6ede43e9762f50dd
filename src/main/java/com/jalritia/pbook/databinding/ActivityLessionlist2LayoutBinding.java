/*
 * Gives typed access to the activity_lessionlist2_layout views: a title, a back image, a
 * RecyclerView inside a SwipeRefreshLayout, an empty-state LinearLayout, a tip text and a plain
 * View under id avv. inflate builds the tree and hands its root to bind. bind looks up the seven
 * children in a fixed order and throws NullPointerException naming the first id it cannot find, so
 * a returned instance never holds a null field.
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
 * 课程列表页面
 */
public final class ActivityLessionlist2LayoutBinding implements ViewBinding {
  /**
   * 页面根节点
   */
  @NonNull
  public final LinearLayout rootLayout;

  /**
   * avv view
   */
  @NonNull
  public final View avvView;

  /**
   * back image
   */
  @NonNull
  public final ImageView backImage;

  /**
   * emptyView
   */
  @NonNull
  public final LinearLayout emptyLayout;

  /**
   * data list
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * data refresh
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * tip info
   */
  @NonNull
  public final TextView tipInfoText;

  /**
   * title
   */
  @NonNull
  public final TextView titleText;

  /**
   * Stores the arguments without checks; bind verifies each one is non-null before calling this.
   */
  public ActivityLessionlist2LayoutBinding(@NonNull LinearLayout rootView, @NonNull View avvView,
      @NonNull ImageView backImage, @NonNull LinearLayout emptyLayout,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull TextView tipInfoText, @NonNull TextView titleText) {
    this.rootLayout = rootView;
    this.avvView = avvView;
    this.backImage = backImage;
    this.emptyLayout = emptyLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tipInfoText = tipInfoText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityLessionlist2LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLessionlist2LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params here; when attachToParent is true, the root
    // is added below, and a null parent then throws.
    View root = inflater.inflate(R.layout.activity_lessionlist2_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLessionlist2LayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is assigned before every lookup, so when the block exits early it holds the id of the
    // view that was not found.
    missingId: {
      id = R.id.avv;
      // avv only has to be a View, so any widget class with that id passes.
      View avvView = ViewBindings.findChildViewById(rootView, id);
      if (avvView == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.nonelay;
      // The view under nonelay must be a LinearLayout; a view of another class throws
      // ClassCastException at this assignment instead of the missing-view error.
      LinearLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.text_tip_info;
      TextView tipInfoText = ViewBindings.findChildViewById(rootView, id);
      if (tipInfoText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Runs only after all seven lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new ActivityLessionlist2LayoutBinding((LinearLayout) rootView, avvView, backImage,
          emptyLayout, recyclerView, refreshLayout, tipInfoText, titleText);
    }
    // Example: if refreshLayout is absent, the first four lookups pass, id is R.id.refreshLayout
    // at the break, and its package:type/entry name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
