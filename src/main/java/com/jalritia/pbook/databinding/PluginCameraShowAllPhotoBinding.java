/*
 * Gives typed access to the nine child views of the plugin_camera_show_all_photo layout, each with
 * an id prefixed showallphoto_, under a RelativeLayout root. inflate creates the tree from the
 * resource and passes it to bind. bind searches the root for each id in a fixed order and builds
 * the binding only after all nine are found, so an instance never carries a null view field. A
 * missing view makes bind throw a NullPointerException with that view's resource name, and no
 * partial binding is returned.
 */
package com.jalritia.pbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalritia.pbook.R;

public final class PluginCameraShowAllPhotoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button backButton;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final TextView headTitle;

  @NonNull
  public final RelativeLayout headView;

  @NonNull
  public final GridView myGrid;

  @NonNull
  public final Button okButton;

  @NonNull
  public final Button previewButton;

  /**
   * Bound from showallphoto_progressbar, the last view that bind checks.
   */
  @NonNull
  public final ProgressBar progressBar;

  private PluginCameraShowAllPhotoBinding(@NonNull RelativeLayout rootView,
      @NonNull Button backButton, @NonNull RelativeLayout bottomLayout,
      @NonNull Button cancelButton, @NonNull TextView headTitle, @NonNull RelativeLayout headView,
      @NonNull GridView myGrid, @NonNull Button okButton, @NonNull Button previewButton,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.bottomLayout = bottomLayout;
    this.cancelButton = cancelButton;
    this.headTitle = headTitle;
    this.headView = headView;
    this.myGrid = myGrid;
    this.okButton = okButton;
    this.previewButton = previewButton;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PluginCameraShowAllPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the root keeps no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PluginCameraShowAllPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build layout params. Adding the view happens below, so attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.plugin_camera_show_all_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PluginCameraShowAllPhotoBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id left in id.
    int id;
    missingId: {
      // Example: a layout that lacks only showallphoto_progressbar passes the first eight checks.
      // id then still holds R.id.showallphoto_progressbar when the block breaks, and the message
      // names it.
      id = R.id.showallphoto_back;
      Button backButton = rootView.findViewById(R.id.showallphoto_back);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.showallphoto_bottom_layout;
      RelativeLayout bottomLayout = rootView.findViewById(R.id.showallphoto_bottom_layout);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.showallphoto_cancel;
      Button cancelButton = rootView.findViewById(R.id.showallphoto_cancel);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.showallphoto_headtitle;
      TextView headTitle = rootView.findViewById(R.id.showallphoto_headtitle);
      if (headTitle == null) {
        break missingId;
      }

      id = R.id.showallphoto_headview;
      RelativeLayout headView = rootView.findViewById(R.id.showallphoto_headview);
      if (headView == null) {
        break missingId;
      }

      id = R.id.showallphoto_myGrid;
      GridView myGrid = rootView.findViewById(R.id.showallphoto_myGrid);
      if (myGrid == null) {
        break missingId;
      }

      id = R.id.showallphoto_ok_button;
      Button okButton = rootView.findViewById(R.id.showallphoto_ok_button);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.showallphoto_preview;
      Button previewButton = rootView.findViewById(R.id.showallphoto_preview);
      if (previewButton == null) {
        break missingId;
      }

      id = R.id.showallphoto_progressbar;
      ProgressBar progressBar = rootView.findViewById(R.id.showallphoto_progressbar);
      if (progressBar == null) {
        break missingId;
      }

      // Requires a RelativeLayout root. Four fields share the Button type, so their order here
      // must match the constructor's parameters, or views would land in the wrong fields without a
      // compile error.
      return new PluginCameraShowAllPhotoBinding((RelativeLayout) rootView, backButton, bottomLayout,
          cancelButton, headTitle, headView, myGrid, okButton, previewButton, progressBar);
    }
    // The id left by the failed step is turned into its package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
