/*
 * Wraps the view tree of the activity_cardcourseset_layout resource in one object. It holds the
 * LinearLayout root and fifteen child views as final fields. Callers get an instance in one of two
 * ways: inflate builds the tree and hands it to bind, or they call bind on a tree they already
 * have. bind finds every field by ID before the constructor runs. So an instance only exists when
 * every listed view was found, and a tree lacking any of them fails with an exception rather than
 * yielding a partial binding.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalritia.pbook.R;
import com.jalritia.pbook.widget.MyScrollView;

public final class ActivityCardcoursesetLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RelativeLayout desktopTaskbar;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final LinearLayout lay1;

  @NonNull
  public final ImageView leftImg;

  @NonNull
  public final RecyclerView ryclist1;

  @NonNull
  public final RecyclerView ryclist2;

  @NonNull
  public final MyScrollView scroll;

  @NonNull
  public final TextView shuoming;

  @NonNull
  public final TextView txt1;

  @NonNull
  public final TextView txt2;

  @NonNull
  public final TextView txt3;

  @NonNull
  public final TextView txt4;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  /**
   * Stores the views exactly as passed, with no lookup or check of its own, so views handed in
   * here directly are not checked to come from one tree.
   */
  public ActivityCardcoursesetLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout desktopTaskbar, @NonNull TextView headerText,
      @NonNull ImageView img1, @NonNull LinearLayout lay1, @NonNull ImageView leftImg,
      @NonNull RecyclerView ryclist1, @NonNull RecyclerView ryclist2, @NonNull MyScrollView scroll,
      @NonNull TextView shuoming, @NonNull TextView txt1, @NonNull TextView txt2,
      @NonNull TextView txt3, @NonNull TextView txt4, @NonNull View view1, @NonNull View view2) {
    this.rootView = rootView;
    this.desktopTaskbar = desktopTaskbar;
    this.headerText = headerText;
    this.img1 = img1;
    this.lay1 = lay1;
    this.leftImg = leftImg;
    this.ryclist1 = ryclist1;
    this.ryclist2 = ryclist2;
    this.scroll = scroll;
    this.shuoming = shuoming;
    this.txt1 = txt1;
    this.txt2 = txt2;
    this.txt3 = txt3;
    this.txt4 = txt4;
    this.view1 = view1;
    this.view2 = view2;
  }

  /**
   * Returns the same top view that bind cast to LinearLayout, the view a caller places on screen
   * or into a container.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passing a null parent means the root gets no layout parameters from a container and is
   * attached nowhere; where it goes is left to the caller.
   */
  @NonNull
  public static ActivityCardcoursesetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCardcoursesetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the inflater returns the new root rather than the parent,
    // while a non-null parent is still used to build the root's layout parameters.
    View root = inflater.inflate(R.layout.activity_cardcourseset_layout, parent, false);
    // Attaching is done by hand after inflation, so parent must be non-null whenever
    // attachToParent is true, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCardcoursesetLayoutBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it still names the view that was not found.
    int id;
    // Each lookup searches the subtree below rootView. The first miss leaves this block, skips the
    // constructor, and never looks up later IDs. Example: desktop_taskbar is found but header_text
    // is not, so id equals R.id.header_text at the break and the message names header_text.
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

      id = R.id.ryclist2;
      RecyclerView ryclist2 = ViewBindings.findChildViewById(rootView, id);
      if (ryclist2 == null) {
        break missingId;
      }

      id = R.id.scroll;
      MyScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.shuoming;
      TextView shuoming = ViewBindings.findChildViewById(rootView, id);
      if (shuoming == null) {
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

      id = R.id.txt3;
      TextView txt3 = ViewBindings.findChildViewById(rootView, id);
      if (txt3 == null) {
        break missingId;
      }

      id = R.id.txt4;
      TextView txt4 = ViewBindings.findChildViewById(rootView, id);
      if (txt4 == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // The cast requires the root of the tree to be a LinearLayout; any other root throws
      // ClassCastException here even when every child view was found.
      return new ActivityCardcoursesetLayoutBinding((LinearLayout) rootView, desktopTaskbar,
          headerText, img1, lay1, leftImg, ryclist1, ryclist2, scroll, shuoming, txt1, txt2, txt3,
          txt4, view1, view2);
    }
    // getResourceName turns the integer ID into its full name of the form package:id/entry, which
    // makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
