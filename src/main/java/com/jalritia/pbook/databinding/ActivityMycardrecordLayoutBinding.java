/*
 * Binds the children of the activity_mycardrecord_layout layout, which include a RecyclerView, a
 * SwipeRefreshLayout and several image, text and layout views, to typed final fields. Both inflate
 * overloads inflate the layout and pass its root to bind. bind looks up the thirteen children in a
 * fixed order and calls the constructor only when all of them are found, so every field is
 * non-null afterwards. The root must be a LinearLayout, and getRoot returns it.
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

public final class ActivityMycardrecordLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RelativeLayout desktopTaskbar;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final LinearLayout lay1;

  @NonNull
  public final RelativeLayout lay2;

  @NonNull
  public final ImageView leftImg;

  /**
   * Bound to the id ryclist1.
   */
  @NonNull
  public final RecyclerView recyclerList;

  @NonNull
  public final TextView shuoming;

  /**
   * Bound to the id srlay1.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView txt1;

  @NonNull
  public final TextView txt2;

  /**
   * Typed as plain View, so the view1 lookup accepts any widget type. The other lookups assign to
   * narrower types and throw ClassCastException if the view under that id has a different type.
   */
  @NonNull
  public final View view1;

  public ActivityMycardrecordLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout desktopTaskbar, @NonNull TextView headerText,
      @NonNull ImageView img1, @NonNull ImageView img2, @NonNull LinearLayout lay1,
      @NonNull RelativeLayout lay2, @NonNull ImageView leftImg,
      @NonNull RecyclerView recyclerList, @NonNull TextView shuoming,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull TextView txt1, @NonNull TextView txt2,
      @NonNull View view1) {
    this.rootView = rootView;
    this.desktopTaskbar = desktopTaskbar;
    this.headerText = headerText;
    this.img1 = img1;
    this.img2 = img2;
    this.lay1 = lay1;
    this.lay2 = lay2;
    this.leftImg = leftImg;
    this.recyclerList = recyclerList;
    this.shuoming = shuoming;
    this.swipeRefresh = swipeRefresh;
    this.txt1 = txt1;
    this.txt2 = txt2;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMycardrecordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMycardrecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false even when attachToParent is true. The view is added by hand
    // afterwards, so parent is used only for layout params, and parent must be non-null if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_mycardrecord_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMycardrecordLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Before each lookup, id is set to the view being searched for, so when a null result breaks
    // out of this block, id names the first missing view. Lookups after that one never run.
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

      id = R.id.img1;
      ImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img2;
      ImageView img2 = ViewBindings.findChildViewById(rootView, id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.lay1;
      LinearLayout lay1 = ViewBindings.findChildViewById(rootView, id);
      if (lay1 == null) {
        break missingId;
      }

      id = R.id.lay2;
      RelativeLayout lay2 = ViewBindings.findChildViewById(rootView, id);
      if (lay2 == null) {
        break missingId;
      }

      id = R.id.left_img;
      ImageView leftImg = ViewBindings.findChildViewById(rootView, id);
      if (leftImg == null) {
        break missingId;
      }

      id = R.id.ryclist1;
      RecyclerView recyclerList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerList == null) {
        break missingId;
      }

      id = R.id.shuoming;
      TextView shuoming = ViewBindings.findChildViewById(rootView, id);
      if (shuoming == null) {
        break missingId;
      }

      id = R.id.srlay1;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.txt1;
      TextView txt1 = ViewBindings.findChildViewById(rootView, id);
      if (txt1 == null) {
        break missingId;
      }

      id = R.id.txt2;
      TextView txt2 = ViewBindings.findChildViewById(rootView, id);
      if (txt2 == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all thirteen lookups succeed, so a root of the wrong
      // type surfaces as ClassCastException and not as a missing-view error.
      return new ActivityMycardrecordLayoutBinding((LinearLayout) rootView, desktopTaskbar,
          headerText, img1, img2, lay1, lay2, leftImg, recyclerList, shuoming, swipeRefresh, txt1,
          txt2, view1);
    }
    // For example, if every view up to lay2 is found but left_img is absent, id still equals
    // R.id.left_img here, and the message ends with its package:id/left_img name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
