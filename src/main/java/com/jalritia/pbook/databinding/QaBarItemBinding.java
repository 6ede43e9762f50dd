/*
 * Holds typed references to the qa_bar_item layout, whose RelativeLayout root also serves as
 * itemLayout. bind looks up two child views by id and reuses the root for itemLayout. It throws an
 * exception naming the first id it cannot find.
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

public final class QaBarItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bgLay;

  @NonNull
  public final RelativeLayout itemLayout;

  @NonNull
  public final ImageView idIndexGalleryItemImage;

  public QaBarItemBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout bgLay,
      @NonNull RelativeLayout itemLayout, @NonNull ImageView idIndexGalleryItemImage) {
    this.rootView = rootView;
    this.bgLay = bgLay;
    this.itemLayout = itemLayout;
    this.idIndexGalleryItemImage = idIndexGalleryItemImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QaBarItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QaBarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added only when asked, so attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.qa_bar_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QaBarItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id keeps the last id tried, which the code after the block reports when a lookup breaks out.
    missingId: {
      id = R.id.bg_lay;
      RelativeLayout bgLay = ViewBindings.findChildViewById(rootView, id);
      if (bgLay == null) {
        break missingId;
      }

      // findChildViewById searches only below the root, so itemLayout is taken as the root itself
      // rather than looked up; rootView and itemLayout end up as the same object.
      RelativeLayout itemLayout = (RelativeLayout) rootView;

      id = R.id.id_index_gallery_item_image;
      ImageView idIndexGalleryItemImage = ViewBindings.findChildViewById(rootView, id);
      if (idIndexGalleryItemImage == null) {
        break missingId;
      }

      return new QaBarItemBinding((RelativeLayout) rootView, bgLay, itemLayout,
          idIndexGalleryItemImage);
    }
    // Reached only through a break; the resource name of id forms the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
