/*
 * Binds the coursedetails_desc_layout layout to its LinearLayout root and ten child views: six
 * TextViews, three ImageViews and one NoScrollListView. Callers get an instance from either
 * inflate overload or from bind on an existing tree. bind checks ids in the order they appear
 * below, and the first one missing ends the search with an exception naming it. Otherwise all ten
 * views go to the constructor, whose fields are final.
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
import com.jalritia.pbook.widget.NoScrollListView;

public final class CoursedetailsDescLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView buyNum;

  @NonNull
  public final TextView descMore;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final ImageView image3;

  @NonNull
  public final NoScrollListView listView;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titleDesc;

  @NonNull
  public final TextView description;

  /**
   * Takes views without validating them. Only bind guarantees they are non-null and of the
   * declared types.
   */
  public CoursedetailsDescLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView buyNum,
      @NonNull TextView descMore, @NonNull ImageView image1, @NonNull ImageView image2,
      @NonNull ImageView image3, @NonNull NoScrollListView listView, @NonNull TextView subtitle,
      @NonNull TextView title, @NonNull TextView titleDesc, @NonNull TextView description) {
    this.rootView = rootView;
    this.buyNum = buyNum;
    this.descMore = descMore;
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
    this.listView = listView;
    this.subtitle = subtitle;
    this.title = title;
    this.titleDesc = titleDesc;
    this.description = description;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoursedetailsDescLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoursedetailsDescLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, shapes the root's layout params but does not receive the view here.
    // Attachment happens in the next step only if requested.
    View root = inflater.inflate(R.layout.coursedetails_desc_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoursedetailsDescLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order is buynum, desc_more, img1, img2, img3, list_view, titile2, title, titledesc,
      // txtdesc. For example, with buynum and desc_more present but img1 absent, id is R.id.img1
      // when the block exits, and the seven later ids are never searched.
      id = R.id.buynum;
      TextView buyNum = ViewBindings.findChildViewById(rootView, id);
      if (buyNum == null) {
        break missingId;
      }

      id = R.id.desc_more;
      TextView descMore = ViewBindings.findChildViewById(rootView, id);
      if (descMore == null) {
        break missingId;
      }

      id = R.id.img1;
      ImageView image1 = ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.img2;
      ImageView image2 = ViewBindings.findChildViewById(rootView, id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.img3;
      ImageView image3 = ViewBindings.findChildViewById(rootView, id);
      if (image3 == null) {
        break missingId;
      }

      id = R.id.list_view;
      NoScrollListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      // The id titile2 is stored in the field subtitle, and txtdesc in description. Searching the
      // code by id name will not match these field names.
      id = R.id.titile2;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titledesc;
      TextView titleDesc = ViewBindings.findChildViewById(rootView, id);
      if (titleDesc == null) {
        break missingId;
      }

      id = R.id.txtdesc;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      // Only reached when all ten lookups returned views. The argument order must match the
      // constructor, since several TextView and ImageView parameters sit side by side.
      return new CoursedetailsDescLayoutBinding((LinearLayout) rootView, buyNum, descMore, image1,
          image2, image3, listView, subtitle, title, titleDesc, description);
    }
    // Builds the message from the id left in id by the break, which is always the first missing
    // one in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
