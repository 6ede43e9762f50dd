/*
 * Holds references to the views of the activity_memberopening_layout layout so callers reach them
 * without repeated lookups. inflate builds the view tree and hands it to bind, and bind can also
 * be called on a tree that already exists. bind looks up twenty-nine child views by id in a fixed
 * order. It stops at the first one that is absent and reports it by resource name; otherwise it
 * builds one instance whose root is the LinearLayout passed in. Every field is final and set once
 * in the constructor, so an instance reflects the tree it was bound to and never changes.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalritia.pbook.R;

/**
 * Implementing ViewBinding lets generic code get the root through getRoot without knowing which
 * layout this is.
 */
public final class ActivityMemberopeningLayoutBinding implements ViewBinding {
  /**
   * The layout's top-level view, which bind casts to LinearLayout; it is the only field not found
   * by an id lookup.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RelativeLayout desktopTaskbar;

  @NonNull
  public final ImageView flagImgMember;

  @NonNull
  public final ImageView headImg;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final ImageView img1Privilege;

  @NonNull
  public final ImageView img23;

  @NonNull
  public final ImageView img2Privilege;

  @NonNull
  public final ImageView img3Privilege;

  @NonNull
  public final ImageView imgLine;

  @NonNull
  public final ImageView imgLove;

  @NonNull
  public final LinearLayout lay1;

  @NonNull
  public final RelativeLayout layPrice;

  @NonNull
  public final RelativeLayout layPriceLeft;

  @NonNull
  public final RelativeLayout layPriceRight;

  @NonNull
  public final RelativeLayout layPrivilege;

  @NonNull
  public final ImageView layVip;

  @NonNull
  public final ImageView leftImg;

  @NonNull
  public final RelativeLayout rlVip;

  /**
   * Bound from R.id.shcolarfee, whose case differs from this field name, so a text search for one
   * spelling will not find the other.
   */
  @NonNull
  public final TextView shcolarFee;

  @NonNull
  public final RelativeLayout shcolarFeeLay;

  @NonNull
  public final TextView shuoming;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView tvVip;

  @NonNull
  public final TextView txtBirth;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final TextView txtPriceOpen;

  @NonNull
  public final RelativeLayout user2Lay;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View view1;

