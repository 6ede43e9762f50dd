/*
 * Binds item_drama_pic, a layout made of a single RoundImageView that serves as both the root and
 * the only referenced view. bind performs no id lookups; it checks for a null root and casts it.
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

public final class ItemDramaPicBinding implements ViewBinding {
  @NonNull
  public final RoundImageView rootView;

  /**
   * Same RoundImageView instance as rootView.
   */
  @NonNull
  public final RoundImageView layout;

  public ItemDramaPicBinding(@NonNull RoundImageView rootView, @NonNull RoundImageView layout) {
    this.rootView = rootView;
    this.layout = layout;
  }

  @Override
  @NonNull
  public RoundImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDramaPicBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDramaPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_drama_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDramaPicBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class throws ClassCastException here. There is no missing-id path
    // because nothing is looked up by id.
    RoundImageView layout = (RoundImageView) rootView;

    return new ItemDramaPicBinding((RoundImageView) rootView, layout);
  }
}
