/*
 * Wraps one inflated item_cardcmtlist layout: its LinearLayout root plus eighteen required views
 * below it (images, text views, nested layouts and a RecyclerView), each held in a final field.
 * Callers either call inflate, which creates the root and hands it to bind, or pass an already
 * inflated root straight to bind. bind looks each child up by id in a fixed order and throws on
 * the first one it cannot find, so any binding it returns has every field set. The object keeps no
 * other state, and getRoot gives back the root view.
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

public final class ItemCardcmtlistBinding implements ViewBinding {
  /**
   * Outermost view of the layout; bind casts the root it receives to LinearLayout, so the layout's
   * root element must be one.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final ImageView talkImage;

  @NonNull
  public final ImageView thumbsImage;

  @NonNull
  public final TextView talkInfo;

  @NonNull
  public final TextView thumbsInfo;

  @NonNull
  public final RelativeLayout layout1;

  @NonNull
  public final LinearLayout layout2;

  @NonNull
  public final LinearLayout talkLayout;

  @NonNull
  public final LinearLayout thumbsLayout;

  @NonNull
  public final RelativeLayout thumbsUpLayout;

  @NonNull
  public final RelativeLayout voiceLayout;

  /**
   * Nested list inside the item; bind only finds it, and nothing here sets an adapter or layout
   * manager on it.
   */
  @NonNull
  public final RecyclerView commentList;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView text4;

  @NonNull
  public final TextView text5;

  /**
   * Stores the views as passed with no lookup or null check, so a binding built here directly
   * relies on the caller for what bind enforces.
   */
  public ItemCardcmtlistBinding(@NonNull LinearLayout rootView, @NonNull ImageView image1,
      @NonNull ImageView image2, @NonNull ImageView talkImage, @NonNull ImageView thumbsImage,
      @NonNull TextView talkInfo, @NonNull TextView thumbsInfo, @NonNull RelativeLayout layout1,
      @NonNull LinearLayout layout2, @NonNull LinearLayout talkLayout,
      @NonNull LinearLayout thumbsLayout, @NonNull RelativeLayout thumbsUpLayout,
      @NonNull RelativeLayout voiceLayout, @NonNull RecyclerView commentList,
      @NonNull TextView text1, @NonNull TextView text2, @NonNull TextView text3,
      @NonNull TextView text4, @NonNull TextView text5) {
    this.rootView = rootView;
    this.image1 = image1;
    this.image2 = image2;
    this.talkImage = talkImage;
    this.thumbsImage = thumbsImage;
    this.talkInfo = talkInfo;
    this.thumbsInfo = thumbsInfo;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.talkLayout = talkLayout;
    this.thumbsLayout = thumbsLayout;
    this.thumbsUpLayout = thumbsUpLayout;
    this.voiceLayout = voiceLayout;
    this.commentList = commentList;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.text5 = text5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the layout_ attributes on the layout's root have nothing to resolve against
   * and are not applied.
   */
  @NonNull
  public static ItemCardcmtlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null.
   */
  @NonNull
  public static ItemCardcmtlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout parameters for the root from the parent's
    // type. attachToRoot stays false because true would make inflate return the parent instead of
    // the new root, and bind needs the root.
    View root = inflater.inflate(R.layout.item_cardcmtlist, parent, false);
    if (attachToParent) {
      // Adds the root as the last child of parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each id is resolved with ViewBindings.findChildViewById, which searches below rootView and
   * returns null when no view has that id. Lookups run in the order written, so if both img2 and
   * txt4 are absent the search stops at img2 and only img2 is reported.
   */
  @NonNull
  public static ItemCardcmtlistBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required child view that is missing and reports its id.
    int id;
    missingId: {
      // The id is written before each lookup, so when a lookup fails, id still holds the missing
      // view's id for the message after the block.
      id = R.id.img1;
      ImageView image1 = ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.img2;
      ImageView image2 = ViewBindings.findChildViewById(rootView, id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.img_talk;
      ImageView talkImage = ViewBindings.findChildViewById(rootView, id);
      if (talkImage == null) {
        break missingId;
      }

      id = R.id.img_thumbs;
      ImageView thumbsImage = ViewBindings.findChildViewById(rootView, id);
      if (thumbsImage == null) {
        break missingId;
      }

      id = R.id.info_talk;
      TextView talkInfo = ViewBindings.findChildViewById(rootView, id);
      if (talkInfo == null) {
        break missingId;
      }

      id = R.id.info_thumbs;
      TextView thumbsInfo = ViewBindings.findChildViewById(rootView, id);
      if (thumbsInfo == null) {
        break missingId;
      }

      id = R.id.lay1;
      RelativeLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.lay2;
      LinearLayout layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.lay_talk;
      LinearLayout talkLayout = ViewBindings.findChildViewById(rootView, id);
      if (talkLayout == null) {
        break missingId;
      }

      id = R.id.lay_thumbs;
      LinearLayout thumbsLayout = ViewBindings.findChildViewById(rootView, id);
      if (thumbsLayout == null) {
        break missingId;
      }

      id = R.id.lay_thumbsup;
      RelativeLayout thumbsUpLayout = ViewBindings.findChildViewById(rootView, id);
      if (thumbsUpLayout == null) {
        break missingId;
      }

      id = R.id.lay_voice;
      RelativeLayout voiceLayout = ViewBindings.findChildViewById(rootView, id);
      if (voiceLayout == null) {
        break missingId;
      }

      id = R.id.ryclist1;
      RecyclerView commentList = ViewBindings.findChildViewById(rootView, id);
      if (commentList == null) {
        break missingId;
      }

      id = R.id.txt1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.txt2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.txt3;
      TextView text3 = ViewBindings.findChildViewById(rootView, id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.txt4;
      TextView text4 = ViewBindings.findChildViewById(rootView, id);
      if (text4 == null) {
        break missingId;
      }

      id = R.id.txt5;
      TextView text5 = ViewBindings.findChildViewById(rootView, id);
      if (text5 == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups found a view. The cast throws ClassCastException if
      // the root passed in is not a LinearLayout.
      return new ItemCardcmtlistBinding((LinearLayout) rootView, image1, image2, talkImage,
          thumbsImage, talkInfo, thumbsInfo, layout1, layout2, talkLayout, thumbsLayout,
          thumbsUpLayout, voiceLayout, commentList, text1, text2, text3, text4, text5);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name, so the message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means bind and both inflate methods either yield a
    // complete binding or none.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
