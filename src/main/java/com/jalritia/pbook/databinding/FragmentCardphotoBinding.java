/*
 * Gives typed access to the fragment_cardphoto layout: a LinearLayout root and one required
 * PhotoView. inflate creates the tree and always hands it to bind, which checks for the PhotoView
 * before building the object.
 */
package com.jalritia.pbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.library.PhotoView;
import com.jalritia.pbook.R;

public final class FragmentCardphotoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final PhotoView photoview;

  public FragmentCardphotoBinding(@NonNull LinearLayout rootView, @NonNull PhotoView photoview) {
    this.rootView = rootView;
    this.photoview = photoview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCardphotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCardphotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; the addView below attaches only when asked,
    // and a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_cardphoto, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCardphotoBinding bind(@NonNull View rootView) {
    // With only one child there is no labeled block to track the last id; R.id.photoview is used
    // directly both for the lookup and for the error message.
    PhotoView photoview = ViewBindings.findChildViewById(rootView, R.id.photoview);
    if (photoview == null) {
      String missingId = rootView.getResources().getResourceName(R.id.photoview);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast requires a LinearLayout root, and any other root type throws ClassCastException.
    return new FragmentCardphotoBinding((LinearLayout) rootView, photoview);
  }
}
