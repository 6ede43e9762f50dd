/*
 * Gives typed access to the views of activity_memberticket_layout, among them a RecyclerView and a
 * SwipeRefreshLayout. inflate builds the tree and hands it to bind. bind resolves eight child ids
 * in a fixed order and either throws for the first missing one or constructs a binding with every
 * reference set. The root must be a LinearLayout, since bind casts it to one.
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

public final class ActivityMemberticketLayoutBinding implements ViewBinding {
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

  /**
   * Bound from R.id.ryclist1, so the trailing 2 in this field name has no matching id.
   */
  @NonNull
  public final RecyclerView ryclist12;

  @NonNull
  public final TextView shuoming;

  @NonNull
  public final SwipeRefreshLayout srlay1;

  @NonNull
  public final View view1;

  public ActivityMemberticketLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout desktopTaskbar, @NonNull TextView headerText,
      @NonNull LinearLayout lay1, @NonNull ImageView leftImg, @NonNull RecyclerView ryclist12,
      @NonNull TextView shuoming, @NonNull SwipeRefreshLayout srlay1, @NonNull View view1) {
    this.rootView = rootView;
    this.desktopTaskbar = desktopTaskbar;
    this.headerText = headerText;
    this.lay1 = lay1;
    this.leftImg = leftImg;
    this.ryclist12 = ryclist12;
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
  public static ActivityMemberticketLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMemberticketLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the addView below does, and it throws NullPointerException if
    // attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.activity_memberticket_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Because bind runs after the add, a failed lookup leaves the root attached to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityMemberticketLayoutBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so it names the missing view when the block is left early.
    int id;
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

      // The id looked up is ryclist1 while the local is ryclist12; renaming the id in the layout
      // would make this lookup return null and bind throw.
      id = R.id.ryclist1;
      RecyclerView ryclist12 = ViewBindings.findChildViewById(rootView, id);
      if (ryclist12 == null) {
        break missingId;
      }

      id = R.id.shuoming;
      TextView shuoming = ViewBindings.findChildViewById(rootView, id);
      if (shuoming == null) {
        break missingId;
      }

      id = R.id.srlay1;
      // A view under srlay1 that is not a SwipeRefreshLayout fails this cast instead of being
      // reported as missing.
      SwipeRefreshLayout srlay1 = ViewBindings.findChildViewById(rootView, id);
      if (srlay1 == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // Every argument here is non-null, since any null would have broken out of the block first.
      return new ActivityMemberticketLayoutBinding((LinearLayout) rootView, desktopTaskbar,
          headerText, lay1, leftImg, ryclist12, shuoming, srlay1, view1);
    }
    // Builds the message from the id left in id by the last lookup attempted, which is the first
    // one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
