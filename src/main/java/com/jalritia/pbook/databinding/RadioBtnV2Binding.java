/*
 * Holds typed references to the views of the radio_btn_v2 layout: a RelativeLayout root with five
 * TextViews, a play ImageView, two RelativeLayouts and a GifSeekBar from the app's own code. The
 * inflate overloads create the tree and pass it to bind. bind resolves the nine children by id in
 * a fixed order and returns them together. If any one is absent, bind stops there and throws an
 * exception naming that id.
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

public final class RadioBtnV2Binding implements ViewBinding {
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

  @NonNull
  public final RelativeLayout seektimelay;

  @NonNull
  public final TextView speedtxt;

  /**
   * Custom seek bar type; the layout element with id timeline must be a GifSeekBar or a subclass,
   * otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final GifSeekBar timeline;

  public RadioBtnV2Binding(@NonNull RelativeLayout rootView, @NonNull TextView beginTime,
      @NonNull TextView endTime, @NonNull ImageView imgBtnPlay, @NonNull TextView infoAuthor,
      @NonNull TextView infoTitle, @NonNull RelativeLayout laySeek,
      @NonNull RelativeLayout seektimelay, @NonNull TextView speedtxt,
      @NonNull GifSeekBar timeline) {
    this.rootView = rootView;
    this.beginTime = beginTime;
    this.endTime = endTime;
    this.imgBtnPlay = imgBtnPlay;
    this.infoAuthor = infoAuthor;
    this.infoTitle = infoTitle;
    this.laySeek = laySeek;
    this.seektimelay = seektimelay;
    this.speedtxt = speedtxt;
    this.timeline = timeline;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RadioBtnV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is unattached and its XML layout params are
    // not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RadioBtnV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added by addView below, not by the inflater, so attachToParent true with a null
    // parent fails there.
    View root = inflater.inflate(R.layout.radio_btn_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RadioBtnV2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each id is stored before its lookup, and a null result breaks out with id still pointing at
    // that view; a layout without speedtxt reports R.id.speedtxt after the first seven lookups
    // succeed.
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

      id = R.id.seektimelay;
      RelativeLayout seektimelay = ViewBindings.findChildViewById(rootView, id);
      if (seektimelay == null) {
        break missingId;
      }

      id = R.id.speedtxt;
      TextView speedtxt = ViewBindings.findChildViewById(rootView, id);
      if (speedtxt == null) {
        break missingId;
      }

      id = R.id.timeline;
      GifSeekBar timeline = ViewBindings.findChildViewById(rootView, id);
      if (timeline == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the root cast assumes a RelativeLayout top
      // element.
      return new RadioBtnV2Binding((RelativeLayout) rootView, beginTime, endTime, imgBtnPlay,
          infoAuthor, infoTitle, laySeek, seektimelay, speedtxt, timeline);
    }
    // Converts the numeric id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
