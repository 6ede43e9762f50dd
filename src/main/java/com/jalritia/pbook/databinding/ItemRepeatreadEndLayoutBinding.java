/*
 * Binds the item_repeatread_end_layout, whose only exposed view is its LinearLayout root; no child
 * views are looked up. inflate produces the root view, and bind wraps it after a null check and a
 * cast.
 */
package com.jalritia.pbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalritia.pbook.R;

public final class ItemRepeatreadEndLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  public ItemRepeatreadEndLayoutBinding(@NonNull LinearLayout root) {
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemRepeatreadEndLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRepeatreadEndLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only guides the root's layout params; attachment is done by addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_repeatread_end_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRepeatreadEndLayoutBinding bind(@NonNull View rootView) {
    // With no child lookups there is no missing-id path, so a null rootView is the only case
    // reported, with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException here.
    return new ItemRepeatreadEndLayoutBinding((LinearLayout) rootView);
  }
}
