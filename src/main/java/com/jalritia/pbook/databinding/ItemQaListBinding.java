/*
 * Gives typed access to the six required child views of the item_qa_list layout and its
 * LinearLayout root. inflate creates the tree and passes the root to bind, which resolves ids in a
 * fixed order and throws at the first absent one, so a returned instance never holds a null view.
 * Instances carry only the view references.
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

public final class ItemQaListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView imgMore;

  @NonNull
  public final RelativeLayout layLess;

  @NonNull
  public final RelativeLayout layMore;

  @NonNull
  public final TextView txtLess;

  @NonNull
  public final TextView txtMore;

  public ItemQaListBinding(@NonNull LinearLayout rootView, @NonNull ImageView img,
      @NonNull ImageView imgMore, @NonNull RelativeLayout layLess, @NonNull RelativeLayout layMore,
      @NonNull TextView txtLess, @NonNull TextView txtMore) {
    this.rootView = rootView;
    this.img = img;
    this.imgMore = imgMore;
    this.layLess = layLess;
    this.layMore = layMore;
    this.txtLess = txtLess;
    this.txtMore = txtMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQaListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout params and stays unattached until
    // the caller adds getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQaListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_qa_list, parent, false);
    // Adding happens before bind, so a later missing-view exception leaves the root inside parent;
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQaListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Breaking out of this block keeps the failed id in id; for example, if lay_more is missing,
    // the three lookups before it succeed, and txt_less and txt_more are never looked up.
    missingId: {
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img_more;
      ImageView imgMore = ViewBindings.findChildViewById(rootView, id);
      if (imgMore == null) {
        break missingId;
      }

      id = R.id.lay_less;
      RelativeLayout layLess = ViewBindings.findChildViewById(rootView, id);
      if (layLess == null) {
        break missingId;
      }

      id = R.id.lay_more;
      RelativeLayout layMore = ViewBindings.findChildViewById(rootView, id);
      if (layMore == null) {
        break missingId;
      }

      id = R.id.txt_less;
      TextView txtLess = ViewBindings.findChildViewById(rootView, id);
      if (txtLess == null) {
        break missingId;
      }

      id = R.id.txt_more;
      TextView txtMore = ViewBindings.findChildViewById(rootView, id);
      if (txtMore == null) {
        break missingId;
      }

      return new ItemQaListBinding((LinearLayout) rootView, img, imgMore, layLess, layMore, txtLess,
          txtMore);
    }
    // Reached only after a break; the resource name turns the numeric id into readable text for
    // the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
