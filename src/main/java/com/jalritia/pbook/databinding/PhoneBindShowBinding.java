package com.jalritia.pbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalritia.pbook.R;

/**
 * Binds the phone_bind_show layout. The header field is a nested LayoutHeaderBinding for an
 * included layout, not a plain view.
 */
public final class PhoneBindShowBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button bindButton;

  @NonNull
  public final LayoutHeaderBinding header;

  @NonNull
  public final ImageView phoneImage;

  @NonNull
  public final TextView phoneText;

  public PhoneBindShowBinding(@NonNull LinearLayout rootView, @NonNull Button bindButton,
      @NonNull LayoutHeaderBinding header, @NonNull ImageView phoneImage,
      @NonNull TextView phoneText) {
    this.rootView = rootView;
    this.bindButton = bindButton;
    this.header = header;
    this.phoneImage = phoneImage;
    this.phoneText = phoneText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhoneBindShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhoneBindShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done after inflation; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.phone_bind_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhoneBindShowBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in this order: btn_bind, header, img_phone_show, text_phone. The first one
    // absent ends binding and is named in the error.
    missingId: {
      id = R.id.btn_bind;
      Button bindButton = ViewBindings.findChildViewById(rootView, id);
      if (bindButton == null) {
        break missingId;
      }

      id = R.id.header;
      // The include root is fetched as a plain View so that its own binding class can resolve its
      // children.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // A view missing inside the header is reported by LayoutHeaderBinding.bind with its own ID,
      // before img_phone_show is checked.
      LayoutHeaderBinding binding_header = LayoutHeaderBinding.bind(header);

      id = R.id.img_phone_show;
      ImageView phoneImage = ViewBindings.findChildViewById(rootView, id);
      if (phoneImage == null) {
        break missingId;
      }

      id = R.id.text_phone;
      TextView phoneText = ViewBindings.findChildViewById(rootView, id);
      if (phoneText == null) {
        break missingId;
      }

      return new PhoneBindShowBinding((LinearLayout) rootView, bindButton, binding_header,
          phoneImage, phoneText);
    }
    // id is the last value assigned before the break, so the message names exactly the view that
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
