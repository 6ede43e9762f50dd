/*
 * Holds the lone TextView that forms the view_header_action_text layout. Both inflate overloads
 * build that layout and pass it to bind, which only casts the root because there are no child
 * views to look up.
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

public final class ViewHeaderActionTextBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  public ViewHeaderActionTextBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHeaderActionTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHeaderActionTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed but attach is false, so the inflater can take the parent's layout params
    // while attaching is left to the next line.
    View root = inflater.inflate(R.layout.view_header_action_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHeaderActionTextBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails here with a ClassCastException.
    return new ViewHeaderActionTextBinding((TextView) rootView);
  }
}
