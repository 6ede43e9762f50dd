/*
 * Gives typed access to the views in the plugin_camera_album layout, whose root is a
 * RelativeLayout. Either inflate overload creates the layout and passes it to bind. bind looks up
 * eight child views by id in a fixed order and builds the binding through the private constructor
 * only when all of them are present. Since bind is the only path to an instance, every public
 * field is non-null. If any view is missing, bind throws a NullPointerException that names the
 * first absent id.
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

public final class PluginCameraAlbumBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button back;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final Button cancel;

  @NonNull
  public final RelativeLayout headview;

  @NonNull
  public final GridView myGrid;

  @NonNull
  public final TextView myText;

  @NonNull
  public final Button okButton;

  @NonNull
  public final Button preview;

  private PluginCameraAlbumBinding(@NonNull RelativeLayout rootView, @NonNull Button back,
      @NonNull RelativeLayout bottomLayout, @NonNull Button cancel,
      @NonNull RelativeLayout headview, @NonNull GridView myGrid, @NonNull TextView myText,
      @NonNull Button okButton, @NonNull Button preview) {
    this.rootView = rootView;
    this.back = back;
    this.bottomLayout = bottomLayout;
    this.cancel = cancel;
    this.headview = headview;
    this.myGrid = myGrid;
    this.myText = myText;
    this.okButton = okButton;
    this.preview = preview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PluginCameraAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout attributes have no container to build params from, so
    // they are dropped and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PluginCameraAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching still lets the parent build the root's layout
    // params. Attaching is done separately, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.plugin_camera_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PluginCameraAlbumBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id left in id.
    int id;
    missingId: {
      // Setting id before each lookup lets a break report exactly the view that failed. For
      // example, if back and bottom_layout are found but cancel is not, id holds R.id.cancel when
      // the block exits.
      id = R.id.back;
      Button back = rootView.findViewById(R.id.back);
      if (back == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      RelativeLayout bottomLayout = rootView.findViewById(R.id.bottom_layout);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.cancel;
      Button cancel = rootView.findViewById(R.id.cancel);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.headview;
      RelativeLayout headview = rootView.findViewById(R.id.headview);
      if (headview == null) {
        break missingId;
      }

      id = R.id.myGrid;
      GridView myGrid = rootView.findViewById(R.id.myGrid);
      if (myGrid == null) {
        break missingId;
      }

      id = R.id.myText;
      TextView myText = rootView.findViewById(R.id.myText);
      if (myText == null) {
        break missingId;
      }

      id = R.id.ok_button;
      Button okButton = rootView.findViewById(R.id.ok_button);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.preview;
      Button preview = rootView.findViewById(R.id.preview);
      if (preview == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new PluginCameraAlbumBinding((RelativeLayout) rootView, back, bottomLayout, cancel,
          headview, myGrid, myText, okButton, preview);
    }
    // getResourceName turns the numeric id into its readable package:type/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
