/*
 * Wraps an inflated header layout whose root is a LinearLayout and holds a typed reference to its
 * one required TagFlowLayout child. Both inflate overloads load the layout and pass the root to
 * bind. bind looks up the child by ID, then either builds the binding or throws if the child is
 * absent.
 */
package com.jalritia.pbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalritia.pbook.R;
import com.jalritia.pbook.customer.flowlayout.TagFlowLayout;

public final class LayoutDramaGameDetailHeaderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TagFlowLayout tagFlowLayout;

  public LayoutDramaGameDetailHeaderBinding(@NonNull LinearLayout root,
      @NonNull TagFlowLayout tagFlowLayout) {
    this.root = root;
    this.tagFlowLayout = tagFlowLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutDramaGameDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDramaGameDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root takes its layout parameters, but the inflater does not
    // attach it. Attaching is done separately by addView, and only when the caller asks for it.
    View root = inflater.inflate(R.layout.layout_drama_game_detail_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDramaGameDetailHeaderBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump to the error path with id still holding the ID
    // that was searched for.
    missingId: {
      id = R.id.tfl;
      TagFlowLayout tagFlowLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagFlowLayout == null) {
        break missingId;
      }

      return new LayoutDramaGameDetailHeaderBinding((LinearLayout) rootView, tagFlowLayout);
    }
    // getResourceName turns the numeric ID into its resource name so the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
