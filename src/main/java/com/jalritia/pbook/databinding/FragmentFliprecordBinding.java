/*
 * Wraps the fragment_fliprecord layout, rooted in a RelativeLayout, and exposes sixteen of its
 * children as typed final fields: text views, image views, nested RelativeLayouts and one
 * SpanTextView. Control runs from either inflate overload into bind, which looks up every id in a
 * fixed order. bind constructs the binding only when all sixteen views are present. The
 * constructor stores the views unchecked, so bind is the path that guarantees none is null.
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
import com.jalritia.pbook.activity.courseactivity.fliprecord.doer.SpanTextView;

public final class FragmentFliprecordBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Each field is filled from the id of the same name in snake case, for example
   * dorecoding_leftime for dorecodingLeftime.
   */
  @NonNull
  public final TextView dorecodingLeftime;

  @NonNull
  public final TextView dorecodingLeftimeSec;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView imgDorecord;

  @NonNull
  public final ImageView imgMyrecord;

  @NonNull
  public final RelativeLayout layDorecording;

  @NonNull
  public final RelativeLayout layPlay;

  @NonNull
  public final RelativeLayout layPlaying;

  @NonNull
  public final RelativeLayout layPlayrecord;

  @NonNull
  public final TextView playingLeftime;

  @NonNull
  public final TextView playingLeftimeSec;

  /**
   * rlt_dorecord and rlt_myrecord are bound as ImageView, so the layout must declare image views
   * under those ids.
   */
  @NonNull
  public final ImageView rltDorecord;

  @NonNull
  public final ImageView rltMyrecord;

  /**
   * Typed as SpanTextView; the lookup result is cast to that class, so a plain TextView under id
   * txt would throw ClassCastException.
   */
  @NonNull
  public final SpanTextView txt;

  @NonNull
  public final TextView txtDomyrecord;

  @NonNull
  public final TextView txtMyrecord;

  /**
   * bind passes the sixteen views by position in field order, so reordering parameters of the same
   * type, such as the four RelativeLayouts, would still compile yet bind the wrong views.
   */
  public FragmentFliprecordBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView dorecodingLeftime, @NonNull TextView dorecodingLeftimeSec,
      @NonNull ImageView img, @NonNull ImageView imgDorecord, @NonNull ImageView imgMyrecord,
      @NonNull RelativeLayout layDorecording, @NonNull RelativeLayout layPlay,
      @NonNull RelativeLayout layPlaying, @NonNull RelativeLayout layPlayrecord,
      @NonNull TextView playingLeftime, @NonNull TextView playingLeftimeSec,
      @NonNull ImageView rltDorecord, @NonNull ImageView rltMyrecord, @NonNull SpanTextView txt,
      @NonNull TextView txtDomyrecord, @NonNull TextView txtMyrecord) {
    this.rootView = rootView;
    this.dorecodingLeftime = dorecodingLeftime;
    this.dorecodingLeftimeSec = dorecodingLeftimeSec;
    this.img = img;
    this.imgDorecord = imgDorecord;
    this.imgMyrecord = imgMyrecord;
    this.layDorecording = layDorecording;
    this.layPlay = layPlay;
    this.layPlaying = layPlaying;
    this.layPlayrecord = layPlayrecord;
    this.playingLeftime = playingLeftime;
    this.playingLeftimeSec = playingLeftimeSec;
    this.rltDorecord = rltDorecord;
    this.rltMyrecord = rltMyrecord;
    this.txt = txt;
    this.txtDomyrecord = txtDomyrecord;
    this.txtMyrecord = txtMyrecord;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFliprecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFliprecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, the inflater returns the layout root itself; attaching
    // separately keeps bind working on that root.
    View root = inflater.inflate(R.layout.fragment_fliprecord, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFliprecordBinding bind(@NonNull View rootView) {
    // id holds the id last looked up; it is reported when that view is missing.
    int id;
    // Sixteen lookups in field order; the first null breaks out with id naming that view, and
    // later ids are not searched.
    missingId: {
      id = R.id.dorecoding_leftime;
      TextView dorecodingLeftime = ViewBindings.findChildViewById(rootView, id);
      if (dorecodingLeftime == null) {
        break missingId;
      }

      id = R.id.dorecoding_leftime_sec;
      TextView dorecodingLeftimeSec = ViewBindings.findChildViewById(rootView, id);
      if (dorecodingLeftimeSec == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img_dorecord;
      ImageView imgDorecord = ViewBindings.findChildViewById(rootView, id);
      if (imgDorecord == null) {
        break missingId;
      }

      id = R.id.img_myrecord;
      ImageView imgMyrecord = ViewBindings.findChildViewById(rootView, id);
      if (imgMyrecord == null) {
        break missingId;
      }

      id = R.id.lay_dorecording;
      RelativeLayout layDorecording = ViewBindings.findChildViewById(rootView, id);
      if (layDorecording == null) {
        break missingId;
      }

      id = R.id.lay_play;
      RelativeLayout layPlay = ViewBindings.findChildViewById(rootView, id);
      if (layPlay == null) {
        break missingId;
      }

      id = R.id.lay_playing;
      RelativeLayout layPlaying = ViewBindings.findChildViewById(rootView, id);
      if (layPlaying == null) {
        break missingId;
      }

      id = R.id.lay_playrecord;
      RelativeLayout layPlayrecord = ViewBindings.findChildViewById(rootView, id);
      if (layPlayrecord == null) {
        break missingId;
      }

      id = R.id.playing_leftime;
      TextView playingLeftime = ViewBindings.findChildViewById(rootView, id);
      if (playingLeftime == null) {
        break missingId;
      }

      id = R.id.playing_leftime_sec;
      TextView playingLeftimeSec = ViewBindings.findChildViewById(rootView, id);
      if (playingLeftimeSec == null) {
        break missingId;
      }

      id = R.id.rlt_dorecord;
      ImageView rltDorecord = ViewBindings.findChildViewById(rootView, id);
      if (rltDorecord == null) {
        break missingId;
      }

      id = R.id.rlt_myrecord;
      ImageView rltMyrecord = ViewBindings.findChildViewById(rootView, id);
      if (rltMyrecord == null) {
        break missingId;
      }

      id = R.id.txt;
      SpanTextView txt = ViewBindings.findChildViewById(rootView, id);
      if (txt == null) {
        break missingId;
      }

      id = R.id.txt_domyrecord;
      TextView txtDomyrecord = ViewBindings.findChildViewById(rootView, id);
      if (txtDomyrecord == null) {
        break missingId;
      }

      id = R.id.txt_myrecord;
      TextView txtMyrecord = ViewBindings.findChildViewById(rootView, id);
      if (txtMyrecord == null) {
        break missingId;
      }

      // All sixteen views are found here; the root must be a RelativeLayout for the cast to
      // succeed.
      return new FragmentFliprecordBinding((RelativeLayout) rootView, dorecodingLeftime,
          dorecodingLeftimeSec, img, imgDorecord, imgMyrecord, layDorecording, layPlay, layPlaying,
          layPlayrecord, playingLeftime, playingLeftimeSec, rltDorecord, rltMyrecord, txt,
          txtDomyrecord, txtMyrecord);
    }
    // Views found before the missing one are dropped; a missing txt_myrecord, the last lookup,
    // still discards the fifteen views resolved before it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
