/*
 * Binds the activity_image_view layout, whose root is a RelativeLayout holding a PhotoView from
 * com.bm.library and an ImageView. inflate creates the tree and passes it to bind. bind looks up
 * both children by id, iv first, and returns an object holding them, or throws naming the first id
 * it could not find.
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

import com.bm.library.PhotoView;
import com.jalritia.pbook.R;

public final class ActivityImageViewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Comes from R.id.iv. The lookup result is cast to PhotoView, so a different view class under
   * that id fails with ClassCastException.
   */
  @NonNull
  public final PhotoView photoView;

  @NonNull
  public final ImageView downloadImage;

  public ActivityImageViewBinding(@NonNull RelativeLayout rootView,
      @NonNull PhotoView photoView, @NonNull ImageView downloadImage) {
    this.rootView = rootView;
    this.photoView = photoView;
    this.downloadImage = downloadImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; attaching, if requested, is done by addView and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_image_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv;
      PhotoView photoView = ViewBindings.findChildViewById(rootView, id);
      if (photoView == null) {
        break missingId;
      }

      // Reached only when iv was found, so an error names iv_download only in a tree where iv
      // exists.
      id = R.id.iv_download;
      ImageView downloadImage = ViewBindings.findChildViewById(rootView, id);
      if (downloadImage == null) {
        break missingId;
      }

      // The RelativeLayout cast fails with ClassCastException for any other root type.
      return new ActivityImageViewBinding((RelativeLayout) rootView, photoView, downloadImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
