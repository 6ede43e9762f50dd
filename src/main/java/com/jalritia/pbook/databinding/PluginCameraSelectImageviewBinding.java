/*
 * Provides typed fields for the plugin_camera_select_imageview layout: a button, an image view, a
 * RelativeLayout and a ToggleButton under a RelativeLayout root. inflate creates the tree and
 * passes it to bind. bind looks up each child by id and returns a binding only when all four
 * exist. A null lookup sends bind to its end, where it throws a NullPointerException carrying the
 * missing id's resource name.
 */
package com.jalritia.pbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalritia.pbook.R;

public final class PluginCameraSelectImageviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Bound from the view whose id is choosedbt.
   */
  @NonNull
  public final Button chosenButton;

  @NonNull
  public final ImageView imageView;

  /**
   * Bound from the id toggle; this is separate from toggleButton, which uses toggle_button.
   */
  @NonNull
  public final RelativeLayout toggleLayout;

  @NonNull
  public final ToggleButton toggleButton;

  private PluginCameraSelectImageviewBinding(@NonNull RelativeLayout rootView,
      @NonNull Button chosenButton, @NonNull ImageView imageView,
      @NonNull RelativeLayout toggleLayout, @NonNull ToggleButton toggleButton) {
    this.rootView = rootView;
    this.chosenButton = chosenButton;
    this.imageView = imageView;
    this.toggleLayout = toggleLayout;
    this.toggleButton = toggleButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PluginCameraSelectImageviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PluginCameraSelectImageviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation, so attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.plugin_camera_select_imageview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PluginCameraSelectImageviewBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id left in id.
    int id;
    missingId: {
      id = R.id.choosedbt;
      Button chosenButton = rootView.findViewById(R.id.choosedbt);
      if (chosenButton == null) {
        break missingId;
      }

      id = R.id.image_view;
      ImageView imageView = rootView.findViewById(R.id.image_view);
      if (imageView == null) {
        break missingId;
      }

      // If toggle is absent, id already holds R.id.toggle, so the exception names toggle and not
      // toggle_button.
      id = R.id.toggle;
      RelativeLayout toggleLayout = rootView.findViewById(R.id.toggle);
      if (toggleLayout == null) {
        break missingId;
      }

      id = R.id.toggle_button;
      ToggleButton toggleButton = rootView.findViewById(R.id.toggle_button);
      if (toggleButton == null) {
        break missingId;
      }

      return new PluginCameraSelectImageviewBinding((RelativeLayout) rootView, chosenButton,
          imageView, toggleLayout, toggleButton);
    }
    // The numeric id is converted to its resource name so that the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
