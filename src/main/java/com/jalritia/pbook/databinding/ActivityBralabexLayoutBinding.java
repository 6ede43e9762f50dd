/*
 * Binds the activity_bralabex_layout view tree to typed fields. The flow matches the other binding
 * classes: inflate or a caller supplies a root, and bind checks ten children by id in a fixed
 * order. Three of them, controlbarlay, disclay and headerlay, are wrapped in nested bindings,
 * whereas ActivityBralabex2LayoutBinding keeps the first two as a RelativeLayout and a
 * FrameLayout. bind returns a fully populated instance or throws naming the first missing id.
 */
package com.jalritia.pbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalritia.pbook.R;
import com.jalritia.pbook.activity.home.BralabexGifSeekBar;
import com.jalritia.pbook.widget.AutoScrollTextView;

public final class ActivityBralabexLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Nested binding over the view under R.id.controlbarlay; the views inside it are reached through
   * this object, not as fields of this class.
   */
  @NonNull
  public final BralabexCotrolbarLayoutBinding controlBar;

  /**
   * Nested binding over the view under R.id.disclay, handled the same way as controlBar.
   */
  @NonNull
  public final BralabexDiscLayoutBinding disc;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final BralabexHeaderLayoutBinding header;

  @NonNull
  public final RelativeLayout timeLayout;

  @NonNull
  public final View line;

  @NonNull
  public final ImageView playTypeImage;

  @NonNull
  public final BralabexGifSeekBar seekProgress;

  @NonNull
  public final AutoScrollTextView songTitle;

  @NonNull
  public final TextView startTime;

  public ActivityBralabexLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull BralabexCotrolbarLayoutBinding controlBar,
      @NonNull BralabexDiscLayoutBinding disc, @NonNull TextView endTime,
      @NonNull BralabexHeaderLayoutBinding header, @NonNull RelativeLayout timeLayout,
      @NonNull View line, @NonNull ImageView playTypeImage,
      @NonNull BralabexGifSeekBar seekProgress, @NonNull AutoScrollTextView songTitle,
      @NonNull TextView startTime) {
    this.rootView = rootView;
    this.controlBar = controlBar;
    this.disc = disc;
    this.endTime = endTime;
    this.header = header;
    this.timeLayout = timeLayout;
    this.line = line;
    this.playTypeImage = playTypeImage;
    this.seekProgress = seekProgress;
    this.songTitle = songTitle;
    this.startTime = startTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBralabexLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root gets no layout params built from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBralabexLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater, so the returned view is always the inflated root,
    // never parent.
    View root = inflater.inflate(R.layout.activity_bralabex_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBralabexLayoutBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id still held in id.
    int id;
    missingId: {
      id = R.id.controlbarlay;
      // Looked up as plain View with no container cast, so any view class under this id passes
      // this check before being handed to the nested bind.
      View controlBar = ViewBindings.findChildViewById(rootView, id);
      if (controlBar == null) {
        break missingId;
      }
      // Bound right after it is found, so the nested bind runs before disclay and every later id
      // is looked up.
      BralabexCotrolbarLayoutBinding controlBarBinding = BralabexCotrolbarLayoutBinding.bind(controlBar);

      id = R.id.disclay;
      View disc = ViewBindings.findChildViewById(rootView, id);
      if (disc == null) {
        break missingId;
      }
      BralabexDiscLayoutBinding discBinding = BralabexDiscLayoutBinding.bind(disc);

      id = R.id.endtime;
      TextView endTime = ViewBindings.findChildViewById(rootView, id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.headerlay;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      BralabexHeaderLayoutBinding headerBinding = BralabexHeaderLayoutBinding.bind(header);

      id = R.id.laytime;
      RelativeLayout timeLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeLayout == null) {
        break missingId;
      }

      id = R.id.line1;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.playtepe_img;
      ImageView playTypeImage = ViewBindings.findChildViewById(rootView, id);
      if (playTypeImage == null) {
        break missingId;
      }

      id = R.id.seek_progroess;
      // Assigning to BralabexGifSeekBar makes a view of another class under this id fail with
      // ClassCastException rather than count as missing.
      BralabexGifSeekBar seekProgress = ViewBindings.findChildViewById(rootView, id);
      if (seekProgress == null) {
        break missingId;
      }

      id = R.id.songtitle;
      AutoScrollTextView songTitle = ViewBindings.findChildViewById(rootView, id);
      if (songTitle == null) {
        break missingId;
      }

      id = R.id.startime;
      TextView startTime = ViewBindings.findChildViewById(rootView, id);
      if (startTime == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after all ten
      // lookups have passed.
      return new ActivityBralabexLayoutBinding((LinearLayout) rootView, controlBarBinding,
          discBinding, endTime, headerBinding, timeLayout, line, playTypeImage, seekProgress,
          songTitle, startTime);
    }
    // Only reached through a break, with id still naming the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
