/*
 * Gives typed access to the views of the activity_solravan_layout layout. inflate builds the view
 * tree and hands its root to bind. bind looks up the six child views in a fixed order and stops at
 * the first one that is absent, throwing a NullPointerException that carries that ID's resource
 * name. A successful lookup passes every view, with the root, to the constructor.
 */
package com.jalritia.pbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalritia.pbook.R;
import com.jalritia.pbook.activity.courseactivity.solravan.NoScrollViewPager;

/**
 * Holds one reference per view of the activity_solravan_layout layout, with a LinearLayout root.
 * When built through bind, none of the fields can be null.
 */
public final class ActivitySolravanLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RelativeLayout allflag;

  @NonNull
  public final ImageView centersu;

  @NonNull
  public final ImageView closesu;

  @NonNull
  public final ImageView leftsu;

  @NonNull
  public final NoScrollViewPager pager;

  @NonNull
  public final ImageView rightsu;

  /**
   * Stores the given views without any checks. Only bind verifies that they exist.
   */
  public ActivitySolravanLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout allflag, @NonNull ImageView centersu, @NonNull ImageView closesu,
      @NonNull ImageView leftsu, @NonNull NoScrollViewPager pager, @NonNull ImageView rightsu) {
    this.rootView = rootView;
    this.allflag = allflag;
    this.centersu = centersu;
    this.closesu = closesu;
    this.leftsu = leftsu;
    this.pager = pager;
    this.rightsu = rightsu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySolravanLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySolravanLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes the call return the layout root itself, which bind needs.
    // Passing a parent still supplies the root's layout parameters. When attachToParent is true
    // the parent must not be null.
    View root = inflater.inflate(R.layout.activity_solravan_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySolravanLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so that a missing view can be reported by name.
    int id;
    // On a failed lookup, the break lands after this block, and id still holds the ID that failed.
    missingId: {
      id = R.id.allflag;
      RelativeLayout allflag = ViewBindings.findChildViewById(rootView, id);
      if (allflag == null) {
        break missingId;
      }

      id = R.id.centersu;
      ImageView centersu = ViewBindings.findChildViewById(rootView, id);
      if (centersu == null) {
        break missingId;
      }

      id = R.id.closesu;
      ImageView closesu = ViewBindings.findChildViewById(rootView, id);
      if (closesu == null) {
        break missingId;
      }

      id = R.id.leftsu;
      ImageView leftsu = ViewBindings.findChildViewById(rootView, id);
      if (leftsu == null) {
        break missingId;
      }

      id = R.id.pager;
      // The layout must declare pager with the NoScrollViewPager class. The generic lookup casts
      // to that type, and any other class throws ClassCastException.
      NoScrollViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.rightsu;
      ImageView rightsu = ViewBindings.findChildViewById(rootView, id);
      if (rightsu == null) {
        break missingId;
      }

      // The constructor call lists the views in its parameter order. Three of its parameters are
      // ImageViews, so swapping two of them would still compile.
      return new ActivitySolravanLayoutBinding((LinearLayout) rootView, allflag, centersu, closesu,
          leftsu, pager, rightsu);
    }
    // Builds the message from the full resource name of the ID that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
