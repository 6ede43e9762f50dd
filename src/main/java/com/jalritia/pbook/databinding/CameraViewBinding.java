/*
 * Gives typed access to the camera_view layout: a FrameLayout root and seven required child views,
 * from custom capture and focus widgets to image views and a video preview. Both inflate overloads
 * build the tree from R.layout.camera_view and pass it to bind. Bind looks up each id in a fixed
 * order and stops at the first one that is absent. The result is immutable, so a re-inflated tree
 * needs a new binding from bind.
 */
package com.jalritia.pbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalritia.pbook.R;
import com.jalritia.pbook.customer.shotview.CaptureLayout;
import com.jalritia.pbook.customer.shotview.FoucsView;

public final class CameraViewBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final CaptureLayout captureLayout;

  @NonNull
  public final FoucsView focusView;

  @NonNull
  public final ImageView imageFlash;

  @NonNull
  public final ImageView imagePhoto;

  @NonNull
  public final ImageView imageSwitch;

  @NonNull
  public final ImageView finishImage;

  @NonNull
  public final VideoView videoPreview;

  public CameraViewBinding(@NonNull FrameLayout root, @NonNull CaptureLayout captureLayout,
      @NonNull FoucsView focusView, @NonNull ImageView imageFlash, @NonNull ImageView imagePhoto,
      @NonNull ImageView imageSwitch, @NonNull ImageView finishImage,
      @NonNull VideoView videoPreview) {
    this.root = root;
    this.captureLayout = captureLayout;
    this.focusView = focusView;
    this.imageFlash = imageFlash;
    this.imagePhoto = imagePhoto;
    this.imageSwitch = imageSwitch;
    this.finishImage = finishImage;
    this.videoPreview = videoPreview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static CameraViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout parameters from, so the root's
    // layout_ attributes from the XML are not applied, and the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CameraViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then calling addView keeps the returned view the
    // layout's own root rather than the parent. This is why bind can cast it.
    View root = inflater.inflate(R.layout.camera_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CameraViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order and the first null ends the block. If both image_flash and
    // video_preview were missing, id would still equal R.id.image_flash when the block is left, so
    // only that name reaches the message.
    missingId: {
      id = R.id.capture_layout;
      CaptureLayout captureLayout = ViewBindings.findChildViewById(rootView, id);
      if (captureLayout == null) {
        break missingId;
      }

      id = R.id.fouce_view;
      FoucsView focusView = ViewBindings.findChildViewById(rootView, id);
      if (focusView == null) {
        break missingId;
      }

      id = R.id.image_flash;
      ImageView imageFlash = ViewBindings.findChildViewById(rootView, id);
      if (imageFlash == null) {
        break missingId;
      }

      id = R.id.image_photo;
      ImageView imagePhoto = ViewBindings.findChildViewById(rootView, id);
      if (imagePhoto == null) {
        break missingId;
      }

      id = R.id.image_switch;
      ImageView imageSwitch = ViewBindings.findChildViewById(rootView, id);
      if (imageSwitch == null) {
        break missingId;
      }

      id = R.id.iv_finish;
      ImageView finishImage = ViewBindings.findChildViewById(rootView, id);
      if (finishImage == null) {
        break missingId;
      }

      id = R.id.video_preview;
      VideoView videoPreview = ViewBindings.findChildViewById(rootView, id);
      if (videoPreview == null) {
        break missingId;
      }

      // rootView is cast to FrameLayout, so the layout's top element must be one. Otherwise this
      // throws ClassCastException even after all seven lookups succeeded.
      return new CameraViewBinding((FrameLayout) rootView, captureLayout, focusView, imageFlash,
          imagePhoto, imageSwitch, finishImage, videoPreview);
    }
    // getResourceName turns the int id back into a full name such as <package>:id/capture_layout,
    // which makes the message readable. It runs only on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
