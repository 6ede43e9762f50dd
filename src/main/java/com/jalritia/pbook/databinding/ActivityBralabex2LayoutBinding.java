/*
 * Binds the activity_bralabex2_layout view tree to typed fields. Either inflate builds the tree
 * and hands its root to bind, or a caller passes an existing root straight to bind. bind looks up
 * sixteen children by id in a fixed order and passes them to the constructor, with the root cast
 * to LinearLayout. The header child is wrapped in its own BralabexHeaderLayoutBinding instead of
 * being kept as a View. bind either returns an instance with every field filled or throws naming
 * the first id it could not find.
 */
package com.jalritia.pbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
import com.jalritia.pbook.widget.CircleImageView;

public final class ActivityBralabex2LayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CircleImageView circleDiscImage;

  @NonNull
  public final ImageView controlNext;

  @NonNull
  public final ImageView controlPlayPause;

  @NonNull
  public final ImageView controlPreview;

  @NonNull
  public final RelativeLayout controlBarLayout;

  @NonNull
  public final FrameLayout discLayout;

  @NonNull
  public final TextView endTime;

  /**
   * Holds the nested binding made from the view under R.id.headerlay, so the header's inner views
   * are reached through that object rather than as fields here.
   */
  @NonNull
  public final BralabexHeaderLayoutBinding header;

  @NonNull
  public final RelativeLayout timeLayout;

  /**
   * Declared as plain View, so any view class under R.id.line1 satisfies bind without a narrower
   * cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final ImageView playTypeImage;

  @NonNull
  public final BralabexGifSeekBar seekProgress;

  @NonNull
  public final AutoScrollTextView songTitle;

  @NonNull
  public final RelativeLayout speedLayout;

  @NonNull
  public final TextView speedText;

  @NonNull
  public final TextView startTime;

  public ActivityBralabex2LayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView circleDiscImage, @NonNull ImageView controlNext,
      @NonNull ImageView controlPlayPause, @NonNull ImageView controlPreview,
      @NonNull RelativeLayout controlBarLayout, @NonNull FrameLayout discLayout,
      @NonNull TextView endTime, @NonNull BralabexHeaderLayoutBinding header,
      @NonNull RelativeLayout timeLayout, @NonNull View line, @NonNull ImageView playTypeImage,
      @NonNull BralabexGifSeekBar seekProgress, @NonNull AutoScrollTextView songTitle,
      @NonNull RelativeLayout speedLayout, @NonNull TextView speedText,
      @NonNull TextView startTime) {
    this.rootView = rootView;
    this.circleDiscImage = circleDiscImage;
    this.controlNext = controlNext;
    this.controlPlayPause = controlPlayPause;
    this.controlPreview = controlPreview;
    this.controlBarLayout = controlBarLayout;
    this.discLayout = discLayout;
    this.endTime = endTime;
    this.header = header;
    this.timeLayout = timeLayout;
    this.line = line;
    this.playTypeImage = playTypeImage;
    this.seekProgress = seekProgress;
    this.songTitle = songTitle;
    this.speedLayout = speedLayout;
    this.speedText = speedText;
    this.startTime = startTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBralabex2LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's layout params from the XML have no container to be
    // built against; use the three-argument form when the target parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBralabex2LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only shapes the root's layout params
    // and the returned View is the inflated root itself, not the parent.
    View root = inflater.inflate(R.layout.activity_bralabex2_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since it is dereferenced here.
      parent.addView(root);
    }
    // bind runs after any attach, so a missing-view exception arrives after the root has already
    // been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityBralabex2LayoutBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id still held in id.
    int id;
    // Lookups run in this order and stop at the first gap, so only one id is ever reported; with
    // both endtime and startime absent, the message names endtime because it is checked first.
    missingId: {
      id = R.id.circlediscimg;
      // The lookup's type comes from the variable it is assigned to, so a view of the wrong class
      // under this id fails with ClassCastException instead of being reported as missing.
      CircleImageView circleDiscImage = ViewBindings.findChildViewById(rootView, id);
      if (circleDiscImage == null) {
        break missingId;
      }

      id = R.id.control_next;
      ImageView controlNext = ViewBindings.findChildViewById(rootView, id);
      if (controlNext == null) {
        break missingId;
      }

      id = R.id.control_playpause;
      ImageView controlPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (controlPlayPause == null) {
        break missingId;
      }

      id = R.id.control_preview;
      ImageView controlPreview = ViewBindings.findChildViewById(rootView, id);
      if (controlPreview == null) {
        break missingId;
      }

      id = R.id.controlbarlay;
      RelativeLayout controlBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (controlBarLayout == null) {
        break missingId;
      }

      id = R.id.disclay;
      FrameLayout discLayout = ViewBindings.findChildViewById(rootView, id);
      if (discLayout == null) {
        break missingId;
      }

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
      // The header is bound as soon as it is found, so BralabexHeaderLayoutBinding.bind has
      // already run on it before laytime and the later ids are checked.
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
      BralabexGifSeekBar seekProgress = ViewBindings.findChildViewById(rootView, id);
      if (seekProgress == null) {
        break missingId;
      }

      id = R.id.songtitle;
      AutoScrollTextView songTitle = ViewBindings.findChildViewById(rootView, id);
      if (songTitle == null) {
        break missingId;
      }

      id = R.id.speedlay;
      RelativeLayout speedLayout = ViewBindings.findChildViewById(rootView, id);
      if (speedLayout == null) {
        break missingId;
      }

      id = R.id.speedtxt;
      TextView speedText = ViewBindings.findChildViewById(rootView, id);
      if (speedText == null) {
        break missingId;
      }

      id = R.id.startime;
      TextView startTime = ViewBindings.findChildViewById(rootView, id);
      if (startTime == null) {
        break missingId;
      }

      // Requires the layout's top element to be a LinearLayout; any other root type fails here
      // with ClassCastException even after all sixteen lookups succeed.
      return new ActivityBralabex2LayoutBinding((LinearLayout) rootView, circleDiscImage,
          controlNext, controlPlayPause, controlPreview, controlBarLayout, discLayout, endTime,
          headerBinding, timeLayout, line, playTypeImage, seekProgress, songTitle, speedLayout,
          speedText, startTime);
    }
    // Reached only by a break; getResourceName turns the int id into its package:type/entry name,
    // so the message ends in something like :id/endtime.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
