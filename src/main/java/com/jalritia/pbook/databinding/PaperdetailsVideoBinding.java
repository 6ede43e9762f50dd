package com.jalritia.pbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalritia.pbook.R;
import com.jalritia.pbook.activity.home.pagedetails.pdvideo.PDMediaController;

/**
 * Binds the paperdetails_video layout. The container field is the root LinearLayout itself, and
 * the other five views are required children.
 */
public final class PaperdetailsVideoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView playButton;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final PDMediaController mediaController;

  @NonNull
  public final ImageView screen;

  @NonNull
  public final LinearLayout videoLayout;

  @NonNull
  public final RelativeLayout viewHolder;

  public PaperdetailsVideoBinding(@NonNull LinearLayout rootView, @NonNull ImageView playButton,
      @NonNull LinearLayout container, @NonNull PDMediaController mediaController,
      @NonNull ImageView screen, @NonNull LinearLayout videoLayout,
      @NonNull RelativeLayout viewHolder) {
    this.rootView = rootView;
    this.playButton = playButton;
    this.container = container;
    this.mediaController = mediaController;
    this.screen = screen;
    this.videoLayout = videoLayout;
    this.viewHolder = viewHolder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaperdetailsVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaperdetailsVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; attaching is done afterwards. When attachToParent is
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.paperdetails_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaperdetailsVideoBinding bind(@NonNull View rootView) {
    int id;
    // The children are looked up in this order: btn, media_controller_bar, screen, videolay,
    // view_holder. Only the first one missing is reported, because each failure breaks out
    // immediately.
    missingId: {
      id = R.id.btn;
      ImageView playButton = ViewBindings.findChildViewById(rootView, id);
      if (playButton == null) {
        break missingId;
      }

      // container is the root, cast again, and is not looked up by ID, so it can never be the
      // reason for a missing-view error.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.media_controller_bar;
      PDMediaController mediaController = ViewBindings.findChildViewById(rootView, id);
      if (mediaController == null) {
        break missingId;
      }

      id = R.id.screen;
      ImageView screen = ViewBindings.findChildViewById(rootView, id);
      if (screen == null) {
        break missingId;
      }

      id = R.id.videolay;
      LinearLayout videoLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoLayout == null) {
        break missingId;
      }

      id = R.id.view_holder;
      RelativeLayout viewHolder = ViewBindings.findChildViewById(rootView, id);
      if (viewHolder == null) {
        break missingId;
      }

      return new PaperdetailsVideoBinding((LinearLayout) rootView, playButton, container,
          mediaController, screen, videoLayout, viewHolder);
    }
    // id holds the last ID assigned before the break. For example, if screen is absent, the
    // message names screen, even though btn and media_controller_bar were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
