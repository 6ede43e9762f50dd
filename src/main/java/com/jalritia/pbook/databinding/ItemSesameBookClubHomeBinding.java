/*
 * Holds typed references to the views of the item_sesame_book_club_home layout, whose root is a
 * RelativeLayout. Either inflate overload builds the view tree and passes its root to bind. bind
 * finds each required child by ID and throws a NullPointerException naming the first one that is
 * absent. Once built, the binding's fields never change. contentLayout and rootView refer to the
 * same object, the root itself.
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
import com.jalritia.pbook.customer.RoundImageView;
import com.jalritia.pbook.customer.flowlayout.TagFlowLayout;

public final class ItemSesameBookClubHomeBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final RoundImageView homeImage;

  @NonNull
  public final ImageView purchasedImage;

  @NonNull
  public final TagFlowLayout tagLayout;

  @NonNull
  public final TextView nameText;

  /**
   * The parameters are not in field order: contentLayout comes fourth, after the two images. bind
   * passes its arguments in this order, so any direct caller must match it.
   */
  public ItemSesameBookClubHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundImageView homeImage, @NonNull ImageView purchasedImage,
      @NonNull RelativeLayout contentLayout, @NonNull TagFlowLayout tagLayout,
      @NonNull TextView nameText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.homeImage = homeImage;
    this.purchasedImage = purchasedImage;
    this.tagLayout = tagLayout;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSesameBookClubHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSesameBookClubHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching, so the parent only supplies layout parameters
    // and attaching is done by hand below. When attachToParent is true, parent must be non-null or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_sesame_book_club_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSesameBookClubHomeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id holding the ID that
    // was not found. For example, if iv_home exists but iv_purchased does not, the error names
    // iv_purchased and the later lookups never run.
    missingId: {
      id = R.id.iv_home;
      RoundImageView homeImage = ViewBindings.findChildViewById(rootView, id);
      if (homeImage == null) {
        break missingId;
      }

      id = R.id.iv_purchased;
      ImageView purchasedImage = ViewBindings.findChildViewById(rootView, id);
      if (purchasedImage == null) {
        break missingId;
      }

      // The root doubles as contentLayout. This cast throws ClassCastException if the layout's
      // root is not a RelativeLayout, even after both images were found.
      RelativeLayout contentLayout = (RelativeLayout) rootView;

      id = R.id.rv_tag;
      TagFlowLayout tagLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagLayout == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      return new ItemSesameBookClubHomeBinding((RelativeLayout) rootView, homeImage,
          purchasedImage, contentLayout, tagLayout, nameText);
    }
    // getResourceName throws if id is not a valid resource, but every ID reaching here comes from
    // R.id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
