/*
 * Binds the activity_cardlearn_layout tree to one object. It holds a LinearLayout root and eight
 * child views, including a SwipeRefreshLayout and a RecyclerView. An instance is made only through
 * the constructor, which bind calls after finding all eight IDs below the root. Both inflate
 * overloads end in bind, so a layout lacking any of those IDs throws rather than producing an
 * object with null fields.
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

public final class ActivityCardlearnLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RelativeLayout desktopTaskbar;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final LinearLayout lay1;

  @NonNull
  public final ImageView leftImg;

  @NonNull
  public final RecyclerView ryclist1;

  @NonNull
  public final TextView shuoming;

  /**
   * Declared as SwipeRefreshLayout, so the view with ID srlay1 must be that class or a subclass
   * for bind to assign it.
   */
  @NonNull
  public final SwipeRefreshLayout srlay1;

  @NonNull
  public final View view1;

  public ActivityCardlearnLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout desktopTaskbar, @NonNull TextView headerText,
      @NonNull LinearLayout lay1, @NonNull ImageView leftImg, @NonNull RecyclerView ryclist1,
      @NonNull TextView shuoming, @NonNull SwipeRefreshLayout srlay1, @NonNull View view1) {
    this.rootView = rootView;
    this.desktopTaskbar = desktopTaskbar;
    this.headerText = headerText;
    this.lay1 = lay1;
    this.leftImg = leftImg;
    this.ryclist1 = ryclist1;
    this.shuoming = shuoming;
    this.srlay1 = srlay1;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCardlearnLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument form with no parent and no attaching, leaving placement of the root
    // to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCardlearnLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false, so the inflater returns the new root instead of the parent.
    View root = inflater.inflate(R.layout.activity_cardlearn_layout, parent, false);
    // When attaching is requested, parent has to be non-null because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCardlearnLayoutBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it identifies the missing view.
    int id;
    // Lookups run in a fixed order and the first miss jumps to the throw. Example: with srlay1
    // absent, view1 is never looked up, and the message names srlay1.
    missingId: {
      id = R.id.desktop_taskbar;
      RelativeLayout desktopTaskbar = ViewBindings.findChildViewById(rootView, id);
      if (desktopTaskbar == null) {
        break missingId;
      }

      id = R.id.header_text;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.lay1;
      LinearLayout lay1 = ViewBindings.findChildViewById(rootView, id);
      if (lay1 == null) {
        break missingId;
      }

      id = R.id.left_img;
      ImageView leftImg = ViewBindings.findChildViewById(rootView, id);
      if (leftImg == null) {
        break missingId;
      }

      id = R.id.ryclist1;
      RecyclerView ryclist1 = ViewBindings.findChildViewById(rootView, id);
      if (ryclist1 == null) {
        break missingId;
      }

      id = R.id.shuoming;
      TextView shuoming = ViewBindings.findChildViewById(rootView, id);
      if (shuoming == null) {
        break missingId;
      }

      id = R.id.srlay1;
      // A view under this ID that is not a SwipeRefreshLayout throws ClassCastException on
      // assignment rather than breaking out.
      SwipeRefreshLayout srlay1 = ViewBindings.findChildViewById(rootView, id);
      if (srlay1 == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root. The arguments must keep the constructor's order,
      // since swapping two of the same type would still compile.
      return new ActivityCardlearnLayoutBinding((LinearLayout) rootView, desktopTaskbar,
          headerText, lay1, leftImg, ryclist1, shuoming, srlay1, view1);
    }
    // Converts the integer ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
