/*
 * Binds the lesson video player layout. It holds a restart image, a title bar with close button
 * and text, a SimpleMediaController3 bar, a view_holder container and other views. Inflate builds
 * the tree, and bind resolves each required id in order, throwing with the first absent id's name.
 * rootContainer is not looked up by id; it is the root itself, so rootView and rootContainer
 * always refer to the same RelativeLayout when built by bind.
 */
package com.jalritia.pbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalritia.pbook.R;
import com.jalritia.pbook.widget.simplevideo3.SimpleMediaController3;

public final class LessonVideoplayer3Binding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView centerRestart;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView ivScreen;

  @NonNull
  public final RelativeLayout lay1;

  /**
   * Must be a SimpleMediaController3 in the layout; a different class under media_controller_bar
   * makes bind throw ClassCastException.
   */
  @NonNull
  public final SimpleMediaController3 mediaControllerBar;

  /**
   * Set from the root itself in bind, so it can never be the missing view reported in the
   * exception.
   */
  @NonNull
  public final RelativeLayout rootContainer;

  @NonNull
  public final TextView txt1;

  @NonNull
  public final ImageView videoBtnClose;

  @NonNull
  public final RelativeLayout videoLayTitle;

  @NonNull
  public final TextView videoTxtTitle;

  @NonNull
  public final RelativeLayout viewHolder;

  /**
   * Arguments follow field order; passing a different view as rootContainer than rootView makes
   * the two fields diverge, which bind never does.
   */
  public LessonVideoplayer3Binding(@NonNull RelativeLayout rootView,
      @NonNull ImageView centerRestart, @NonNull ImageView img1, @NonNull ImageView ivScreen,
      @NonNull RelativeLayout lay1, @NonNull SimpleMediaController3 mediaControllerBar,
      @NonNull RelativeLayout rootContainer, @NonNull TextView txt1,
      @NonNull ImageView videoBtnClose, @NonNull RelativeLayout videoLayTitle,
      @NonNull TextView videoTxtTitle, @NonNull RelativeLayout viewHolder) {
    this.rootView = rootView;
    this.centerRestart = centerRestart;
    this.img1 = img1;
    this.ivScreen = ivScreen;
    this.lay1 = lay1;
    this.mediaControllerBar = mediaControllerBar;
    this.rootContainer = rootContainer;
    this.txt1 = txt1;
    this.videoBtnClose = videoBtnClose;
    this.videoLayTitle = videoLayTitle;
    this.videoTxtTitle = videoTxtTitle;
    this.viewHolder = viewHolder;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LessonVideoplayer3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LessonVideoplayer3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done manually after inflation, so the binding wraps this layout's root; with
    // attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.lesson_videoplayer3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LessonVideoplayer3Binding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Each lookup sets id first, so a break leaves id on the failing view; e.g. a missing lay1
    // stops before media_controller_bar and names lay1.
    missingId: {
      id = R.id.center_restart;
      ImageView centerRestart = ViewBindings.findChildViewById(rootView, id);
      if (centerRestart == null) {
        break missingId;
      }

      id = R.id.img1;
      ImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.iv_screen;
      ImageView ivScreen = ViewBindings.findChildViewById(rootView, id);
      if (ivScreen == null) {
        break missingId;
      }

      id = R.id.lay1;
      RelativeLayout lay1 = ViewBindings.findChildViewById(rootView, id);
      if (lay1 == null) {
        break missingId;
      }

      id = R.id.media_controller_bar;
      SimpleMediaController3 mediaControllerBar = ViewBindings.findChildViewById(rootView, id);
      if (mediaControllerBar == null) {
        break missingId;
      }

      // This cast runs before txt1 is looked up, so a root that is not a RelativeLayout fails here
      // with ClassCastException instead of the missing-view message.
      RelativeLayout rootContainer = (RelativeLayout) rootView;

      id = R.id.txt1;
      TextView txt1 = ViewBindings.findChildViewById(rootView, id);
      if (txt1 == null) {
        break missingId;
      }

      id = R.id.video_btn_close;
      ImageView videoBtnClose = ViewBindings.findChildViewById(rootView, id);
      if (videoBtnClose == null) {
        break missingId;
      }

      id = R.id.video_lay_title;
      RelativeLayout videoLayTitle = ViewBindings.findChildViewById(rootView, id);
      if (videoLayTitle == null) {
        break missingId;
      }

      id = R.id.video_txt_title;
      TextView videoTxtTitle = ViewBindings.findChildViewById(rootView, id);
      if (videoTxtTitle == null) {
        break missingId;
      }

      // view_holder is the last check; the binding is built only if it and all nine earlier
      // lookups succeeded.
      id = R.id.view_holder;
      RelativeLayout viewHolder = ViewBindings.findChildViewById(rootView, id);
      if (viewHolder == null) {
        break missingId;
      }

      return new LessonVideoplayer3Binding((RelativeLayout) rootView, centerRestart, img1, ivScreen,
          lay1, mediaControllerBar, rootContainer, txt1, videoBtnClose, videoLayTitle,
          videoTxtTitle, viewHolder);
    }
    // getResourceName turns the int id into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
