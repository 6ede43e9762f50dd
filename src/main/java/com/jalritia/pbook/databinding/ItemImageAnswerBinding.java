/*
 * Binds the item_image_answer layout, a RelativeLayout root with an ImageView and a
 * RoundImageView, to typed fields. inflate builds the layout and passes the root to bind, which
 * finds iv, then iv_answer, and throws naming the first missing id. The root is also exposed as
 * containerLayout, so rootView, containerLayout and getRoot() all refer to one object.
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

public final class ItemImageAnswerBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout containerLayout;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final RoundImageView ivAnswer;

  /**
   * containerLayout comes last in the parameter list, after the two child views, even though its
   * field is declared before them, so callers must keep this argument order.
   */
  public ItemImageAnswerBinding(@NonNull RelativeLayout rootView, @NonNull ImageView iv,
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
  public static ItemImageAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false, so the returned view is the item root. It then attaches with
   * addView only when asked, which needs a non-null parent.
   */
  @NonNull
  public static ItemImageAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_image_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageAnswerBinding bind(@NonNull View rootView) {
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

      // The same RelativeLayout is passed as both the first and the last argument. A root of any
      // other type fails at the cast just above with ClassCastException.
      return new ItemImageAnswerBinding(containerLayout, iv, ivAnswer, containerLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
