/*
 * Holds typed references to the bg_img, bg_lay and three text children of the
 * item_home5paper_title layout, plus its LinearLayout root. The inflate overloads build the layout
 * and pass the root to bind. bind finds each child by id in order and throws naming the first
 * missing one. Otherwise it constructs the holder, whose final fields never change afterwards.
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

public final class ItemHome5paperTitleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView bgImg;

  @NonNull
  public final RelativeLayout bgLay;

  @NonNull
  public final TextView txt1;

  @NonNull
  public final TextView txt2;

  @NonNull
  public final TextView txt3;

  public ItemHome5paperTitleBinding(@NonNull LinearLayout rootView, @NonNull ImageView bgImg,
      @NonNull RelativeLayout bgLay, @NonNull TextView txt1, @NonNull TextView txt2,
      @NonNull TextView txt3) {
    this.rootView = rootView;
    this.bgImg = bgImg;
    this.bgLay = bgLay;
    this.txt1 = txt1;
    this.txt2 = txt2;
    this.txt3 = txt3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHome5paperTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation uses attachToRoot false, so the returned view is the layout's root and not parent.
   * addView then attaches it, which needs a non-null parent whenever attachToParent is true.
   */
  @NonNull
  public static ItemHome5paperTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home5paper_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run bg_img, bg_lay, txt1, txt2, txt3. If bg_img is present and bg_lay is absent, the
   * text views are never looked up and the message names bg_lay.
   */
  @NonNull
  public static ItemHome5paperTitleBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view can be reported by its resource name.
    int id;
    missingId: {
      id = R.id.bg_img;
      ImageView bgImg = ViewBindings.findChildViewById(rootView, id);
      if (bgImg == null) {
        break missingId;
      }

      id = R.id.bg_lay;
      RelativeLayout bgLay = ViewBindings.findChildViewById(rootView, id);
      if (bgLay == null) {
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

      // rootView is cast to LinearLayout only after all five children are found, so a wrong root
      // type shows up as ClassCastException, not as the missing-view message.
      return new ItemHome5paperTitleBinding((LinearLayout) rootView, bgImg, bgLay, txt1, txt2,
          txt3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
