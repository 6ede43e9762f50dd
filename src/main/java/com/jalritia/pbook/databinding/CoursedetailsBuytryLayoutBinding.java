/*
 * Binds the coursedetails_buytry_layout layout to its LinearLayout root and three child views: two
 * TextViews and one ImageView. Either inflate overload inflates the layout and hands the root to
 * bind. bind looks the three ids up in order, then either builds the binding or throws
 * NullPointerException naming the first id it did not find.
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

public final class CoursedetailsBuytryLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView buyButton;

  @NonNull
  public final ImageView customerServiceImage;

  @NonNull
  public final TextView tryUseText;

  public CoursedetailsBuytryLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView buyButton, @NonNull ImageView customerServiceImage,
      @NonNull TextView tryUseText) {
    this.rootView = rootView;
    this.buyButton = buyButton;
    this.customerServiceImage = customerServiceImage;
    this.tryUseText = tryUseText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoursedetailsBuytryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoursedetailsBuytryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only so the root gets layout params that match it. Attachment is done
    // separately so that bind gets the layout's root and not parent.
    View root = inflater.inflate(R.layout.coursedetails_buytry_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoursedetailsBuytryLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run buy, customerservice, tryuse. If buy is found but customerservice is missing,
      // id still equals R.id.customerservice when the block is left, and tryuse is never searched.
      id = R.id.buy;
      TextView buyButton = ViewBindings.findChildViewById(rootView, id);
      if (buyButton == null) {
        break missingId;
      }

      id = R.id.customerservice;
      ImageView customerServiceImage = ViewBindings.findChildViewById(rootView, id);
      if (customerServiceImage == null) {
        break missingId;
      }

      id = R.id.tryuse;
      TextView tryUseText = ViewBindings.findChildViewById(rootView, id);
      if (tryUseText == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException here, after all three lookups have passed.
      return new CoursedetailsBuytryLayoutBinding((LinearLayout) rootView, buyButton,
          customerServiceImage, tryUseText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // None of the methods here catch this exception, so it reaches callers of bind and of both
    // inflate overloads unchanged.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
