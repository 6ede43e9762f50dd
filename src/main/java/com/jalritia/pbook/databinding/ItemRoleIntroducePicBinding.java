/*
 * Binds the item_role_introduce_pic layout: a LinearLayout root holding one RoundImageView with id
 * iv_role_avatar. inflate builds the tree and calls bind. bind finds the image or throws a
 * NullPointerException naming the missing id.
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
import com.jalritia.pbook.customer.RoundImageView;

public final class ItemRoleIntroducePicBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RoundImageView roleAvatar;

  /**
   * bind verifies the image exists before calling this, and a direct call skips that check.
   */
  public ItemRoleIntroducePicBinding(@NonNull LinearLayout rootView,
      @NonNull RoundImageView roleAvatar) {
    this.rootView = rootView;
    this.roleAvatar = roleAvatar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoleIntroducePicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoleIntroducePicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params for the root. The view is attached below when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_role_introduce_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoleIntroducePicBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the missing child view.
    int id;
    // With a single lookup, a break always reports iv_role_avatar.
    missingId: {
      id = R.id.iv_role_avatar;
      RoundImageView roleAvatar = ViewBindings.findChildViewById(rootView, id);
      if (roleAvatar == null) {
        break missingId;
      }

      // The root is cast only after the image is found, so a non-LinearLayout root with the image
      // present fails with ClassCastException.
      return new ItemRoleIntroducePicBinding((LinearLayout) rootView, roleAvatar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
