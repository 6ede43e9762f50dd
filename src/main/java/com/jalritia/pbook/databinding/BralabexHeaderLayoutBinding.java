/*
 * Holds typed references to the views of the bralabex_header_layout resource. The inflate
 * overloads create that layout and hand its root to bind, which finds six required child views by
 * ID. bind then either returns a binding that holds them with the RelativeLayout root, or throws
 * naming the first absent ID. Callers keep the returned object and reach views through its final
 * fields, with getRoot giving the view to show or attach.
 */
package com.jalritia.pbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalritia.pbook.R;

/**
 * Binds the views of bralabex_header_layout; every field is non-null once bind returns, because
 * bind throws instead of building a partial binding.
 */
public final class BralabexHeaderLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final LinearLayout headerLeft;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final ImageView leftImg;

  @NonNull
  public final ImageView rightOneImg;

  @NonNull
  public final ImageView rightTwoImg;

  /**
   * Filled from the view with ID R.id.shuoming, not from an ID matching the field name.
   */
  @NonNull
  public final TextView description;

  public BralabexHeaderLayoutBinding(@NonNull RelativeLayout root,
      @NonNull LinearLayout headerLeft, @NonNull TextView headerText, @NonNull ImageView leftImg,
      @NonNull ImageView rightOneImg, @NonNull ImageView rightTwoImg,
      @NonNull TextView description) {
    this.root = root;
    this.headerLeft = headerLeft;
    this.headerText = headerText;
    this.leftImg = leftImg;
    this.rightOneImg = rightOneImg;
    this.rightTwoImg = rightTwoImg;
    this.description = description;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static BralabexHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater builds no layout params for the root, so the root's XML
    // layout_* attributes take no effect until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BralabexHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, because with true the inflater returns
    // the parent rather than the new layout root, and bind needs the root. The parent still
    // supplies layout params. Passing attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.bralabex_header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BralabexHeaderLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one not found is reported by name.
    int id;
    // id is set before each lookup, so after a break it still holds the ID that was not found.
    // findChildViewById searches rootView's descendants and returns null when rootView is not a
    // ViewGroup.
    missingId: {
      id = R.id.header_left;
      LinearLayout headerLeft = ViewBindings.findChildViewById(rootView, id);
      if (headerLeft == null) {
        break missingId;
      }

      id = R.id.header_text;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.left_img;
      ImageView leftImg = ViewBindings.findChildViewById(rootView, id);
      if (leftImg == null) {
        break missingId;
      }

      id = R.id.right_one_img;
      ImageView rightOneImg = ViewBindings.findChildViewById(rootView, id);
      if (rightOneImg == null) {
        break missingId;
      }

      id = R.id.right_two_img;
      ImageView rightTwoImg = ViewBindings.findChildViewById(rootView, id);
      if (rightTwoImg == null) {
        break missingId;
      }

      id = R.id.shuoming;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a RelativeLayout.
      return new BralabexHeaderLayoutBinding((RelativeLayout) rootView, headerLeft, headerText,
          leftImg, rightOneImg, rightTwoImg, description);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
