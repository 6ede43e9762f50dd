/*
 * Binds the result layout, a ConstraintLayout with two ImageViews and five TextViews, to typed
 * fields. inflate loads the layout and optionally attaches it, then bind looks up every child by
 * ID in a fixed order. The first child that cannot be found stops the search and causes a
 * NullPointerException naming that ID's resource. A binding is returned only when all seven
 * children exist.
 */
package com.jalritia.pbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalritia.pbook.R;

public final class LayoutDramaGameResultBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView appleIcon;

  @NonNull
  public final ImageView homeIcon;

  @NonNull
  public final TextView appleCount;

  @NonNull
  public final TextView appleX;

  @NonNull
  public final TextView complete;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView restart;

  /**
   * Takes each view as already found and checks nothing against the layout, so callers other than
   * bind must pass matching views themselves.
   */
  public LayoutDramaGameResultBinding(@NonNull ConstraintLayout root,
      @NonNull ImageView appleIcon, @NonNull ImageView homeIcon, @NonNull TextView appleCount,
      @NonNull TextView appleX, @NonNull TextView complete, @NonNull TextView desc,
      @NonNull TextView restart) {
    this.root = root;
    this.appleIcon = appleIcon;
    this.homeIcon = homeIcon;
    this.appleCount = appleCount;
    this.appleX = appleX;
    this.complete = complete;
    this.desc = desc;
    this.restart = restart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutDramaGameResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDramaGameResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching gives the root the parent's layout parameters. The addView
    // below attaches it only when asked.
    View root = inflater.inflate(R.layout.layout_drama_game_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDramaGameResultBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in order: apple icon, home icon, count, x, complete, desc, restart. id is
    // reassigned before each one, so after a break it holds the ID that failed. For example, if
    // tv_desc is missing, the message names tv_desc even though the five earlier lookups
    // succeeded.
    missingId: {
      id = R.id.iv_apple;
      ImageView appleIcon = ViewBindings.findChildViewById(rootView, id);
      if (appleIcon == null) {
        break missingId;
      }

      id = R.id.iv_home;
      ImageView homeIcon = ViewBindings.findChildViewById(rootView, id);
      if (homeIcon == null) {
        break missingId;
      }

      id = R.id.tv_apple_count;
      TextView appleCount = ViewBindings.findChildViewById(rootView, id);
      if (appleCount == null) {
        break missingId;
      }

      id = R.id.tv_apple_x;
      TextView appleX = ViewBindings.findChildViewById(rootView, id);
      if (appleX == null) {
        break missingId;
      }

      id = R.id.tv_complete;
      TextView complete = ViewBindings.findChildViewById(rootView, id);
      if (complete == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.tv_restart;
      TextView restart = ViewBindings.findChildViewById(rootView, id);
      if (restart == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout. A different root type fails here
      // with a ClassCastException instead of the missing-ID message.
      return new LayoutDramaGameResultBinding((ConstraintLayout) rootView, appleIcon, homeIcon,
          appleCount, appleX, complete, desc, restart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
