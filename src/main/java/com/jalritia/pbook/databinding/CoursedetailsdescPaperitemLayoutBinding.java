/*
 * Binds the coursedetailsdesc_paperitem_layout layout to its LinearLayout root and a single
 * ImageView found under paperimg. inflate builds the tree and passes it to bind, which either
 * wraps both views in the binding or throws NullPointerException naming paperimg.
 */
package com.jalritia.pbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalritia.pbook.R;

public final class CoursedetailsdescPaperitemLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView paperImage;

  public CoursedetailsdescPaperitemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView paperImage) {
    this.rootView = rootView;
    this.paperImage = paperImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoursedetailsdescPaperitemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoursedetailsdescPaperitemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root matching layout params while keeping it detached.
    // Attachment is left to the explicit addView that follows.
    View root = inflater.inflate(R.layout.coursedetailsdesc_paperitem_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoursedetailsdescPaperitemLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The one required lookup: if paperimg is absent or not an ImageView, bind cannot return a
      // binding.
      id = R.id.paperimg;
      ImageView paperImage = ViewBindings.findChildViewById(rootView, id);
      if (paperImage == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout for this cast to succeed; the ImageView lookup
      // alone does not check that.
      return new CoursedetailsdescPaperitemLayoutBinding((LinearLayout) rootView, paperImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
