/*
 * Binds the my_camera layout, a FrameLayout holding a SurfaceView preview and a ViewfinderView
 * from the lib_zxing library. inflate creates the layout, and bind finds both children by ID. bind
 * returns them with the root, or throws with the name of the first ID that is absent.
 */
package com.jalritia.pbook.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalritia.pbook.R;
import com.uuzuche.lib_zxing.view.ViewfinderView;

public final class MyCameraBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final SurfaceView previewView;

  @NonNull
  public final ViewfinderView viewfinder;

  public MyCameraBinding(@NonNull FrameLayout root, @NonNull SurfaceView previewView,
      @NonNull ViewfinderView viewfinder) {
    this.root = root;
    this.previewView = previewView;
    this.viewfinder = viewfinder;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static MyCameraBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root receives no layout params from its XML layout_* attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so that the layout root, not parent, is passed to bind.
    // Attaching afterward requires a non-null parent.
    View root = inflater.inflate(R.layout.my_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyCameraBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one not found is reported by name.
    int id;
    missingId: {
      // preview_view is checked before viewfinder_view, so if both are absent the message names
      // preview_view. findChildViewById returns null for both when rootView is not a ViewGroup.
      id = R.id.preview_view;
      SurfaceView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.viewfinder_view;
      ViewfinderView viewfinder = ViewBindings.findChildViewById(rootView, id);
      if (viewfinder == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or the cast throws ClassCastException.
      return new MyCameraBinding((FrameLayout) rootView, previewView, viewfinder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
