/*
 * Binds a RelativeLayout item holding one ImageView and two TextViews, each found by id beneath
 * the root. Both inflate overloads lead to bind. bind checks iv, tv_bottom and tv_hint in that
 * order and throws on the first one absent; otherwise it returns a binding holding all three plus
 * the root.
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

public final class ItemVipPrivilegeBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView tvBottom;

  @NonNull
  public final TextView tvHint;

  public ItemVipPrivilegeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView iv,
      @NonNull TextView tvBottom, @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.iv = iv;
    this.tvBottom = tvBottom;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipPrivilegeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipPrivilegeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens through addView after inflation, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_vip_privilege, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipPrivilegeBinding bind(@NonNull View rootView) {
    // id keeps the last id tried, so the break reports the first missing view. For example, if iv
    // and tv_bottom are found but tv_hint is not, the message names tv_hint and the found views
    // are discarded.
    int id;
    // Any missing child view leaves this block with its id set.
    missingId: {
      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.tv_bottom;
      TextView tvBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvBottom == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws ClassCastException after all three
      // lookups have passed.
      return new ItemVipPrivilegeBinding((RelativeLayout) rootView, iv, tvBottom, tvHint);
    }
    // The numeric id is turned into its resource name so the failure names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
