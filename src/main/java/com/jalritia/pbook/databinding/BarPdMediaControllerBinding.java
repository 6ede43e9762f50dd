/*
 * Binds the bar_pd_media_controller layout: a RelativeLayout root with a btn_fullscreen
 * RelativeLayout, a SeekBar and a tv_position TextView. Both inflate overloads produce the tree
 * and pass it to bind. bind resolves the three ids in that order and either builds the binding or
 * throws NullPointerException with the first missing id's resource name.
 */
package com.jalritia.pbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalritia.pbook.R;

public final class BarPdMediaControllerBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Typed as RelativeLayout, so the view under btn_fullscreen must be a RelativeLayout, not a
   * button widget.
   */
  @NonNull
  public final RelativeLayout btnFullscreen;

  @NonNull
  public final SeekBar seekbar;

  @NonNull
  public final TextView tvPosition;

  public BarPdMediaControllerBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout btnFullscreen, @NonNull SeekBar seekbar,
      @NonNull TextView tvPosition) {
    this.rootView = rootView;
    this.btnFullscreen = btnFullscreen;
    this.seekbar = seekbar;
    this.tvPosition = tvPosition;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BarPdMediaControllerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BarPdMediaControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the inflated root for bind. The addView below attaches it only
    // when requested, and then parent must be non-null.
    View root = inflater.inflate(R.layout.bar_pd_media_controller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BarPdMediaControllerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // If seekbar is absent, btn_fullscreen has already been found, id holds R.id.seekbar at the
    // break, and the message carries that id's full resource name.
    missingId: {
      id = R.id.btn_fullscreen;
      RelativeLayout btnFullscreen = ViewBindings.findChildViewById(rootView, id);
      if (btnFullscreen == null) {
        break missingId;
      }

      id = R.id.seekbar;
      SeekBar seekbar = ViewBindings.findChildViewById(rootView, id);
      if (seekbar == null) {
        break missingId;
      }

      id = R.id.tv_position;
      TextView tvPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvPosition == null) {
        break missingId;
      }

      // The root is cast only after the three lookups succeed, so the root element must be a
      // RelativeLayout.
      return new BarPdMediaControllerBinding((RelativeLayout) rootView, btnFullscreen, seekbar,
          tvPosition);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
