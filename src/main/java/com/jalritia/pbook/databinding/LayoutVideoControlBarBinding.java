/*
 * Wraps the playback control bar in layout_video_control_bar. It covers the play or pause,
 * previous, next, restart, rewind, fast-forward and play-mode icons, a standard SeekBar, and the
 * start, end and speed labels. inflate creates the tree and passes it to bind. bind checks twelve
 * children under the RelativeLayout root and builds the binding only once every one is found. No
 * field points at the root a second time, so the root is cast just once, when the binding is
 * constructed.
 */
package com.jalritia.pbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalritia.pbook.R;

public final class LayoutVideoControlBarBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivFastForward;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivPlayModel;

  @NonNull
  public final ImageView ivPlayOrPause;

  @NonNull
  public final ImageView ivPrevious;

  @NonNull
  public final ImageView ivRestart;

  @NonNull
  public final ImageView ivRewind;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final SeekBar seekbar;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvSpeed;

  @NonNull
  public final TextView tvStart;

  public LayoutVideoControlBarBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivFastForward, @NonNull ImageView ivNext, @NonNull ImageView ivPlayModel,
      @NonNull ImageView ivPlayOrPause, @NonNull ImageView ivPrevious,
      @NonNull ImageView ivRestart, @NonNull ImageView ivRewind, @NonNull LinearLayout ll,
      @NonNull SeekBar seekbar, @NonNull TextView tvEnd, @NonNull TextView tvSpeed,
      @NonNull TextView tvStart) {
    this.rootView = rootView;
    this.ivFastForward = ivFastForward;
    this.ivNext = ivNext;
    this.ivPlayModel = ivPlayModel;
    this.ivPlayOrPause = ivPlayOrPause;
    this.ivPrevious = ivPrevious;
    this.ivRestart = ivRestart;
    this.ivRewind = ivRewind;
    this.ll = ll;
    this.seekbar = seekbar;
    this.tvEnd = tvEnd;
    this.tvSpeed = tvSpeed;
    this.tvStart = tvStart;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVideoControlBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVideoControlBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent, but the view is added only after inflation. A null parent
    // with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.layout_video_control_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVideoControlBarBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the exception below names the first missing view.
    int id;
    // Lookups follow the order below, and the first absent id stops the scan. So with both iv_next
    // and tv_end missing, the exception names iv_next.
    missingId: {
      // Here the ids are iv_fast_forward and iv_rewind, while LayoutVideoBarBinding looks up
      // iv_fast_forward1 and iv_rewind1 for fields with the same names.
      id = R.id.iv_fast_forward;
      ImageView ivFastForward = ViewBindings.findChildViewById(rootView, id);
      if (ivFastForward == null) {
        break missingId;
      }

      id = R.id.iv_next;
      ImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.iv_play_model;
      ImageView ivPlayModel = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayModel == null) {
        break missingId;
      }

      id = R.id.iv_play_or_pause;
      ImageView ivPlayOrPause = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayOrPause == null) {
        break missingId;
      }

      id = R.id.iv_previous;
      ImageView ivPrevious = ViewBindings.findChildViewById(rootView, id);
      if (ivPrevious == null) {
        break missingId;
      }

      id = R.id.iv_restart;
      ImageView ivRestart = ViewBindings.findChildViewById(rootView, id);
      if (ivRestart == null) {
        break missingId;
      }

      id = R.id.iv_rewind;
      ImageView ivRewind = ViewBindings.findChildViewById(rootView, id);
      if (ivRewind == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.seekbar;
      // Ids such as seekbar, ll and tv_speed also appear in other bindings. Each lookup searches
      // only under this rootView, so matching ids elsewhere in the window do not interfere. The
      // view found must be a SeekBar, because the assignment casts it.
      SeekBar seekbar = ViewBindings.findChildViewById(rootView, id);
      if (seekbar == null) {
        break missingId;
      }

      id = R.id.tv_end;
      TextView tvEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvEnd == null) {
        break missingId;
      }

      id = R.id.tv_speed;
      TextView tvSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      // The RelativeLayout cast comes last, after all twelve lookups, so missing children are
      // reported before a root of the wrong type raises ClassCastException.
      return new LayoutVideoControlBarBinding((RelativeLayout) rootView, ivFastForward, ivNext,
          ivPlayModel, ivPlayOrPause, ivPrevious, ivRestart, ivRewind, ll, seekbar, tvEnd, tvSpeed,
          tvStart);
    }
    // Reached only through a break. id then holds the id of the failed lookup, which
    // getResourceName expands to a name ending in, for example, id/tv_start.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
