/*
 * Holds direct references to the control bar's next, play/pause and preview views. Both inflate
 * overloads build the view tree and pass its root to bind. bind looks the three ids up in order
 * and either builds the binding or throws, naming the first absent id. Fields are final and set
 * once, so a binding keeps pointing at the same views.
 */
package com.jalritia.pbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalritia.pbook.R;
import com.jalritia.pbook.widget.AudioListImageView;

/**
 * Binds bralabex_cotrolbar_layout: next, play/pause and preview controls under a RelativeLayout
 * root.
 */
public final class BralabexCotrolbarLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView controlNext;

  /**
   * The view under control_playpause must be an AudioListImageView; any other class makes the
   * assignment in bind throw ClassCastException.
   */
  @NonNull
  public final AudioListImageView controlPlayPause;

  @NonNull
  public final ImageView controlPreview;

  public BralabexCotrolbarLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView controlNext, @NonNull AudioListImageView controlPlayPause,
      @NonNull ImageView controlPreview) {
    this.rootView = rootView;
    this.controlNext = controlNext;
    this.controlPlayPause = controlPlayPause;
    this.controlPreview = controlPreview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BralabexCotrolbarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach false and adds the root by hand, so the binding always wraps the layout
   * root and never parent; parent must be non-null when attachToParent is true.
   */
  @NonNull
  public static BralabexCotrolbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bralabex_cotrolbar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BralabexCotrolbarLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // The first null lookup breaks out here; e.g. a missing control_playpause skips the
    // control_preview lookup and leaves id on control_playpause for the message.
    missingId: {
      id = R.id.control_next;
      ImageView controlNext = ViewBindings.findChildViewById(rootView, id);
      if (controlNext == null) {
        break missingId;
      }

      id = R.id.control_playpause;
      AudioListImageView controlPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (controlPlayPause == null) {
        break missingId;
      }

      id = R.id.control_preview;
      ImageView controlPreview = ViewBindings.findChildViewById(rootView, id);
      if (controlPreview == null) {
        break missingId;
      }

      return new BralabexCotrolbarLayoutBinding((RelativeLayout) rootView, controlNext,
          controlPlayPause, controlPreview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
