/*
 * Binds the item_device layout: a RelativeLayout root holding a device-name text, a retry text and
 * a status view. inflate builds the tree and passes it to bind. bind casts the root, looks up the
 * three children by id and returns them in one object, or throws naming the first missing id.
 */
package com.jalritia.pbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalritia.pbook.R;

public final class ItemDeviceBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Refers to the same RelativeLayout object as rootView, because bind passes the root for both.
   */
  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final TextView deviceName;

  @NonNull
  public final TextView retry;

  @NonNull
  public final View statusView;

  public ItemDeviceBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout layout,
      @NonNull TextView deviceName, @NonNull TextView retry, @NonNull View statusView) {
    this.rootView = rootView;
    this.layout = layout;
    this.deviceName = deviceName;
    this.retry = retry;
    this.statusView = statusView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before any child lookup, so a root of another type fails with
      // ClassCastException rather than the missing-id error. The root itself needs no id check.
      RelativeLayout layout = (RelativeLayout) rootView;

      id = R.id.tv_device_name;
      TextView deviceName = ViewBindings.findChildViewById(rootView, id);
      if (deviceName == null) {
        break missingId;
      }

      id = R.id.tv_retry;
      TextView retry = ViewBindings.findChildViewById(rootView, id);
      if (retry == null) {
        break missingId;
      }

      // statusView is typed only as View, so any widget carrying the view id satisfies this
      // lookup.
      id = R.id.view;
      View statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      return new ItemDeviceBinding((RelativeLayout) rootView, layout, deviceName, retry, statusView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
