/*
 * Binds an empty-state layout: a LinearLayout root with an icon and a text view. bind looks up the
 * icon, takes the root itself as container, then looks up the text. It throws a
 * NullPointerException naming the first missing ID. inflate only loads the layout and passes its
 * root to bind.
 */
package com.jalritia.pbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalritia.pbook.R;

public final class LayoutEmptyViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ImageView emptyIcon;

  /**
   * Same object as root, since bind casts rootView for both fields.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView emptyText;

  public LayoutEmptyViewBinding(@NonNull LinearLayout root, @NonNull ImageView emptyIcon,
      @NonNull LinearLayout container, @NonNull TextView emptyText) {
    this.root = root;
    this.emptyIcon = emptyIcon;
    this.container = container;
    this.emptyText = emptyText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation keeps the returned view as the layout root. addView attaches
    // it afterwards, and only when asked.
    View root = inflater.inflate(R.layout.layout_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_empty;
      ImageView emptyIcon = ViewBindings.findChildViewById(rootView, id);
      if (emptyIcon == null) {
        break missingId;
      }

      // Set between the two lookups but needs no lookup of its own. If iv_empty is missing,
      // control leaves before this line and the error names iv_empty.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.tv_empty;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      return new LayoutEmptyViewBinding((LinearLayout) rootView, emptyIcon, container,
          emptyText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