  /**
   * Stores the given references as they are, with no checks; bind is the path in this class that
   * first verifies each one exists under the root.
   */
  public ActivityMemberopeningLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout desktopTaskbar, @NonNull ImageView flagImgMember,
      @NonNull ImageView headImg, @NonNull TextView headerText, @NonNull ImageView img1Privilege,
      @NonNull ImageView img23, @NonNull ImageView img2Privilege,
      @NonNull ImageView img3Privilege, @NonNull ImageView imgLine, @NonNull ImageView imgLove,
      @NonNull LinearLayout lay1, @NonNull RelativeLayout layPrice,
      @NonNull RelativeLayout layPriceLeft, @NonNull RelativeLayout layPriceRight,
      @NonNull RelativeLayout layPrivilege, @NonNull ImageView layVip, @NonNull ImageView leftImg,
      @NonNull RelativeLayout rlVip, @NonNull TextView shcolarFee,
      @NonNull RelativeLayout shcolarFeeLay, @NonNull TextView shuoming,
      @NonNull TextView textView4, @NonNull TextView tvVip, @NonNull TextView txtBirth,
      @NonNull TextView txtName, @NonNull TextView txtPrice, @NonNull TextView txtPriceOpen,
      @NonNull RelativeLayout user2Lay, @NonNull View view1) {
    this.rootView = rootView;
    this.desktopTaskbar = desktopTaskbar;
    this.flagImgMember = flagImgMember;
    this.headImg = headImg;
    this.headerText = headerText;
    this.img1Privilege = img1Privilege;
    this.img23 = img23;
    this.img2Privilege = img2Privilege;
    this.img3Privilege = img3Privilege;
    this.imgLine = imgLine;
    this.imgLove = imgLove;
    this.lay1 = lay1;
    this.layPrice = layPrice;
    this.layPriceLeft = layPriceLeft;
    this.layPriceRight = layPriceRight;
    this.layPrivilege = layPrivilege;
    this.layVip = layVip;
    this.leftImg = leftImg;
    this.rlVip = rlVip;
    this.shcolarFee = shcolarFee;
    this.shcolarFeeLay = shcolarFeeLay;
    this.shuoming = shuoming;
    this.textView4 = textView4;
    this.tvVip = tvVip;
    this.txtBirth = txtBirth;
    this.txtName = txtName;
    this.txtPrice = txtPrice;
    this.txtPriceOpen = txtPriceOpen;
    this.user2Lay = user2Lay;
    this.view1 = view1;
  }

  /**
   * Returns the same LinearLayout that bind received, and the covariant return type lets callers
   * use it as one without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attaching, so the root's layout parameters are not resolved
   * against any container.
   */
  @NonNull
  public static ActivityMemberopeningLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMemberopeningLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns the layout root itself rather than the parent, which is
    // the view bind needs; the parent is still passed so the root's layout parameters are
    // generated from it.
    View root = inflater.inflate(R.layout.activity_memberopening_layout, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it directly
    // and a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the add, so a missing id throws with the root already attached to parent.
    return bind(root);
  }

  /**
   * Works on any tree whose top is a LinearLayout, including one inflated elsewhere; a root of
   * another type passes every lookup and then fails the cast with ClassCastException.
   */
  @NonNull
  public static ActivityMemberopeningLayoutBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it still holds the id of the view that was
    // not found.
    int id;
    // Breaking out of this labeled block is the only way to reach the error path below; the
    // success path returns from inside it.
    missingId: {
      id = R.id.desktop_taskbar;
      // The result is cast to the variable's type, so a view with this id but an unrelated class
      // throws ClassCastException here instead of being reported as missing.
      RelativeLayout desktopTaskbar = ViewBindings.findChildViewById(rootView, id);
      if (desktopTaskbar == null) {
        // Lookups stop at the first absence, so only that id is reported; if both flag_img_member
        // and head_img were absent, the message would name flag_img_member.
        break missingId;
      }

      id = R.id.flag_img_member;
      ImageView flagImgMember = ViewBindings.findChildViewById(rootView, id);
      if (flagImgMember == null) {
        break missingId;
      }

      id = R.id.head_img;
      ImageView headImg = ViewBindings.findChildViewById(rootView, id);
      if (headImg == null) {
        break missingId;
      }

      id = R.id.header_text;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.img1_privilege;
      ImageView img1Privilege = ViewBindings.findChildViewById(rootView, id);
      if (img1Privilege == null) {
        break missingId;
      }

      id = R.id.img23;
      ImageView img23 = ViewBindings.findChildViewById(rootView, id);
      if (img23 == null) {
        break missingId;
      }

      id = R.id.img2_privilege;
      ImageView img2Privilege = ViewBindings.findChildViewById(rootView, id);
      if (img2Privilege == null) {
        break missingId;
      }

      id = R.id.img3_privilege;
      ImageView img3Privilege = ViewBindings.findChildViewById(rootView, id);
      if (img3Privilege == null) {
        break missingId;
      }

      id = R.id.img_line;
      ImageView imgLine = ViewBindings.findChildViewById(rootView, id);
      if (imgLine == null) {
        break missingId;
      }

      id = R.id.img_love;
      ImageView imgLove = ViewBindings.findChildViewById(rootView, id);
      if (imgLove == null) {
        break missingId;
      }

      id = R.id.lay1;
      LinearLayout lay1 = ViewBindings.findChildViewById(rootView, id);
      if (lay1 == null) {
        break missingId;
      }

      id = R.id.lay_price;
      RelativeLayout layPrice = ViewBindings.findChildViewById(rootView, id);
      if (layPrice == null) {
        break missingId;
      }

      id = R.id.lay_price_left;
      RelativeLayout layPriceLeft = ViewBindings.findChildViewById(rootView, id);
      if (layPriceLeft == null) {
        break missingId;
      }

      id = R.id.lay_price_right;
      RelativeLayout layPriceRight = ViewBindings.findChildViewById(rootView, id);
      if (layPriceRight == null) {
        break missingId;
      }

      id = R.id.lay_privilege;
      RelativeLayout layPrivilege = ViewBindings.findChildViewById(rootView, id);
      if (layPrivilege == null) {
        break missingId;
      }

      id = R.id.lay_vip;
      ImageView layVip = ViewBindings.findChildViewById(rootView, id);
      if (layVip == null) {
        break missingId;
      }

      id = R.id.left_img;
      ImageView leftImg = ViewBindings.findChildViewById(rootView, id);
      if (leftImg == null) {
        break missingId;
      }

      id = R.id.rl_vip;
      RelativeLayout rlVip = ViewBindings.findChildViewById(rootView, id);
      if (rlVip == null) {
        break missingId;
      }

      // The lowercase ids shcolarfee and shcolarfeelay feed the fields shcolarFee and
      // shcolarFeeLay, so a rename in the layout must match these ids, not the field names.
      id = R.id.shcolarfee;
      TextView shcolarFee = ViewBindings.findChildViewById(rootView, id);
      if (shcolarFee == null) {
        break missingId;
      }

      id = R.id.shcolarfeelay;
      RelativeLayout shcolarFeeLay = ViewBindings.findChildViewById(rootView, id);
      if (shcolarFeeLay == null) {
        break missingId;
      }

      id = R.id.shuoming;
      TextView shuoming = ViewBindings.findChildViewById(rootView, id);
      if (shuoming == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.tv_vip;
      TextView tvVip = ViewBindings.findChildViewById(rootView, id);
      if (tvVip == null) {
        break missingId;
      }

      id = R.id.txt_birth;
      TextView txtBirth = ViewBindings.findChildViewById(rootView, id);
      if (txtBirth == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txt_price;
      TextView txtPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtPrice == null) {
        break missingId;
      }

      id = R.id.txt_price_open;
      TextView txtPriceOpen = ViewBindings.findChildViewById(rootView, id);
      if (txtPriceOpen == null) {
        break missingId;
      }

      id = R.id.user2_lay;
      RelativeLayout user2Lay = ViewBindings.findChildViewById(rootView, id);
      if (user2Lay == null) {
        break missingId;
      }

      // view1 is the last lookup, so its id is reported only when all twenty-eight earlier ids
      // were found.
      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so each argument is non-null; the root's cast to
      // LinearLayout is not checked beforehand.
      return new ActivityMemberopeningLayoutBinding((LinearLayout) rootView, desktopTaskbar,
          flagImgMember, headImg, headerText, img1Privilege, img23, img2Privilege, img3Privilege,
          imgLine, imgLove, lay1, layPrice, layPriceLeft, layPriceRight, layPrivilege, layVip,
          leftImg, rlVip, shcolarFee, shcolarFeeLay, shuoming, textView4, tvVip, txtBirth, txtName,
          txtPrice, txtPriceOpen, user2Lay, view1);
    }
    // getResourceName turns the numeric id into its package:type/name form so the message names
    // the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps the promise of the non-null fields; no partial binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
