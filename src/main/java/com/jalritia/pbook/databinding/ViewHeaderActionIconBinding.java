/*
 * Wraps the view_header_action_icon layout, whose root is itself an ImageView, so the binding
 * holds that one view and looks up no children.
 */
package com.jalritia.pbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalritia.pbook.R;

public final class ViewHeaderActionIconBinding implements ViewBinding {
  @NonNull
  public final ImageView rootView;

  public ViewHeaderActionIconBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHeaderActionIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHeaderActionIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent stays false so the ImageView root is returned for bind; attaching is done by
    // hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.view_header_action_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHeaderActionIconBinding bind(@NonNull View rootView) {
    // With no child IDs to find, the null check stands in for the usual lookups. The cast below
    // throws ClassCastException if the root is not an ImageView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewHeaderActionIconBinding((ImageView) rootView);
  }
}
