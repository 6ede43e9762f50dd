/*
 * Wraps a layout made of a single TextView, exposed both as the root and as messageText. inflate
 * builds it from the layout resource and passes it to bind, which checks for null and casts, with
 * no ID lookup.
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

/**
 * A view binding class for the layout {@code layout_custom_toast.xml}. The
 * binding class allows you to access the views by referring to their IDs
 * directly.
 * 
 */
public final class LayoutCustomToastBinding implements ViewBinding {
  @NonNull
  public final android.widget.TextView rootView;

  /**
   * The same view as the root.
   */
  @NonNull
  public final android.widget.TextView messageText;

  public LayoutCustomToastBinding(@NonNull android.widget.TextView rootView,
      @NonNull android.widget.TextView messageText) {
    this.rootView = rootView;
    this.messageText = messageText;
  }

  @Override
  @NonNull
  public android.widget.TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only; when attachToParent is true it must be non-null,
    // since addView is called on it.
    View root = inflater.inflate(R.layout.layout_custom_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomToastBinding bind(@NonNull View rootView) {
    // A null root would otherwise pass the cast below, since casting null succeeds, and yield a
    // binding whose fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView messageText = (TextView) rootView;

    return new LayoutCustomToastBinding((TextView) rootView, messageText);
  }
}
