/*
 * Binds the children of the activity_mycertificate_photo_crosscreen_layout layout, four image
 * views, a relative layout and a PhotoView, to typed final fields. Both inflate overloads inflate
 * this layout and pass its root to bind, which finds the six children in order and builds the
 * binding only if all are present. The root has to be a LinearLayout, and it is stored twice, as
 * rootView and rootView2.
 */
package com.jalritia.pbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.library.PhotoView;
import com.jalritia.pbook.R;

public final class ActivityMycertificatePhotoCrosscreenLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView img3;

  @NonNull
  public final ImageView img4;

  @NonNull
  public final RelativeLayout lay1;

  /**
   * Comes from the id photoview.
   */
  @NonNull
  public final PhotoView photoView;

  /**
   * The same object as rootView, because bind casts the root rather than searching for a child.
   */
  @NonNull
  public final LinearLayout rootView2;

  public ActivityMycertificatePhotoCrosscreenLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView img1, @NonNull ImageView img2, @NonNull ImageView img3,
      @NonNull ImageView img4, @NonNull RelativeLayout lay1, @NonNull PhotoView photoView,
      @NonNull LinearLayout rootView2) {
    this.rootView = rootView;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.img4 = img4;
    this.lay1 = lay1;
    this.photoView = photoView;
    this.rootView2 = rootView2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMycertificatePhotoCrosscreenLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the root carries no container layout params until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMycertificatePhotoCrosscreenLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; when attachToParent is true, addView does it instead,
    // so parent must not be null in that case.
    View root = inflater.inflate(R.layout.activity_mycertificate_photo_crosscreen_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMycertificatePhotoCrosscreenLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // A null lookup jumps past the return to the throw, skipping all later lookups; because id is
    // set before each lookup, it holds the first missing view, for example R.id.img3 when img1 and
    // img2 are found.
    missingId: {
      id = R.id.img1;
      ImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img2;
      ImageView img2 = ViewBindings.findChildViewById(rootView, id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.img3;
      ImageView img3 = ViewBindings.findChildViewById(rootView, id);
      if (img3 == null) {
        break missingId;
      }

      id = R.id.img4;
      ImageView img4 = ViewBindings.findChildViewById(rootView, id);
      if (img4 == null) {
        break missingId;
      }

      id = R.id.lay1;
      RelativeLayout lay1 = ViewBindings.findChildViewById(rootView, id);
      if (lay1 == null) {
        break missingId;
      }

      id = R.id.photoview;
      PhotoView photoView = ViewBindings.findChildViewById(rootView, id);
      if (photoView == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, only after all six
      // lookups succeed.
      LinearLayout rootView2 = (LinearLayout) rootView;

      return new ActivityMycertificatePhotoCrosscreenLayoutBinding((LinearLayout) rootView, img1,
          img2, img3, img4, lay1, photoView, rootView2);
    }
    // Converts the failed id to its package:id/name form, so the NullPointerException message
    // names the missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
