/*
 * Binds the VIP header layout. It exposes three image views, the lay_unvip, lay_vip and lay_viped
 * containers, and four text views as final fields. Both inflate overloads build the tree and call
 * bind, which resolves all ten ids in a fixed order. It returns a binding only when every one is
 * present. The constructor takes the views in the same order as the fields, so a caller building
 * it by hand must match that argument order.
 */
package com.jalritia.pbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalritia.pbook.R;

/**
 * getRoot returns the concrete RelativeLayout rather than View, so callers need no cast.
 */
public final class LayoutVipHeaderViewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView imgOpen;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivVipHint;

  /**
   * lay_unvip, lay_vip and lay_viped are all required by bind, so none can be left out of the
   * layout even if a caller only uses one.
   */
  @NonNull
  public final RelativeLayout layUnvip;

  @NonNull
  public final RelativeLayout layVip;

  @NonNull
  public final RelativeLayout layViped;

  @NonNull
  public final TextView tvVipCode;

  @NonNull
  public final TextView tvVipTime;

  @NonNull
  public final TextView txt1;

  @NonNull
  public final TextView txt2;

  public LayoutVipHeaderViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgOpen,
      @NonNull ImageView ivBg, @NonNull ImageView ivVipHint, @NonNull RelativeLayout layUnvip,
      @NonNull RelativeLayout layVip, @NonNull RelativeLayout layViped,
      @NonNull TextView tvVipCode, @NonNull TextView tvVipTime, @NonNull TextView txt1,
      @NonNull TextView txt2) {
    this.rootView = rootView;
    this.imgOpen = imgOpen;
    this.ivBg = ivBg;
    this.ivVipHint = ivVipHint;
    this.layUnvip = layUnvip;
    this.layVip = layVip;
    this.layViped = layViped;
    this.tvVipCode = tvVipCode;
    this.tvVipTime = tvVipTime;
    this.txt1 = txt1;
    this.txt2 = txt2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVipHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated against parent but never attached by the inflater; when attachToParent is
   * true it is added with addView, which requires a non-null parent.
   */
  @NonNull
  public static LayoutVipHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_vip_header_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVipHeaderViewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Lookups run from img_open to txt2 and stop at the first null, so with both txt1 and txt2
    // absent the message names only txt1.
    missingId: {
      id = R.id.img_open;
      ImageView imgOpen = ViewBindings.findChildViewById(rootView, id);
      if (imgOpen == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_vip_hint;
      ImageView ivVipHint = ViewBindings.findChildViewById(rootView, id);
      if (ivVipHint == null) {
        break missingId;
      }

      id = R.id.lay_unvip;
      RelativeLayout layUnvip = ViewBindings.findChildViewById(rootView, id);
      if (layUnvip == null) {
        break missingId;
      }

      id = R.id.lay_vip;
      RelativeLayout layVip = ViewBindings.findChildViewById(rootView, id);
      if (layVip == null) {
        break missingId;
      }

      id = R.id.lay_viped;
      RelativeLayout layViped = ViewBindings.findChildViewById(rootView, id);
      if (layViped == null) {
        break missingId;
      }

      id = R.id.tv_vip_code;
      TextView tvVipCode = ViewBindings.findChildViewById(rootView, id);
      if (tvVipCode == null) {
        break missingId;
      }

      id = R.id.tv_vip_time;
      TextView tvVipTime = ViewBindings.findChildViewById(rootView, id);
      if (tvVipTime == null) {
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

      // Reached only after all ten lookups succeed; the root cast throws ClassCastException if the
      // layout's root is not a RelativeLayout.
      return new LayoutVipHeaderViewBinding((RelativeLayout) rootView, imgOpen, ivBg, ivVipHint,
          layUnvip, layVip, layViped, tvVipCode, tvVipTime, txt1, txt2);
    }
    // id still holds the failing lookup's value here, since every break follows its assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
