/*
 * Gives typed access to the empty_list_layout layout: a LinearLayout root with an ImageView, a
 * nested LinearLayout and a TextView. inflate creates the tree and always finishes through bind.
 * bind looks up the three children in a fixed order and builds the object only when all three are
 * found, so its fields are never null.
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

public final class EmptyListLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout noneLayout;

  @NonNull
  public final TextView text;

  /**
   * Takes the views in the same order that bind finds them: image, noneLayout, text.
   */
  public EmptyListLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
      @NonNull LinearLayout noneLayout, @NonNull TextView text) {
    this.rootView = rootView;
    this.image = image;
    this.noneLayout = noneLayout;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached during inflation; the parent, if given, only supplies layout
    // parameters, and attaching is done by the addView call below.
    View root = inflater.inflate(R.layout.empty_list_layout, parent, false);
    // attachToParent true with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyListLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      // The field names differ from the ids: image comes from img1, noneLayout from nonelay, and
      // text from txt1.
      id = R.id.img1;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.nonelay;
      LinearLayout noneLayout = ViewBindings.findChildViewById(rootView, id);
      if (noneLayout == null) {
        break missingId;
      }

      id = R.id.txt1;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a layout with a different root type makes this throw
      // ClassCastException.
      return new EmptyListLayoutBinding((LinearLayout) rootView, image, noneLayout, text);
    }
    // id still holds the failed lookup. For example, if img1 is found but nonelay is not, the
    // message names nonelay and txt1 is never searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
