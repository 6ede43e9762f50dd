/*
 * Binds the six child views of the plugin_camera_select_folder layout, which has a LinearLayout
 * root, to final typed fields. The inflate overloads build the tree from the layout resource and
 * hand it to bind. bind checks the children one at a time by id and constructs the binding when
 * every lookup succeeds. Otherwise it throws a NullPointerException naming the first id that found
 * nothing. Because the constructor is private, any instance has all six fields non-null.
 */
package com.jalritia.pbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalritia.pbook.R;

public final class PluginCameraSelectFolderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView chooseBack;

  @NonNull
  public final FrameLayout file;

  @NonNull
  public final ImageView fileBack;

  @NonNull
  public final ImageView fileImage;

  /**
   * Bound from the view whose id is filenum.
   */
  @NonNull
  public final TextView fileNum;

  /**
   * Bound from the view whose id is name, which does not match the field name.
   */
  @NonNull
  public final TextView folderName;

  private PluginCameraSelectFolderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView chooseBack, @NonNull FrameLayout file, @NonNull ImageView fileBack,
      @NonNull ImageView fileImage, @NonNull TextView fileNum, @NonNull TextView folderName) {
    this.rootView = rootView;
    this.chooseBack = chooseBack;
    this.file = file;
    this.fileBack = fileBack;
    this.fileImage = fileImage;
    this.fileNum = fileNum;
    this.folderName = folderName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PluginCameraSelectFolderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is neither attached nor given params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PluginCameraSelectFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params even though attaching happens separately, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.plugin_camera_select_folder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PluginCameraSelectFolderBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id left in id.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are missing the message reports the
      // earliest one, for example choose_back ahead of file.
      id = R.id.choose_back;
      ImageView chooseBack = rootView.findViewById(R.id.choose_back);
      if (chooseBack == null) {
        break missingId;
      }

      id = R.id.file;
      FrameLayout file = rootView.findViewById(R.id.file);
      if (file == null) {
        break missingId;
      }

      id = R.id.file_back;
      ImageView fileBack = rootView.findViewById(R.id.file_back);
      if (fileBack == null) {
        break missingId;
      }

      id = R.id.file_image;
      ImageView fileImage = rootView.findViewById(R.id.file_image);
      if (fileImage == null) {
        break missingId;
      }

      id = R.id.filenum;
      TextView fileNum = rootView.findViewById(R.id.filenum);
      if (fileNum == null) {
        break missingId;
      }

      id = R.id.name;
      TextView folderName = rootView.findViewById(R.id.name);
      if (folderName == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new PluginCameraSelectFolderBinding((LinearLayout) rootView, chooseBack, file,
          fileBack, fileImage, fileNum, folderName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
