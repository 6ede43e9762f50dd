/*
 * Caches references to the views of activity_memberpage_layout: the LinearLayout root plus ten
 * children found by id. inflate creates the view tree and passes it to bind, which checks each id
 * in turn. bind either throws with the first missing id's resource name or returns an instance
 * holding all of them. Several fields take their view from an id with a different name, so a
 * layout change must keep the ids, not the field names.
 */
package com.jalritia.pbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalritia.pbook.R;
import com.jalritia.pbook.widget.MyGridView;

public final class ActivityMemberpageLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RelativeLayout desktopTaskbar;

  /**
   * Bound from R.id.gv; a view of another class under that id fails the assignment cast in bind.
   */
  @NonNull
  public final MyGridView gridView;

  @NonNull
  public final TextView headerText;

  /**
   * Bound from R.id.iv_share.
   */
  @NonNull
  public final ImageView shareImg;

  @NonNull
  public final LinearLayout lay1;

  @NonNull
  public final ImageView leftImg;

  @NonNull
  public final View line1;

  /**
   * Bound from R.id.sl.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final View view1;

  public ActivityMemberpageLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout desktopTaskbar, @NonNull MyGridView gridView,
      @NonNull TextView headerText, @NonNull ImageView shareImg, @NonNull LinearLayout lay1,
      @NonNull ImageView leftImg, @NonNull View line1, @NonNull ScrollView scrollView,
      @NonNull TextView txtPrice, @NonNull View view1) {
    this.rootView = rootView;
    this.desktopTaskbar = desktopTaskbar;
    this.gridView = gridView;
    this.headerText = headerText;
    this.shareImg = shareImg;
    this.lay1 = lay1;
    this.leftImg = leftImg;
    this.line1 = line1;
    this.scrollView = scrollView;
    this.txtPrice = txtPrice;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMemberpageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMemberpageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the root itself comes back; parent only supplies layout parameters
    // until the explicit addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_memberpage_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMemberpageLayoutBinding bind(@NonNull View rootView) {
    // After a break, id still holds the id whose lookup returned null, which the error path turns
    // into a name.
    int id;
    missingId: {
      id = R.id.desktop_taskbar;
      RelativeLayout desktopTaskbar = ViewBindings.findChildViewById(rootView, id);
      if (desktopTaskbar == null) {
        break missingId;
      }

      id = R.id.gv;
      // A view with id gv that is not a MyGridView throws ClassCastException here instead of
      // reaching the missing-id path.
      MyGridView gridView = ViewBindings.findChildViewById(rootView, id);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.header_text;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView shareImg = ViewBindings.findChildViewById(rootView, id);
      if (shareImg == null) {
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

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.sl;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.txt_price;
      TextView txtPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtPrice == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // All ten lookups succeeded when this runs; the root is cast without a check, so a root that
      // is not a LinearLayout fails here.
      return new ActivityMemberpageLayoutBinding((LinearLayout) rootView, desktopTaskbar, gridView,
          headerText, shareImg, lay1, leftImg, line1, scrollView, txtPrice, view1);
    }
    // If sl is the first id absent, the message ends with its resource name, since every lookup
    // before it succeeded and later ones were never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
