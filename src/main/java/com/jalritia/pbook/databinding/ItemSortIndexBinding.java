/*
 * Wraps the item_sort_index layout, whose root is a single TextView. The binding makes no child
 * lookups, and both of its fields point to that one view.
 */
package com.jalritia.pbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalritia.pbook.R;

public final class ItemSortIndexBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView indexText;

  public ItemSortIndexBinding(@NonNull TextView rootView, @NonNull TextView indexText) {
    this.rootView = rootView;
    this.indexText = indexText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSortIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSortIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_sort_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSortIndexBinding bind(@NonNull View rootView) {
    // This is the only check bind makes. With no children to look up, a null root is reported here
    // instead of through a missing-ID message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the index text itself. A root of any other type throws ClassCastException here.
    TextView indexText = (TextView) rootView;

    return new ItemSortIndexBinding((TextView) rootView, indexText);
  }
}
