/*
 * Binds activity_fliprecordrlt, a LinearLayout root with twelve child views: five ImageViews, one
 * plain View, two RelativeLayouts and four TextViews. inflate builds the view tree and passes its
 * root to bind. bind looks the twelve ids up in a fixed order and creates the binding only when
 * all of them are found. Otherwise it throws an exception naming the first missing id, so no
 * partly filled binding is ever returned.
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

public final class ActivityFliprecordrltBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView aniImg;

  @NonNull
  public final ImageView appNums;

  /**
   * Typed as plain View, so using it as anything more specific requires a cast.
   */
  @NonNull
  public final View avv;

  /**
   * Filled from R.id.bgimg; closeImg and playImg likewise come from the lower-case ids closeimg
   * and playimg.
   */
  @NonNull
  public final ImageView bgImg;

  @NonNull
  public final ImageView closeImg;

  @NonNull
  public final RelativeLayout layBg;

  @NonNull
  public final ImageView playImg;

  /**
   * Filled from R.id.replaytxt, and shareText from R.id.sharetxt.
   */
  @NonNull
  public final TextView replayText;

  @NonNull
  public final TextView shareText;

  @NonNull
  public final TextView toFinish;

  /**
   * Filled from R.id.tofinishtxt, while the neighbouring toFinish comes from R.id.tofinish.
   */
  @NonNull
  public final TextView toFinishText;

  @NonNull
  public final RelativeLayout unfinish;

  /**
   * Stores the twelve references unchecked. The four TextView parameters sit next to each other,
   * so swapping them compiles but binds the wrong views.
   */
  public ActivityFliprecordrltBinding(@NonNull LinearLayout rootView, @NonNull ImageView aniImg,
      @NonNull ImageView appNums, @NonNull View avv, @NonNull ImageView bgImg,
      @NonNull ImageView closeImg, @NonNull RelativeLayout layBg, @NonNull ImageView playImg,
      @NonNull TextView replayText, @NonNull TextView shareText, @NonNull TextView toFinish,
      @NonNull TextView toFinishText, @NonNull RelativeLayout unfinish) {
    this.rootView = rootView;
    this.aniImg = aniImg;
    this.appNums = appNums;
    this.avv = avv;
    this.bgImg = bgImg;
    this.closeImg = closeImg;
    this.layBg = layBg;
    this.playImg = playImg;
    this.replayText = replayText;
    this.shareText = shareText;
    this.toFinish = toFinish;
    this.toFinishText = toFinishText;
    this.unfinish = unfinish;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFliprecordrltBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFliprecordrltBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes layout parameters only. The root is added to it afterwards when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_fliprecordrlt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFliprecordrltBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by its resource name.
    int id;
    // For example, if the first five lookups succeed but lay_bg is absent, id holds R.id.lay_bg at
    // the break. playimg through unfinish are never searched and the message names lay_bg.
    missingId: {
      id = R.id.ani_img;
      ImageView aniImg = ViewBindings.findChildViewById(rootView, id);
      if (aniImg == null) {
        break missingId;
      }

      id = R.id.app_nums;
      ImageView appNums = ViewBindings.findChildViewById(rootView, id);
      if (appNums == null) {
        break missingId;
      }

      id = R.id.avv;
      View avv = ViewBindings.findChildViewById(rootView, id);
      if (avv == null) {
        break missingId;
      }

      id = R.id.bgimg;
      ImageView bgImg = ViewBindings.findChildViewById(rootView, id);
      if (bgImg == null) {
        break missingId;
      }

      id = R.id.closeimg;
      ImageView closeImg = ViewBindings.findChildViewById(rootView, id);
      if (closeImg == null) {
        break missingId;
      }

      id = R.id.lay_bg;
      RelativeLayout layBg = ViewBindings.findChildViewById(rootView, id);
      if (layBg == null) {
        break missingId;
      }

      id = R.id.playimg;
      ImageView playImg = ViewBindings.findChildViewById(rootView, id);
      if (playImg == null) {
        break missingId;
      }

      id = R.id.replaytxt;
      TextView replayText = ViewBindings.findChildViewById(rootView, id);
      if (replayText == null) {
        break missingId;
      }

      id = R.id.sharetxt;
      TextView shareText = ViewBindings.findChildViewById(rootView, id);
      if (shareText == null) {
        break missingId;
      }

      id = R.id.tofinish;
      TextView toFinish = ViewBindings.findChildViewById(rootView, id);
      if (toFinish == null) {
        break missingId;
      }

      id = R.id.tofinishtxt;
      TextView toFinishText = ViewBindings.findChildViewById(rootView, id);
      if (toFinishText == null) {
        break missingId;
      }

      id = R.id.unfinish;
      RelativeLayout unfinish = ViewBindings.findChildViewById(rootView, id);
      if (unfinish == null) {
        break missingId;
      }

      // Argument order mirrors the constructor. The cast throws ClassCastException unless the root
      // is a LinearLayout.
      return new ActivityFliprecordrltBinding((LinearLayout) rootView, aniImg, appNums, avv, bgImg,
          closeImg, layBg, playImg, replayText, shareText, toFinish, toFinishText, unfinish);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
