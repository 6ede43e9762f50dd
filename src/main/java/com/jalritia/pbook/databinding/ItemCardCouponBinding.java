/*
 * Binds a card-coupon row with a LinearLayout root that holds two inner LinearLayouts and two text
 * views. inflate creates the row against an optional parent, optionally attaches it, and hands it
 * to bind, which resolves the four ids in order and builds the binding only when all are present.
 */
package com.jalritia.pbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalritia.pbook.R;

public final class ItemCardCouponBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Bound from the id ll_card_coupon_hint; the field name reorders the id's words, as couponLl
   * does for ll_coupon.
   */
  @NonNull
  public final LinearLayout cardCouponHintLl;

  @NonNull
  public final LinearLayout couponLl;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvCouponName;

  public ItemCardCouponBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cardCouponHintLl, @NonNull LinearLayout couponLl,
      @NonNull TextView tvBtn, @NonNull TextView tvCouponName) {
    this.rootView = rootView;
    this.cardCouponHintLl = cardCouponHintLl;
    this.couponLl = couponLl;
    this.tvBtn = tvBtn;
    this.tvCouponName = tvCouponName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the parent only supplies LayoutParams for the root. Attaching
    // happens in the next step if requested, and then parent must not be null.
    View root = inflater.inflate(R.layout.item_card_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardCouponBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ll_card_coupon_hint;
      LinearLayout cardCouponHintLl = ViewBindings.findChildViewById(rootView, id);
      if (cardCouponHintLl == null) {
        break missingId;
      }

      id = R.id.ll_coupon;
      LinearLayout couponLl = ViewBindings.findChildViewById(rootView, id);
      if (couponLl == null) {
        break missingId;
      }

      id = R.id.tv_btn;
      TextView tvBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvBtn == null) {
        break missingId;
      }

      id = R.id.tv_coupon_name;
      TextView tvCouponName = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponName == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all four lookups succeed, so a root of
      // another type throws ClassCastException instead of the missing-view error.
      return new ItemCardCouponBinding((LinearLayout) rootView, cardCouponHintLl, couponLl, tvBtn,
          tvCouponName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
