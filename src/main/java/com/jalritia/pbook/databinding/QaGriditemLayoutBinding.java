/*
 * Holds typed references to the qa_griditem_layout views: a RelativeLayout root with three
 * ImageViews, a RelativeLayout and a plain View under it. bind looks the five children up by id in
 * the order img, img_select, lay_1, lay_select, play. It either returns a binding holding all of
 * them or throws naming the first missing id.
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

public final class QaGriditemLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView imgSelect;

  /**
   * Typed only as View, so code using it gets no layout-specific methods without a cast.
   */
  @NonNull
  public final View lay1;

  @NonNull
  public final RelativeLayout laySelect;

  @NonNull
  public final ImageView play;

  public QaGriditemLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView img,
      @NonNull ImageView imgSelect, @NonNull View lay1, @NonNull RelativeLayout laySelect,
      @NonNull ImageView play) {
    this.rootView = rootView;
    this.img = img;
    this.imgSelect = imgSelect;
    this.lay1 = lay1;
    this.laySelect = laySelect;
    this.play = play;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QaGriditemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QaGriditemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation; attachToParent true needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.qa_griditem_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QaGriditemLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is overwritten before each lookup, so a break leaves it set to the view that was not
    // found, e.g. R.id.lay_select when img, img_select and lay_1 exist but lay_select does not.
    missingId: {
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img_select;
      ImageView imgSelect = ViewBindings.findChildViewById(rootView, id);
      if (imgSelect == null) {
        break missingId;
      }

      id = R.id.lay_1;
      View lay1 = ViewBindings.findChildViewById(rootView, id);
      if (lay1 == null) {
        break missingId;
      }

      id = R.id.lay_select;
      RelativeLayout laySelect = ViewBindings.findChildViewById(rootView, id);
      if (laySelect == null) {
        break missingId;
      }

      id = R.id.play;
      ImageView play = ViewBindings.findChildViewById(rootView, id);
      if (play == null) {
        break missingId;
      }

      // Only reached when all five lookups returned non-null views.
      return new QaGriditemLayoutBinding((RelativeLayout) rootView, img, imgSelect, lay1, laySelect,
          play);
    }
    // Only reached after a break, so id always holds an id that was looked up and not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
