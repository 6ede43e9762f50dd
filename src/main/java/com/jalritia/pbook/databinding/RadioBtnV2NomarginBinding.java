/*
 * Holds typed references to the views of the radio_btn_v2_nomargin layout: a RelativeLayout root
 * with four TextViews, a play ImageView, a RelativeLayout and a GifSeekBar. Either inflate
 * overload builds the tree and passes it to bind, which resolves the seven children by id in a
 * fixed order. The result is a binding with every field set, or a NullPointerException naming the
 * first id not found.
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
import com.jalritia.pbook.activity.home.GifSeekBar;

public final class RadioBtnV2NomarginBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView beginTime;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final ImageView imgBtnPlay;

  @NonNull
  public final TextView infoAuthor;

  @NonNull
  public final TextView infoTitle;

  @NonNull
  public final RelativeLayout laySeek;

  /**
   * The element with id timeline must be a GifSeekBar or a subclass; any other type makes the
   * assignment in bind throw ClassCastException.
   */
  @NonNull
  public final GifSeekBar timeline;

  public RadioBtnV2NomarginBinding(@NonNull RelativeLayout rootView, @NonNull TextView beginTime,
      @NonNull TextView endTime, @NonNull ImageView imgBtnPlay, @NonNull TextView infoAuthor,
      @NonNull TextView infoTitle, @NonNull RelativeLayout laySeek,
      @NonNull GifSeekBar timeline) {
    this.rootView = rootView;
    this.beginTime = beginTime;
    this.endTime = endTime;
    this.imgBtnPlay = imgBtnPlay;
    this.infoAuthor = infoAuthor;
    this.infoTitle = infoTitle;
    this.laySeek = laySeek;
    this.timeline = timeline;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RadioBtnV2NomarginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays unattached and is not given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RadioBtnV2NomarginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and then added by addView, which requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.radio_btn_v2_nomargin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RadioBtnV2NomarginBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id always holds the most recent id tried, so after a break it names the missing view; with
    // every view present except timeline, six lookups succeed and the message names R.id.timeline.
    missingId: {
      id = R.id.begin_time;
      TextView beginTime = ViewBindings.findChildViewById(rootView, id);
      if (beginTime == null) {
        break missingId;
      }

      id = R.id.end_time;
      TextView endTime = ViewBindings.findChildViewById(rootView, id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.img_btn_play;
      ImageView imgBtnPlay = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnPlay == null) {
        break missingId;
      }

      id = R.id.info_author;
      TextView infoAuthor = ViewBindings.findChildViewById(rootView, id);
      if (infoAuthor == null) {
        break missingId;
      }

      id = R.id.info_title;
      TextView infoTitle = ViewBindings.findChildViewById(rootView, id);
      if (infoTitle == null) {
        break missingId;
      }

      id = R.id.lay_seek;
      RelativeLayout laySeek = ViewBindings.findChildViewById(rootView, id);
      if (laySeek == null) {
        break missingId;
      }

      id = R.id.timeline;
      GifSeekBar timeline = ViewBindings.findChildViewById(rootView, id);
      if (timeline == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a RelativeLayout.
      return new RadioBtnV2NomarginBinding((RelativeLayout) rootView, beginTime, endTime, imgBtnPlay,
          infoAuthor, infoTitle, laySeek, timeline);
    }
    // Only reached after a break out of the block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
