/*
 * Turns the changeaddress_layout resource into one object holding typed references to its views.
 * inflate builds the view tree and hands it to bind. bind looks up seventeen children by id and
 * either returns a binding holding all of them or throws, naming the first id it could not find.
 * Every field is final and set once in the constructor, so a binding stays tied to the tree it was
 * made from, and a fresh inflation needs a fresh binding.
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
import com.jalritia.pbook.widget.WithClearEditTextwithnoborder;

public final class ChangeaddressLayoutBinding implements ViewBinding {
  /**
   * Top of the inflated tree and the value getRoot returns; bind casts its argument to
   * LinearLayout, so only a tree with a LinearLayout root reaches this field.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RelativeLayout desktopTaskbar;

  /**
   * Despite its name, editArea is a plain TextView, not one of the WithClearEditTextwithnoborder
   * inputs below.
   */
  @NonNull
  public final TextView editArea;

  /**
   * The detail-address, name, phone and post inputs all share the WithClearEditTextwithnoborder
   * type, so text on them is reached through that widget rather than a plain EditText.
   */
  @NonNull
  public final WithClearEditTextwithnoborder editDetailAddr;

  @NonNull
  public final WithClearEditTextwithnoborder editName;

  @NonNull
  public final WithClearEditTextwithnoborder editPhoneNum;

  @NonNull
  public final WithClearEditTextwithnoborder editPostId;

  @NonNull
  public final LinearLayout headerLeft;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final ImageView imageViewArea;

  @NonNull
  public final LinearLayout layArea;

  @NonNull
  public final RelativeLayout layDetailAddr;

  @NonNull
  public final LinearLayout layPhoneNum;

  @NonNull
  public final LinearLayout layPost;

  @NonNull
  public final LinearLayout nameLin;

  @NonNull
  public final TextView shuoming;

  @NonNull
  public final TextView txt1;

  @NonNull
  public final TextView txtConfirm;

  /**
   * Stores each reference without checking it; bind is the path that guarantees every argument was
   * actually found in the tree.
   */
  public ChangeaddressLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout desktopTaskbar, @NonNull TextView editArea,
      @NonNull WithClearEditTextwithnoborder editDetailAddr,
      @NonNull WithClearEditTextwithnoborder editName,
      @NonNull WithClearEditTextwithnoborder editPhoneNum,
      @NonNull WithClearEditTextwithnoborder editPostId, @NonNull LinearLayout headerLeft,
      @NonNull TextView headerText, @NonNull ImageView imageViewArea,
      @NonNull LinearLayout layArea, @NonNull RelativeLayout layDetailAddr,
      @NonNull LinearLayout layPhoneNum, @NonNull LinearLayout layPost,
      @NonNull LinearLayout nameLin, @NonNull TextView shuoming, @NonNull TextView txt1,
      @NonNull TextView txtConfirm) {
    this.rootView = rootView;
    this.desktopTaskbar = desktopTaskbar;
    this.editArea = editArea;
    this.editDetailAddr = editDetailAddr;
    this.editName = editName;
    this.editPhoneNum = editPhoneNum;
    this.editPostId = editPostId;
    this.headerLeft = headerLeft;
    this.headerText = headerText;
    this.imageViewArea = imageViewArea;
    this.layArea = layArea;
    this.layDetailAddr = layDetailAddr;
    this.layPhoneNum = layPhoneNum;
    this.layPost = layPost;
    this.nameLin = nameLin;
    this.shuoming = shuoming;
    this.txt1 = txt1;
    this.txtConfirm = txtConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater drops the root's XML layout parameters, and the container
   * supplies default ones when the view is later added.
   */
  @NonNull
  public static ChangeaddressLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangeaddressLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutInflater can build matching layout parameters;
    // attachToRoot is false, so attaching happens once, by hand, below.
    View root = inflater.inflate(R.layout.changeaddress_layout, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangeaddressLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing breaks out and is reported by its id.
    int id;
    // id is reassigned before each lookup, so after a break it holds the id that failed. For
    // example, if edit_name is absent, desktop_taskbar through edit_detailaddr are found, id
    // becomes R.id.edit_name, and the throw below reports that name.
    missingId: {
      id = R.id.desktop_taskbar;
      // findChildViewById searches the descendants of rootView, so rootView itself never satisfies
      // a lookup even if it carries the id.
      RelativeLayout desktopTaskbar = ViewBindings.findChildViewById(rootView, id);
      if (desktopTaskbar == null) {
        break missingId;
      }

      id = R.id.edit_area;
      TextView editArea = ViewBindings.findChildViewById(rootView, id);
      if (editArea == null) {
        break missingId;
      }

      id = R.id.edit_detailaddr;
      WithClearEditTextwithnoborder editDetailAddr = ViewBindings.findChildViewById(rootView, id);
      if (editDetailAddr == null) {
        break missingId;
      }

      id = R.id.edit_name;
      WithClearEditTextwithnoborder editName = ViewBindings.findChildViewById(rootView, id);
      if (editName == null) {
        break missingId;
      }

      id = R.id.edit_phonenum;
      WithClearEditTextwithnoborder editPhoneNum = ViewBindings.findChildViewById(rootView, id);
      if (editPhoneNum == null) {
        break missingId;
      }

      id = R.id.edit_postid;
      WithClearEditTextwithnoborder editPostId = ViewBindings.findChildViewById(rootView, id);
      if (editPostId == null) {
        break missingId;
      }

      id = R.id.header_left;
      LinearLayout headerLeft = ViewBindings.findChildViewById(rootView, id);
      if (headerLeft == null) {
        break missingId;
      }

      id = R.id.header_text;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.imageView_area;
      ImageView imageViewArea = ViewBindings.findChildViewById(rootView, id);
      if (imageViewArea == null) {
        break missingId;
      }

      id = R.id.lay_area;
      LinearLayout layArea = ViewBindings.findChildViewById(rootView, id);
      if (layArea == null) {
        break missingId;
      }

      id = R.id.lay_detailaddr;
      RelativeLayout layDetailAddr = ViewBindings.findChildViewById(rootView, id);
      if (layDetailAddr == null) {
        break missingId;
      }

      id = R.id.lay_phonenum;
      LinearLayout layPhoneNum = ViewBindings.findChildViewById(rootView, id);
      if (layPhoneNum == null) {
        break missingId;
      }

      id = R.id.lay_post;
      LinearLayout layPost = ViewBindings.findChildViewById(rootView, id);
      if (layPost == null) {
        break missingId;
      }

      id = R.id.name_lin;
      LinearLayout nameLin = ViewBindings.findChildViewById(rootView, id);
      if (nameLin == null) {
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

      id = R.id.txt_confirm;
      TextView txtConfirm = ViewBindings.findChildViewById(rootView, id);
      if (txtConfirm == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, even when every
      // child was found.
      return new ChangeaddressLayoutBinding((LinearLayout) rootView, desktopTaskbar, editArea,
          editDetailAddr, editName, editPhoneNum, editPostId, headerLeft, headerText, imageViewArea,
          layArea, layDetailAddr, layPhoneNum, layPost, nameLin, shuoming, txt1, txtConfirm);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the missing view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
