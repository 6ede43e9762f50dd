/*
 * Binds the coursedetails_header_layout layout to its RelativeLayout root and three ImageViews
 * found under back, comment and share. inflate produces the tree and passes it to bind. bind
 * resolves the three ids in that order and returns a binding only if all exist; otherwise it
 * throws NullPointerException naming the first one missing.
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

public final class CoursedetailsHeaderLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ImageView commentImage;

  @NonNull
  public final ImageView shareImage;

  public CoursedetailsHeaderLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backImage, @NonNull ImageView commentImage,
      @NonNull ImageView shareImage) {
    this.rootView = rootView;
    this.backImage = backImage;
    this.commentImage = commentImage;
    this.shareImage = shareImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoursedetailsHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoursedetailsHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached even when a parent is supplied. This way bind works on the
    // layout's own RelativeLayout and not the parent returned by an attaching inflate.
    View root = inflater.inflate(R.layout.coursedetails_header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoursedetailsHeaderLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each failed lookup breaks with id still set to the id just tried. If back resolves but
      // comment does not, the error names comment, and share is not searched.
      id = R.id.back;
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.comment;
      ImageView commentImage = ViewBindings.findChildViewById(rootView, id);
      if (commentImage == null) {
        break missingId;
      }

      id = R.id.share;
      ImageView shareImage = ViewBindings.findChildViewById(rootView, id);
      if (shareImage == null) {
        break missingId;
      }

      // The root cast to RelativeLayout fails with ClassCastException if bind is given a view of
      // another class, even when all three ids were found.
      return new CoursedetailsHeaderLayoutBinding((RelativeLayout) rootView, backImage,
          commentImage, shareImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
