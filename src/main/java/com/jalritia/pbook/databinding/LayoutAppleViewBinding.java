/*
 * Gives typed access to a LinearLayout root and the one ImageView inside it, found by the iv ID.
 * inflate builds the tree from the layout resource and passes it to bind, which throws a
 * NullPointerException naming the ID if the image is absent.
 */
package com.jalritia.pbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalritia.pbook.R;

/**
 * A view binding class for the layout {@code layout_apple_view.xml}. The
 * binding class allows you to access the views by referring to their IDs
 * directly.
 * 
 */
public final class LayoutAppleViewBinding implements ViewBinding {
  @NonNull
  public final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.ImageView appleImage;

  public LayoutAppleViewBinding(@NonNull android.widget.LinearLayout rootView,
      @NonNull android.widget.ImageView appleImage) {
    this.rootView = rootView;
    this.appleImage = appleImage;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAppleViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAppleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for its layout params but never attaches here, so bind receives the
    // new root; attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.layout_apple_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAppleViewBinding bind(@NonNull View rootView) {
    int id;
    // With one required view, a null lookup skips the return and reaches the throw with id still
    // set to R.id.iv.
    missingId: {
      id = R.id.iv;
      ImageView appleImage = ViewBindings.findChildViewById(rootView, id);
      if (appleImage == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new LayoutAppleViewBinding((LinearLayout) rootView, appleImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
