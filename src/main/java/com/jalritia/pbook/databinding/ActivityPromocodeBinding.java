/*
 * Holds typed references to the views of the activity_promocode layout, built either by inflating
 * that layout or by looking the views up in a tree that is already inflated. Both inflate
 * overloads end in bind, which finds every required child by id and passes them to the
 * constructor. If a child is absent, bind throws with that child's resource name. The fields are
 * final, so a binding keeps the same views for its whole life, and callers show the layout through
 * getRoot.
 */
package com.jalritia.pbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalritia.pbook.R;

public final class ActivityPromocodeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView couponDesc;

  @NonNull
  public final ImageView couponImg;

  @NonNull
  public final RelativeLayout couponLay;

  @NonNull
  public final TextView couponSure;

  @NonNull
  public final TextView couponText;

  @NonNull
  public final RelativeLayout desktopTaskbar;

  @NonNull
  public final EditText editInfo;

  @NonNull
  public final TextView finish;

  @NonNull
  public final LinearLayout headerLeft;

  @NonNull

  public final TextView headerText;

  @NonNull
  public final ImageView leftImg;

  @NonNull
  public final TextView shuoming;

  /**
   * Stores the views as given with no null check; the annotations only state the contract, so a
   * caller other than bind must pass views that belong to one tree.
   */
  public ActivityPromocodeBinding(@NonNull LinearLayout rootView, @NonNull TextView couponDesc,
      @NonNull ImageView couponImg, @NonNull RelativeLayout couponLay,
      @NonNull TextView couponSure, @NonNull TextView couponText,
      @NonNull RelativeLayout desktopTaskbar, @NonNull EditText editInfo,
      @NonNull TextView finish, @NonNull LinearLayout headerLeft,
      @NonNull
      TextView headerText, @NonNull ImageView leftImg, @NonNull TextView shuoming) {
    this.rootView = rootView;
    this.couponDesc = couponDesc;
    this.couponImg = couponImg;
    this.couponLay = couponLay;
    this.couponSure = couponSure;
    this.couponText = couponText;
    this.desktopTaskbar = desktopTaskbar;
    this.editInfo = editInfo;
    this.finish = finish;
    this.headerLeft = headerLeft;
    this.headerText = headerText;
    this.leftImg = leftImg;
    this.shuoming = shuoming;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPromocodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPromocodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching is wanted: LayoutInflater then returns the layout's own
    // root instead of the parent, which bind needs for its cast, while parent still supplies the
    // layout parameters.
    View root = inflater.inflate(R.layout.activity_promocode, parent, false);
    // With attachToParent true, parent must be non-null, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPromocodeBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below, reporting its id.
    int id;
    missingId: {
      // id is set before each lookup so that, when a break is taken, it still holds the id of the
      // view that was just missing. The checks run in this fixed order, so only the first absent
      // view is reported.
      id = R.id.coupondesc;
      TextView couponDesc = (TextView) ViewBindings.findChildViewById(rootView, R.id.coupondesc);
      if (couponDesc == null) {
        break missingId;
      }

      id = R.id.couponimg;
      ImageView couponImg = (ImageView) ViewBindings.findChildViewById(rootView, R.id.couponimg);
      if (couponImg == null) {
        break missingId;
      }

      id = R.id.couponlay;
      RelativeLayout couponLay = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.couponlay);
      if (couponLay == null) {
        break missingId;
      }

      id = R.id.couponsure;
      TextView couponSure = (TextView) ViewBindings.findChildViewById(rootView, R.id.couponsure);
      if (couponSure == null) {
        break missingId;
      }

      id = R.id.coupontext;
      TextView couponText = (TextView) ViewBindings.findChildViewById(rootView, R.id.coupontext);
      if (couponText == null) {
        break missingId;
      }

      id = R.id.desktop_taskbar;
      RelativeLayout desktopTaskbar = (RelativeLayout) ViewBindings.findChildViewById(rootView,
          R.id.desktop_taskbar);
      if (desktopTaskbar == null) {
        break missingId;
      }

      id = R.id.editinfo;
      EditText editInfo = (EditText) ViewBindings.findChildViewById(rootView, R.id.editinfo);
      if (editInfo == null) {
        break missingId;
      }

      id = R.id.finish;
      TextView finish = (TextView) ViewBindings.findChildViewById(rootView, R.id.finish);
      if (finish == null) {
        break missingId;
      }

      id = R.id.header_left;
      LinearLayout headerLeft = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.header_left);
      if (headerLeft == null) {
        break missingId;
      }

      id = R.id.header_text;
      TextView headerText = (TextView) ViewBindings.findChildViewById(rootView, R.id.header_text);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.left_img;
      ImageView leftImg = (ImageView) ViewBindings.findChildViewById(rootView, R.id.left_img);
      if (leftImg == null) {
        break missingId;
      }

      id = R.id.shuoming;
      TextView shuoming = (TextView) ViewBindings.findChildViewById(rootView, R.id.shuoming);
      if (shuoming == null) {
        break missingId;
      }

      // Reached only when all twelve lookups found a view; the cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new ActivityPromocodeBinding((LinearLayout) rootView, couponDesc, couponImg,
          couponLay, couponSure, couponText, desktopTaskbar, editInfo, finish, headerLeft,
          headerText, leftImg, shuoming);
    }
    // Reached only through a break. getResourceName turns the number into a name of the form
    // package:id/entry, for example one ending in id/couponlay when that child is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
