/*
 * Binds an image tile whose root is a RelativeLayout containing a RoundImageView and a delete
 * ImageView. inflate loads the layout and passes its root to bind. bind finds the two children by
 * ID and throws a NullPointerException naming the first one missing.
 */
package com.jalritia.pbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalritia.pbook.R;
import com.jalritia.pbook.customer.RoundImageView;

public final class LayoutEditImageBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final RoundImageView image;

  @NonNull
  public final ImageView deleteIcon;

  /**
   * Refers to the same RelativeLayout object as root, because bind fills both fields from
   * rootView.
   */
  @NonNull
  public final RelativeLayout container;

  public LayoutEditImageBinding(@NonNull RelativeLayout root, @NonNull RoundImageView image,
      @NonNull ImageView deleteIcon, @NonNull RelativeLayout container) {
    this.root = root;
    this.image = image;
    this.deleteIcon = deleteIcon;
    this.container = container;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutEditImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEditImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching gives the root the parent's layout parameters. The manual
    // addView attaches it only on request, and bind still receives the root itself.
    View root = inflater.inflate(R.layout.layout_edit_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEditImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv;
      RoundImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView deleteIcon = ViewBindings.findChildViewById(rootView, id);
      if (deleteIcon == null) {
        break missingId;
      }

      // The container needs no lookup because it is the root view cast again. Only the two lookups
      // above can send control to the error path.
      RelativeLayout container = (RelativeLayout) rootView;

      return new LayoutEditImageBinding((RelativeLayout) rootView, image, deleteIcon, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
