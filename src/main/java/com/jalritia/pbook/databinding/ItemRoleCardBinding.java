/*
 * Binds the item_role_card layout, whose root is itself a RoundImageView with no child views. bind
 * needs no id lookups: it casts the root and uses it for both fields.
 */
package com.jalritia.pbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalritia.pbook.R;
import com.jalritia.pbook.customer.RoundImageView;

public final class ItemRoleCardBinding implements ViewBinding {
  @NonNull
  public final RoundImageView rootView;

  /**
   * Same object as rootView, because the layout consists of this single image.
   */
  @NonNull
  public final RoundImageView roleImage;

  public ItemRoleCardBinding(@NonNull RoundImageView rootView, @NonNull RoundImageView roleImage) {
    this.rootView = rootView;
    this.roleImage = roleImage;
  }

  @Override
  @NonNull
  public RoundImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoleCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoleCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_role_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the root directly, so the inflated view must be a RoundImageView or the cast
    // in bind fails.
    return bind(root);
  }

  @NonNull
  public static ItemRoleCardBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, this explicit check is what turns a null root into a
    // NullPointerException naming rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here.
    RoundImageView roundImageView = (RoundImageView) rootView;

    return new ItemRoleCardBinding(roundImageView, roundImageView);
  }
}
