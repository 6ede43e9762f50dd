/*
 * Wraps the item_my_class layout, a CardView root with three image views and three text views.
 * bind casts the root, then looks each child up by id in order. It either returns a complete
 * object or throws with the first missing id; both inflate overloads end in bind.
 */
package com.jalritia.pbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalritia.pbook.R;

public final class ItemMyClassBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  /**
   * When built by bind, this is the root itself, so cardView and rootView are the same object.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivCount;

  @NonNull
  public final TextView tvClassName;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvJgName;

  public ItemMyClassBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull ImageView iv, @NonNull ImageView ivArrow, @NonNull ImageView ivCount,
      @NonNull TextView tvClassName, @NonNull TextView tvCount, @NonNull TextView tvJgName) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.iv = iv;
    this.ivArrow = ivArrow;
    this.ivCount = ivCount;
    this.tvClassName = tvClassName;
    this.tvCount = tvCount;
    this.tvJgName = tvJgName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyClassBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_my_class, parent, false);
    // The view is attached here rather than by the inflater, so parent must not be null when
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyClassBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a CardView throws
      // ClassCastException before any child is checked.
      CardView cardView = (CardView) rootView;

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_count;
      ImageView ivCount = ViewBindings.findChildViewById(rootView, id);
      if (ivCount == null) {
        break missingId;
      }

      id = R.id.tv_class_name;
      TextView tvClassName = ViewBindings.findChildViewById(rootView, id);
      if (tvClassName == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_jg_name;
      // This is the last check: reaching the return below means all six children were found.
      TextView tvJgName = ViewBindings.findChildViewById(rootView, id);
      if (tvJgName == null) {
        break missingId;
      }

      return new ItemMyClassBinding((CardView) rootView, cardView, iv, ivArrow, ivCount,
          tvClassName, tvCount, tvJgName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For a root lacking tv_count, say, id holds that id here and the message ends with its
    // resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
