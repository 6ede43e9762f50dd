/*
 * Gives typed access to the englishpointread2_layout layout: a LinearLayout root with fourteen
 * required children, namely two RelativeLayouts, four ImageViews and eight AudioImageViews.
 * inflate creates the view tree and always delegates to bind, which can also wrap a tree inflated
 * elsewhere. bind resolves the children one by one in a fixed order, and only when all fourteen
 * are found does it pass them to the constructor in that same order, so no field of a returned
 * binding is ever null.
 */
package com.jalritia.pbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalritia.pbook.R;
import com.jalritia.pbook.widget.audiorecord.widget.AudioImageView;

public final class Englishpointread2LayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * allflag and bgLay are the only RelativeLayout children; their fields keep the id names, with
   * bg_lay becoming bgLay.
   */
  @NonNull
  public final RelativeLayout allflag;

  @NonNull
  public final RelativeLayout bgLay;

  @NonNull
  public final ImageView centersu;

  @NonNull
  public final ImageView closesu;

  /**
   * The eight AudioImageView fields run from l1Img1 to l4Img and map to ids l1_img1 through
   * l4_img, using the same underscore-to-camel-case pattern.
   */
  @NonNull
  public final AudioImageView l1Img1;

  @NonNull
  public final AudioImageView l1Img2;

  @NonNull
  public final AudioImageView l1Img3;

  @NonNull
  public final AudioImageView l2Img1;

  @NonNull
  public final AudioImageView l2Img2;

  @NonNull
  public final AudioImageView l2Img3;

  @NonNull
  public final AudioImageView l3Img;

  @NonNull
  public final AudioImageView l4Img;

  /**
   * leftsu and rightsu, together with centersu and closesu above, are the four plain ImageView
   * children, and each field has the same name as its id.
   */
  @NonNull
  public final ImageView leftsu;

  @NonNull
  public final ImageView rightsu;

  /**
   * The parameter order matches the order of the lookups in bind, so adding a view means changing
   * the field list, this signature, the lookup chain and the constructor call together.
   */
  public Englishpointread2LayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout allflag, @NonNull RelativeLayout bgLay, @NonNull ImageView centersu,
      @NonNull ImageView closesu, @NonNull AudioImageView l1Img1, @NonNull AudioImageView l1Img2,
      @NonNull AudioImageView l1Img3, @NonNull AudioImageView l2Img1,
      @NonNull AudioImageView l2Img2, @NonNull AudioImageView l2Img3,
      @NonNull AudioImageView l3Img, @NonNull AudioImageView l4Img, @NonNull ImageView leftsu,
      @NonNull ImageView rightsu) {
    this.rootView = rootView;
    this.allflag = allflag;
    this.bgLay = bgLay;
    this.centersu = centersu;
    this.closesu = closesu;
    this.l1Img1 = l1Img1;
    this.l1Img2 = l1Img2;
    this.l1Img3 = l1Img3;
    this.l2Img1 = l2Img1;
    this.l2Img2 = l2Img2;
    this.l2Img3 = l2Img3;
    this.l3Img = l3Img;
    this.l4Img = l4Img;
    this.leftsu = leftsu;
    this.rightsu = rightsu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Englishpointread2LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Englishpointread2LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed on purpose, so inflation never attaches; the parent only provides layout
    // parameters, and the explicit addView below attaches the view at most once.
    View root = inflater.inflate(R.layout.englishpointread2_layout, parent, false);
    // When attachToParent is true the parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Englishpointread2LayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      // The lookup order decides which id is reported when several are absent; allflag is checked
      // first, so its absence hides any later gaps.
      id = R.id.allflag;
      RelativeLayout allflag = ViewBindings.findChildViewById(rootView, id);
      if (allflag == null) {
        break missingId;
      }

      id = R.id.bg_lay;
      RelativeLayout bgLay = ViewBindings.findChildViewById(rootView, id);
      if (bgLay == null) {
        break missingId;
      }

      id = R.id.centersu;
      ImageView centersu = ViewBindings.findChildViewById(rootView, id);
      if (centersu == null) {
        break missingId;
      }

      id = R.id.closesu;
      ImageView closesu = ViewBindings.findChildViewById(rootView, id);
      if (closesu == null) {
        break missingId;
      }

      id = R.id.l1_img1;
      AudioImageView l1Img1 = ViewBindings.findChildViewById(rootView, id);
      if (l1Img1 == null) {
        break missingId;
      }

      id = R.id.l1_img2;
      AudioImageView l1Img2 = ViewBindings.findChildViewById(rootView, id);
      if (l1Img2 == null) {
        break missingId;
      }

      id = R.id.l1_img3;
      AudioImageView l1Img3 = ViewBindings.findChildViewById(rootView, id);
      if (l1Img3 == null) {
        break missingId;
      }

      id = R.id.l2_img1;
      AudioImageView l2Img1 = ViewBindings.findChildViewById(rootView, id);
      if (l2Img1 == null) {
        break missingId;
      }

      id = R.id.l2_img2;
      AudioImageView l2Img2 = ViewBindings.findChildViewById(rootView, id);
      if (l2Img2 == null) {
        break missingId;
      }

      id = R.id.l2_img3;
      AudioImageView l2Img3 = ViewBindings.findChildViewById(rootView, id);
      if (l2Img3 == null) {
        break missingId;
      }

      id = R.id.l3_img;
      AudioImageView l3Img = ViewBindings.findChildViewById(rootView, id);
      if (l3Img == null) {
        break missingId;
      }

      id = R.id.l4_img;
      AudioImageView l4Img = ViewBindings.findChildViewById(rootView, id);
      if (l4Img == null) {
        break missingId;
      }

      id = R.id.leftsu;
      ImageView leftsu = ViewBindings.findChildViewById(rootView, id);
      if (leftsu == null) {
        break missingId;
      }

      id = R.id.rightsu;
      ImageView rightsu = ViewBindings.findChildViewById(rootView, id);
      if (rightsu == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout whose root is some other type throws
      // ClassCastException here, even though all fourteen lookups passed.
      return new Englishpointread2LayoutBinding((LinearLayout) rootView, allflag, bgLay, centersu,
          closesu, l1Img1, l1Img2, l1Img3, l2Img1, l2Img2, l2Img3, l3Img, l4Img, leftsu, rightsu);
    }
    // id holds the id that was being looked up when the block was left. For example, if the first
    // eight lookups succeed and l2_img2 is absent, the message names l2_img2, and l2_img3, l3_img,
    // l4_img, leftsu and rightsu are never searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
