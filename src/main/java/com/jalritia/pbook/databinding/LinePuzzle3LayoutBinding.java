/*
 * Binds the line_puzzle3 layout, which has no child views with ids, so the binding holds only its
 * LinearLayout root.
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

public final class LinePuzzle3LayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public LinePuzzle3LayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LinePuzzle3LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LinePuzzle3LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for LayoutParams and attaches manually, so the returned binding
    // wraps this root; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.line_puzzle3_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LinePuzzle3LayoutBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, a null root is the only check, reported with the message
    // rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here.
    return new LinePuzzle3LayoutBinding((LinearLayout) rootView);
  }
}
