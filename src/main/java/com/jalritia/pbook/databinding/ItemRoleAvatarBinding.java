/*
 * Binds the item_role_avatar layout, whose ConstraintLayout root holds two avatar images and a
 * flag icon. inflate creates the tree and hands it to bind. bind first casts the root, then finds
 * the three children by id and builds the binding. A missing child makes bind throw a
 * NullPointerException naming its id.
 */
package com.jalritia.pbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalritia.pbook.R;
import com.jalritia.pbook.customer.RoundImageView;

public final class ItemRoleAvatarBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same ConstraintLayout object as rootView.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RoundImageView avatar;

  @NonNull
  public final RoundImageView avatarSecondary;

  @NonNull
  public final ImageView flagIcon;

  /**
   * bind checks every child before calling this, and calling it directly skips those checks.
   */
  public ItemRoleAvatarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootLayout, @NonNull RoundImageView avatar,
      @NonNull RoundImageView avatarSecondary, @NonNull ImageView flagIcon) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.avatar = avatar;
    this.avatarSecondary = avatarSecondary;
    this.flagIcon = flagIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoleAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoleAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params for the root, and attaching is done below when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_role_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoleAvatarBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // Cast happens before any lookup, so a root of another type fails with ClassCastException
      // even when every child id is present.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.iv_avatar;
      RoundImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      // Found under iv_avatar1. A null here reports iv_avatar1 only if iv_avatar was found first.
      id = R.id.iv_avatar1;
      RoundImageView avatarSecondary = ViewBindings.findChildViewById(rootView, id);
      if (avatarSecondary == null) {
        break missingId;
      }

      id = R.id.iv_flag;
      ImageView flagIcon = ViewBindings.findChildViewById(rootView, id);
      if (flagIcon == null) {
        break missingId;
      }

      return new ItemRoleAvatarBinding((ConstraintLayout) rootView, rootLayout, avatar,
          avatarSecondary, flagIcon);
    }
    // id still holds the last id assigned before the break, which is the missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
