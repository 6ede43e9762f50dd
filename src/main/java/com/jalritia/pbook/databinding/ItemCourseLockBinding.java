/*
 * Binds the item_course_lock layout to typed fields: a RelativeLayout root holding two images, a
 * nested RelativeLayout, a SwitchButton and a name text view. inflate builds the tree and passes
 * the root to bind. bind looks up iv_icon, iv_lock, rl_img, sb and tv_name in that order. It
 * throws on the first missing one and casts the root only when building the binding.
 */
package com.jalritia.pbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalritia.pbook.R;
import com.jalritia.pbook.customer.SwitchButton;

public final class ItemCourseLockBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivLock;

  /**
   * Unlike some sibling layouts' container fields, this one is a separate child found by id, not
   * the root.
   */
  @NonNull
  public final RelativeLayout rlImg;

  @NonNull
  public final SwitchButton sb;

  @NonNull
  public final TextView tvName;

  public ItemCourseLockBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivIcon,
      @NonNull ImageView ivLock, @NonNull RelativeLayout rlImg, @NonNull SwitchButton sb,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.ivLock = ivLock;
    this.rlImg = rlImg;
    this.sb = sb;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseLockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent; the root is inflated unattached and then added
   * once.
   */
  @NonNull
  public static ItemCourseLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_course_lock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseLockBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first sets id, so a break leaves id at the failing view. For example, if iv_icon
    // and iv_lock exist but rl_img does not, the exception names rl_img and sb and tv_name are not
    // searched.
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_lock;
      ImageView ivLock = ViewBindings.findChildViewById(rootView, id);
      if (ivLock == null) {
        break missingId;
      }

      id = R.id.rl_img;
      RelativeLayout rlImg = ViewBindings.findChildViewById(rootView, id);
      if (rlImg == null) {
        break missingId;
      }

      id = R.id.sb;
      SwitchButton sb = ViewBindings.findChildViewById(rootView, id);
      if (sb == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a RelativeLayout.
      return new ItemCourseLockBinding((RelativeLayout) rootView, ivIcon, ivLock, rlImg, sb,
          tvName);
    }
    // Reached only through a break; the int id becomes its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
