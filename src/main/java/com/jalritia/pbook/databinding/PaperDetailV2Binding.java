/*
 * Gives typed access to the paper_detail_v2 layout. Its LinearLayout root holds a header
 * RelativeLayout with three ImageViews, a FrameLayout, a CommentBanner, a RecyclerView and a
 * SwipeRefreshLayout. inflate creates the tree and passes its root to bind. bind resolves eight
 * ids in a fixed order and returns a binding only when each view exists. Otherwise it throws a
 * NullPointerException naming the first absent id. Several fields are named differently from their
 * ids: container comes from ccc, commentBanner from lay_comment and headLayout from lay_head.
 */
package com.jalritia.pbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalritia.pbook.R;
import com.jalritia.pbook.activity.home.pagedetails.CommentBanner;

public final class PaperDetailV2Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView centerImg;

  /**
   * CommentBanner is a view type from this app's own package. The view under lay_comment must be
   * of that type for bind to assign it.
   */
  @NonNull
  public final CommentBanner commentBanner;

  @NonNull
  public final RelativeLayout headLayout;

  @NonNull
  public final ImageView leftImg;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final ImageView rightImg;

  public PaperDetailV2Binding(@NonNull LinearLayout rootView, @NonNull FrameLayout container,
      @NonNull ImageView centerImg, @NonNull CommentBanner commentBanner,
      @NonNull RelativeLayout headLayout, @NonNull ImageView leftImg,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull ImageView rightImg) {
    this.rootView = rootView;
    this.container = container;
    this.centerImg = centerImg;
    this.commentBanner = commentBanner;
    this.headLayout = headLayout;
    this.leftImg = leftImg;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rightImg = rightImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaperDetailV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaperDetailV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, so the returned view is the inflated root and not the
    // parent. When attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.paper_detail_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaperDetailV2Binding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that could not be found.
    int id;
    // Before each lookup, id records the id being searched, so a break leaves it naming the
    // missing view. The order decides which id is reported: with both lay_head and refreshLayout
    // missing, lay_head is reported because it is checked first.
    missingId: {
      id = R.id.ccc;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.center_img;
      ImageView centerImg = ViewBindings.findChildViewById(rootView, id);
      if (centerImg == null) {
        break missingId;
      }

      id = R.id.lay_comment;
      // findChildViewById is generic, so the result is cast to CommentBanner on assignment. A view
      // of another type under lay_comment would throw ClassCastException here, before the null
      // check.
      CommentBanner commentBanner = ViewBindings.findChildViewById(rootView, id);
      if (commentBanner == null) {
        break missingId;
      }

      id = R.id.lay_head;
      RelativeLayout headLayout = ViewBindings.findChildViewById(rootView, id);
      if (headLayout == null) {
        break missingId;
      }

      id = R.id.left_img;
      ImageView leftImg = ViewBindings.findChildViewById(rootView, id);
      if (leftImg == null) {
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

      id = R.id.right_img;
      ImageView rightImg = ViewBindings.findChildViewById(rootView, id);
      if (rightImg == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout for this cast to succeed.
      return new PaperDetailV2Binding((LinearLayout) rootView, container, centerImg, commentBanner,
          headLayout, leftImg, recyclerView, refreshLayout, rightImg);
    }
    // Reached only by a break. The stored id is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
