/*
 * Wraps one inflated list-row layout, a LinearLayout root holding two RelativeLayouts, three
 * ImageViews and eight TextViews, and exposes each child as a final field so callers reach it
 * without further lookups. Both inflate overloads end in bind. bind looks up every child by id and
 * builds an instance only once all thirteen are found; otherwise it throws. The fields never
 * change after construction, so one binding can be kept with its row for as long as that view is
 * reused.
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

public final class ItemMyhqlistV2LayoutBinding implements ViewBinding {
  /**
   * The same object bind received, cast to LinearLayout, and what getRoot returns. The layout's
   * root must therefore stay a LinearLayout, or bind fails on the cast.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView itemImgSelecter;

  @NonNull
  public final ImageView itemImgStatus;

  @NonNull
  public final RelativeLayout itemLay1;

  @NonNull
  public final RelativeLayout itemLayUse;

  @NonNull
  public final ImageView itemLine1;

  @NonNull
  public final TextView itemTxt1;

  @NonNull
  public final TextView itemTxt2;

  @NonNull
  public final TextView itemTxt3;

  @NonNull
  public final TextView itemTxt4;

  @NonNull
  public final TextView itemTxt5;

  @NonNull
  public final TextView itemTxt6;

  @NonNull
  public final TextView itemTxt7;

  @NonNull
  public final TextView itemTxt8;

  /**
   * Only stores the references and checks nothing. Direct callers must pass views that really sit
   * under rootView, which bind ensures by finding each one there first.
   */
  public ItemMyhqlistV2LayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView itemImgSelecter, @NonNull ImageView itemImgStatus,
      @NonNull RelativeLayout itemLay1, @NonNull RelativeLayout itemLayUse,
      @NonNull ImageView itemLine1, @NonNull TextView itemTxt1, @NonNull TextView itemTxt2,
      @NonNull TextView itemTxt3, @NonNull TextView itemTxt4, @NonNull TextView itemTxt5,
      @NonNull TextView itemTxt6, @NonNull TextView itemTxt7, @NonNull TextView itemTxt8) {
    this.rootView = rootView;
    this.itemImgSelecter = itemImgSelecter;
    this.itemImgStatus = itemImgStatus;
    this.itemLay1 = itemLay1;
    this.itemLayUse = itemLayUse;
    this.itemLine1 = itemLine1;
    this.itemTxt1 = itemTxt1;
    this.itemTxt2 = itemTxt2;
    this.itemTxt3 = itemTxt3;
    this.itemTxt4 = itemTxt4;
    this.itemTxt5 = itemTxt5;
    this.itemTxt6 = itemTxt6;
    this.itemTxt7 = itemTxt7;
    this.itemTxt8 = itemTxt8;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyhqlistV2LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's XML layout params are dropped and nothing is attached, so the
    // caller must add the view and supply params itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyhqlistV2LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attaching is requested. parent only supplies
    // layout params, and the add is done by hand below so that root stays the inflated row rather
    // than the parent that inflate would return on true.
    View root = inflater.inflate(R.layout.item_myhqlist_v2_layout, parent, false);
    // attachToParent set to true needs a non-null parent, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child throws with the row already added to parent.
    return bind(root);
  }

  @NonNull
  public static ItemMyhqlistV2LayoutBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // Children are checked in field order and id is overwritten before each lookup, so the error
      // names the first absent one: with item_txt3 and item_txt8 both missing, id still holds
      // item_txt3 when the block is left.
      id = R.id.item_img_selecter;
      ImageView itemImgSelecter = ViewBindings.findChildViewById(rootView, id);
      if (itemImgSelecter == null) {
        break missingId;
      }

      id = R.id.item_img_status;
      ImageView itemImgStatus = ViewBindings.findChildViewById(rootView, id);
      if (itemImgStatus == null) {
        break missingId;
      }

      id = R.id.item_lay1;
      RelativeLayout itemLay1 = ViewBindings.findChildViewById(rootView, id);
      if (itemLay1 == null) {
        break missingId;
      }

      id = R.id.item_lay_use;
      RelativeLayout itemLayUse = ViewBindings.findChildViewById(rootView, id);
      if (itemLayUse == null) {
        break missingId;
      }

      id = R.id.item_line1;
      ImageView itemLine1 = ViewBindings.findChildViewById(rootView, id);
      if (itemLine1 == null) {
        break missingId;
      }

      id = R.id.item_txt1;
      TextView itemTxt1 = ViewBindings.findChildViewById(rootView, id);
      if (itemTxt1 == null) {
        break missingId;
      }

      id = R.id.item_txt2;
      TextView itemTxt2 = ViewBindings.findChildViewById(rootView, id);
      if (itemTxt2 == null) {
        break missingId;
      }

      id = R.id.item_txt3;
      TextView itemTxt3 = ViewBindings.findChildViewById(rootView, id);
      if (itemTxt3 == null) {
        break missingId;
      }

      id = R.id.item_txt4;
      TextView itemTxt4 = ViewBindings.findChildViewById(rootView, id);
      if (itemTxt4 == null) {
        break missingId;
      }

      id = R.id.item_txt5;
      TextView itemTxt5 = ViewBindings.findChildViewById(rootView, id);
      if (itemTxt5 == null) {
        break missingId;
      }

      id = R.id.item_txt6;
      TextView itemTxt6 = ViewBindings.findChildViewById(rootView, id);
      if (itemTxt6 == null) {
        break missingId;
      }

      id = R.id.item_txt7;
      TextView itemTxt7 = ViewBindings.findChildViewById(rootView, id);
      if (itemTxt7 == null) {
        break missingId;
      }

      id = R.id.item_txt8;
      TextView itemTxt8 = ViewBindings.findChildViewById(rootView, id);
      if (itemTxt8 == null) {
        break missingId;
      }

      // The cast runs only after every child is found, so a root that is not a LinearLayout throws
      // ClassCastException here rather than the missing-view error.
      return new ItemMyhqlistV2LayoutBinding((LinearLayout) rootView, itemImgSelecter, itemImgStatus,
          itemLay1, itemLayUse, itemLine1, itemTxt1, itemTxt2, itemTxt3, itemTxt4, itemTxt5,
          itemTxt6, itemTxt7, itemTxt8);
    }
    // getResourceName turns the int id into its full package:type/entry name, so the message shows
    // which layout entry is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
