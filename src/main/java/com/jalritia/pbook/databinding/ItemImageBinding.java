/*
 * Binds the item_image layout to typed fields for an ImageView and a RoundImageView under a
 * RelativeLayout root. Its fields and lookups are the same as in ItemImageAnswerBinding, but it
 * inflates R.layout.item_image. bind finds iv, then iv_answer, and throws naming the first missing
 * id. Otherwise it builds the holder, using the root as both rootView and containerLayout.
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

public final class ItemImageBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Always the same object as rootView, so changes made through either field, such as adding
   * children, apply to the root view.
   */
  @NonNull
  public final RelativeLayout containerLayout;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final RoundImageView ivAnswer;

  /**
   * Argument order is rootView, iv, ivAnswer, containerLayout, which differs from the field order.
   * bind passes the root in both outer positions.
   */
  public ItemImageBinding(@NonNull RelativeLayout rootView, @NonNull ImageView iv,
      @NonNull RoundImageView ivAnswer, @NonNull RelativeLayout containerLayout) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.iv = iv;
    this.ivAnswer = ivAnswer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, since inflation never attaches and addView is
   * called on parent directly.
   */
  @NonNull
  public static ItemImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With iv found and iv_answer missing, id holds R.id.iv_answer when the block breaks, so the
   * message names iv_answer.
   */
  @NonNull
  public static ItemImageBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view can be reported by its resource name.
    int id;
    missingId: {
      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_answer;
      RoundImageView ivAnswer = ViewBindings.findChildViewById(rootView, id);
      if (ivAnswer == null) {
        break missingId;
      }

      // The root layout itself doubles as the container.
      RelativeLayout containerLayout = (RelativeLayout) rootView;

      return new ItemImageBinding(containerLayout, iv, ivAnswer, containerLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
