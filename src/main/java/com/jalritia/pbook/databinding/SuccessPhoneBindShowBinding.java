/*
 * Binds the success_phone_bind_show layout: a LinearLayout root with a header sub-tree, an image
 * view and a text view. bind finds the view with id header and wraps it through
 * LayoutHeaderBinding.bind, then looks up img_phone_show and text_phone. It constructs the object
 * only when all of them are present; otherwise it throws a NullPointerException that names the
 * first absent id.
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

public final class SuccessPhoneBindShowBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Nested binding built from the child view with id header. The header sub-tree's own views are
   * reached through this object, not through fields of this class.
   */
  @NonNull
  public final LayoutHeaderBinding header;

  @NonNull
  public final ImageView imgPhoneShow;

  @NonNull
  public final TextView textPhone;

  public SuccessPhoneBindShowBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutHeaderBinding header, @NonNull ImageView imgPhoneShow,
      @NonNull TextView textPhone) {
    this.rootView = rootView;
    this.header = header;
    this.imgPhoneShow = imgPhoneShow;
    this.textPhone = textPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SuccessPhoneBindShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuccessPhoneBindShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams, so bind receives this layout's root. Passing
    // attachToParent as true requires a non-null parent.
    View root = inflater.inflate(R.layout.success_phone_bind_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuccessPhoneBindShowBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Any exception from LayoutHeaderBinding.bind propagates from here, and in that case
      // img_phone_show and text_phone are never looked up.
      LayoutHeaderBinding binding_header = LayoutHeaderBinding.bind(header);

      id = R.id.img_phone_show;
      ImageView imgPhoneShow = ViewBindings.findChildViewById(rootView, id);
      if (imgPhoneShow == null) {
        break missingId;
      }

      id = R.id.text_phone;
      TextView textPhone = ViewBindings.findChildViewById(rootView, id);
      if (textPhone == null) {
        break missingId;
      }

      // The root is cast rather than found by id, so the layout's top element must be a
      // LinearLayout or the cast throws here.
      return new SuccessPhoneBindShowBinding((LinearLayout) rootView, binding_header, imgPhoneShow,
          textPhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
