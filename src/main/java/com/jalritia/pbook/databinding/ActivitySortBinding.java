/*
 * Binds the activity_sort layout, whose FrameLayout root must contain two ImageViews, a
 * RelativeLayout and a NoScrollViewPager from the widget package. The inflate overloads inflate
 * the layout detached and hand its root to bind. bind fails on the first missing ID in the order
 * iv_completed, iv_mb, rl_complete, vp.
 */
package com.jalritia.pbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalritia.pbook.R;
import com.jalritia.pbook.widget.NoScrollViewPager;

public final class ActivitySortBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView ivCompleted;

  @NonNull
  public final ImageView ivMb;

  @NonNull
  public final RelativeLayout rlComplete;

  @NonNull
  public final NoScrollViewPager vp;

  public ActivitySortBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivCompleted,
      @NonNull ImageView ivMb, @NonNull RelativeLayout rlComplete,
      @NonNull NoScrollViewPager vp) {
    this.rootView = rootView;
    this.ivCompleted = ivCompleted;
    this.ivMb = ivMb;
    this.rlComplete = rlComplete;
    this.vp = vp;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps root as the layout's own FrameLayout. When attachToParent is true,
    // the root is added to parent afterwards, and a null parent in that case throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySortBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first so a missing view can be named in the exception.
    int id;
    // When several IDs are absent, only the first in lookup order is reported; for example, with
    // both iv_mb and vp missing, the exception names iv_mb and vp is never looked up.
    missingId: {
      id = R.id.iv_completed;
      ImageView ivCompleted = ViewBindings.findChildViewById(rootView, id);
      if (ivCompleted == null) {
        break missingId;
      }

      id = R.id.iv_mb;
      ImageView ivMb = ViewBindings.findChildViewById(rootView, id);
      if (ivMb == null) {
        break missingId;
      }

      id = R.id.rl_complete;
      RelativeLayout rlComplete = ViewBindings.findChildViewById(rootView, id);
      if (rlComplete == null) {
        break missingId;
      }

      id = R.id.vp;
      NoScrollViewPager vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // A root that is not a FrameLayout fails this cast with ClassCastException.
      return new ActivitySortBinding((FrameLayout) rootView, ivCompleted, ivMb, rlComplete, vp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
