/*
 * Wraps the plugin_camera_image_file layout, whose RelativeLayout root holds a cancel button, a
 * file GridView, a header title and the header view. inflate builds the view tree and calls bind.
 * bind finds the four children by id and constructs the binding only when all of them exist. The
 * first missing child ends the search, and bind throws a NullPointerException naming its id.
 */
package com.jalritia.pbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalritia.pbook.R;

public final class PluginCameraImageFileBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button cancel;

  @NonNull
  public final GridView fileGridView;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final RelativeLayout headview;

  private PluginCameraImageFileBinding(@NonNull RelativeLayout rootView, @NonNull Button cancel,
      @NonNull GridView fileGridView, @NonNull TextView headerTitle,
      @NonNull RelativeLayout headview) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.fileGridView = fileGridView;
    this.headerTitle = headerTitle;
    this.headview = headview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PluginCameraImageFileBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PluginCameraImageFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent fails at addView, so callers that attach must pass
    // the parent.
    View root = inflater.inflate(R.layout.plugin_camera_image_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PluginCameraImageFileBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id left in id.
    int id;
    missingId: {
      // id tracks the view being sought so that the failure message can name it.
      id = R.id.cancel;
      Button cancel = rootView.findViewById(R.id.cancel);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.fileGridView;
      GridView fileGridView = rootView.findViewById(R.id.fileGridView);
      if (fileGridView == null) {
        break missingId;
      }

      id = R.id.headerTitle;
      TextView headerTitle = rootView.findViewById(R.id.headerTitle);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.id.headview;
      RelativeLayout headview = rootView.findViewById(R.id.headview);
      if (headview == null) {
        break missingId;
      }

      // Assumes the layout root is a RelativeLayout; otherwise this cast throws
      // ClassCastException.
      return new PluginCameraImageFileBinding((RelativeLayout) rootView, cancel, fileGridView,
          headerTitle, headview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
