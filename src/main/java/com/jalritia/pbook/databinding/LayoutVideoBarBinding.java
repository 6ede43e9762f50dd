/*
 * Holds typed references to the video bar in layout_video_bar: rewind and fast-forward icons, a
 * TickSeekBar, a speed label and the img, txt and mp views. The inflate overloads build the tree
 * and pass it to bind. bind checks eleven child ids in a fixed order and either returns a filled
 * binding or throws, naming the first id that is absent. The root must be a RelativeLayout and is
 * exposed twice, as rootView and allLay, so both fields refer to one view.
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
import com.jalritia.pbook.activity.courseactivity.videointeractive.customer.TickSeekBar;

public final class LayoutVideoBarBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Same object as rootView; bind sets it by casting the root, not by an id lookup.
   */
  @NonNull
  public final RelativeLayout allLay;

  @NonNull
  public final ImageView img11;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView ivFastForward;

  @NonNull
  public final ImageView ivRewind;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final RelativeLayout mp11;

  @NonNull
  public final RelativeLayout mp2;

  @NonNull
  public final TickSeekBar seekbar;

  @NonNull
  public final TextView tvSpeed;

  @NonNull
  public final TextView txt11;

  @NonNull
  public final TextView txt2;

  public LayoutVideoBarBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout allLay,
      @NonNull ImageView img11, @NonNull ImageView img2, @NonNull ImageView ivFastForward,
      @NonNull ImageView ivRewind, @NonNull LinearLayout ll, @NonNull RelativeLayout mp11,
      @NonNull RelativeLayout mp2, @NonNull TickSeekBar seekbar, @NonNull TextView tvSpeed,
      @NonNull TextView txt11, @NonNull TextView txt2) {
    this.rootView = rootView;
    this.allLay = allLay;
    this.img11 = img11;
    this.img2 = img2;
    this.ivFastForward = ivFastForward;
    this.ivRewind = ivRewind;
    this.ll = ll;
    this.mp11 = mp11;
    this.mp2 = mp2;
    this.seekbar = seekbar;
    this.tvSpeed = tvSpeed;
    this.txt11 = txt11;
    this.txt2 = txt2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVideoBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVideoBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the parent supply layout params, and bind runs
    // before the view is added. Attaching with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_video_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVideoBarBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the exception below names the first missing view.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a RelativeLayout throws
      // ClassCastException even when all children exist, and no missing-view message is built.
      RelativeLayout allLay = (RelativeLayout) rootView;

      id = R.id.img11;
      ImageView img11 = ViewBindings.findChildViewById(rootView, id);
      if (img11 == null) {
        break missingId;
      }

      id = R.id.img2;
      ImageView img2 = ViewBindings.findChildViewById(rootView, id);
      if (img2 == null) {
        break missingId;
      }

      // The fields ivFastForward and ivRewind are bound to the ids iv_fast_forward1 and
      // iv_rewind1. A layout that uses iv_fast_forward or iv_rewind instead fails at this lookup.
      id = R.id.iv_fast_forward1;
      ImageView ivFastForward = ViewBindings.findChildViewById(rootView, id);
      if (ivFastForward == null) {
        break missingId;
      }

      id = R.id.iv_rewind1;
      ImageView ivRewind = ViewBindings.findChildViewById(rootView, id);
      if (ivRewind == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.mp11;
      RelativeLayout mp11 = ViewBindings.findChildViewById(rootView, id);
      if (mp11 == null) {
        break missingId;
      }

      id = R.id.mp2;
      RelativeLayout mp2 = ViewBindings.findChildViewById(rootView, id);
      if (mp2 == null) {
        break missingId;
      }

      id = R.id.seekbar;
      // The result is cast to TickSeekBar on assignment, so a view of another class at this id
      // throws ClassCastException instead of reaching the null check.
      TickSeekBar seekbar = ViewBindings.findChildViewById(rootView, id);
      if (seekbar == null) {
        break missingId;
      }

      id = R.id.tv_speed;
      TextView tvSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed == null) {
        break missingId;
      }

      id = R.id.txt11;
      TextView txt11 = ViewBindings.findChildViewById(rootView, id);
      if (txt11 == null) {
        break missingId;
      }

      id = R.id.txt2;
      TextView txt2 = ViewBindings.findChildViewById(rootView, id);
      if (txt2 == null) {
        break missingId;
      }

      return new LayoutVideoBarBinding((RelativeLayout) rootView, allLay, img11, img2,
          ivFastForward, ivRewind, ll, mp11, mp2, seekbar, tvSpeed, txt11, txt2);
    }
    // For example, if only txt2 is missing, every earlier lookup succeeds, id is left at
    // R.id.txt2, and the message ends in id/txt2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
