/*
 * Turns collapsed_notification into typed references to a play/pause ImageButton, a skip-next
 * ImageButton, a title TextView and a thumbnail ImageView. inflate builds the layout and passes it
 * to bind, which resolves the four children by id in order and returns a binding or throws naming
 * the first one missing. Nothing here sets click handling, images or text.
 */
package com.jalritia.pbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalritia.pbook.R;

public final class CollapsedNotificationBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageButton btnPlayPause;

  @NonNull
  public final ImageButton btnSkipNext;

  @NonNull
  public final TextView programTitle;

  @NonNull
  public final ImageView thumbnail;

  /**
   * Stores the four child references and the root unchecked; bind is where their presence is
   * verified.
   */
  public CollapsedNotificationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton btnPlayPause, @NonNull ImageButton btnSkipNext,
      @NonNull TextView programTitle, @NonNull ImageView thumbnail) {
    this.rootView = rootView;
    this.btnPlayPause = btnPlayPause;
    this.btnSkipNext = btnSkipNext;
    this.programTitle = programTitle;
    this.thumbnail = thumbnail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CollapsedNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's XML layout parameters are dropped until the view is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CollapsedNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching is done separately so it happens
    // at most once.
    View root = inflater.inflate(R.layout.collapsed_notification, parent, false);
    // parent must be non-null when attachToParent is true, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CollapsedNotificationBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing breaks out and is reported by its id.
    int id;
    // On a break, id holds the failed lookup. For example, if program_title is absent, both
    // buttons are found and R.id.program_title is reported.
    missingId: {
      id = R.id.btn_play_pause;
      ImageButton btnPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (btnPlayPause == null) {
        break missingId;
      }

      id = R.id.btn_skip_next;
      ImageButton btnSkipNext = ViewBindings.findChildViewById(rootView, id);
      if (btnSkipNext == null) {
        break missingId;
      }

      id = R.id.program_title;
      TextView programTitle = ViewBindings.findChildViewById(rootView, id);
      if (programTitle == null) {
        break missingId;
      }

      id = R.id.thumbnail;
      ImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new CollapsedNotificationBinding((LinearLayout) rootView, btnPlayPause, btnSkipNext,
          programTitle, thumbnail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
