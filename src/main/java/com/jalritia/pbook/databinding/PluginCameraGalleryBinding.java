/*
 * Gives typed access to twelve views of the plugin_camera_gallery layout plus its RelativeLayout
 * root. inflate creates the layout and hands it to bind. bind searches the root for each child by
 * id and, if all twelve are found, passes them to the private constructor in a fixed order, so a
 * binding exists only with every field filled. When a lookup returns null, bind stops at that view
 * and throws a NullPointerException with its resource name, and any views already found go unused.
 */
package com.jalritia.pbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalritia.pbook.R;
import com.jalritia.pbook.widget.multiphotoselecter.zoom.ViewPagerFixed;

public final class PluginCameraGalleryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bottomLayout;

  /**
   * Bound from the view whose id is gallery01, so the field name and the id differ.
   */
  @NonNull
  public final ViewPagerFixed gallery;

  @NonNull
  public final Button galleryBack;

  @NonNull
  public final Button galleryDel;

  @NonNull
  public final LinearLayout headerLeft;

  @NonNull
  public final TextView headerRight;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final RelativeLayout headview;

  @NonNull
  public final RelativeLayout headview1;

  @NonNull
  public final ImageView leftImg;

  @NonNull
  public final Button sendButton;

  /**
   * Bound from the view whose id is shuoming; the field name does not follow the id.
   */
  @NonNull
  public final TextView instructionText;

  private PluginCameraGalleryBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bottomLayout, @NonNull ViewPagerFixed gallery,
      @NonNull Button galleryBack, @NonNull Button galleryDel, @NonNull LinearLayout headerLeft,
      @NonNull TextView headerRight, @NonNull TextView headerText, @NonNull RelativeLayout headview,
      @NonNull RelativeLayout headview1, @NonNull ImageView leftImg, @NonNull Button sendButton,
      @NonNull TextView instructionText) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.gallery = gallery;
    this.galleryBack = galleryBack;
    this.galleryDel = galleryDel;
    this.headerLeft = headerLeft;
    this.headerRight = headerRight;
    this.headerText = headerText;
    this.headview = headview;
    this.headview1 = headview1;
    this.leftImg = leftImg;
    this.sendButton = sendButton;
    this.instructionText = instructionText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same view that was passed to bind, typed as RelativeLayout.
    return rootView;
  }

  @NonNull
  public static PluginCameraGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root's XML layout params are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PluginCameraGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here only supplies layout params. The view is added below only on request, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.plugin_camera_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PluginCameraGalleryBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id left in id.
    int id;
    missingId: {
      // Each id is assigned just before its lookup, so a break reports that id. For example, with
      // bottom_layout found and gallery01 missing, the message names gallery01.
      id = R.id.bottom_layout;
      RelativeLayout bottomLayout = rootView.findViewById(R.id.bottom_layout);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.gallery01;
      ViewPagerFixed gallery = rootView.findViewById(R.id.gallery01);
      if (gallery == null) {
        break missingId;
      }

      id = R.id.gallery_back;
      Button galleryBack = rootView.findViewById(R.id.gallery_back);
      if (galleryBack == null) {
        break missingId;
      }

      id = R.id.gallery_del;
      Button galleryDel = rootView.findViewById(R.id.gallery_del);
      if (galleryDel == null) {
        break missingId;
      }

      id = R.id.header_left;
      LinearLayout headerLeft = rootView.findViewById(R.id.header_left);
      if (headerLeft == null) {
        break missingId;
      }

      id = R.id.header_right;
      TextView headerRight = rootView.findViewById(R.id.header_right);
      if (headerRight == null) {
        break missingId;
      }

      id = R.id.header_text;
      TextView headerText = rootView.findViewById(R.id.header_text);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.headview;
      RelativeLayout headview = rootView.findViewById(R.id.headview);
      if (headview == null) {
        break missingId;
      }

      id = R.id.headview1;
      RelativeLayout headview1 = rootView.findViewById(R.id.headview1);
      if (headview1 == null) {
        break missingId;
      }

      id = R.id.left_img;
      ImageView leftImg = rootView.findViewById(R.id.left_img);
      if (leftImg == null) {
        break missingId;
      }

      id = R.id.send_button;
      Button sendButton = rootView.findViewById(R.id.send_button);
      if (sendButton == null) {
        break missingId;
      }

      id = R.id.shuoming;
      TextView instructionText = rootView.findViewById(R.id.shuoming);
      if (instructionText == null) {
        break missingId;
      }

      // The argument order must match the private constructor. Views of the same type, such as the
      // two header TextViews, would still compile if swapped, so an order mistake would not show
      // at build time.
      return new PluginCameraGalleryBinding((RelativeLayout) rootView, bottomLayout, gallery,
          galleryBack, galleryDel, headerLeft, headerRight, headerText, headview, headview1, leftImg,
          sendButton, instructionText);
    }
    // Resources resolves the id to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
