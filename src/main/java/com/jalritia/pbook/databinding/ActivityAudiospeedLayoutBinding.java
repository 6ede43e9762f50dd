/*
 * Binds the activity_audiospeed_layout hierarchy, whose root is a RelativeLayout, to typed fields.
 * inflate creates the views and calls bind. bind first takes the root itself as rootLayout, then
 * requires eight children in a fixed order before calling the constructor. A missing child ends
 * binding with a NullPointerException naming its id. getRoot returns the root.
 */
package com.jalritia.pbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalritia.pbook.R;

public final class ActivityAudiospeedLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Refers to the same object as rootView; bind takes it from the root directly rather than by
   * looking it up.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final LinearLayout lay10;

  @NonNull
  public final SeekBar seekbar;

  @NonNull
  public final TextView speed08;

  @NonNull
  public final TextView speed10;

  @NonNull
  public final TextView speed12;

  @NonNull
  public final TextView speed15;

  @NonNull
  public final RelativeLayout speedLay;

  @NonNull
  public final TextView txt1;

  /**
   * Expects rootLayout and rootView to be the same view, as bind passes them; a direct caller may
   * pass different views, and nothing here checks.
   */
  public ActivityAudiospeedLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rootLayout, @NonNull LinearLayout lay10, @NonNull SeekBar seekbar,
      @NonNull TextView speed08, @NonNull TextView speed10, @NonNull TextView speed12,
      @NonNull TextView speed15, @NonNull RelativeLayout speedLay, @NonNull TextView txt1) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.lay10 = lay10;
    this.seekbar = seekbar;
    this.speed08 = speed08;
    this.speed10 = speed10;
    this.speed12 = speed12;
    this.speed15 = speed15;
    this.speedLay = speedLay;
    this.txt1 = txt1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAudiospeedLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAudiospeedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root, which bind requires; attaching happens
    // next and then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_audiospeed_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAudiospeedLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast rather than looked up, because findChildViewById searches only below
      // rootView. This step cannot fail on absence, but it throws ClassCastException before any
      // child is checked if the root is not a RelativeLayout.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      // The first id is assigned after the cast, so every break below leaves id set to the lookup
      // that failed.
      id = R.id.lay10;
      LinearLayout lay10 = ViewBindings.findChildViewById(rootView, id);
      if (lay10 == null) {
        break missingId;
      }

      id = R.id.seekbar;
      SeekBar seekbar = ViewBindings.findChildViewById(rootView, id);
      if (seekbar == null) {
        break missingId;
      }

      id = R.id.speed08;
      TextView speed08 = ViewBindings.findChildViewById(rootView, id);
      if (speed08 == null) {
        break missingId;
      }

      id = R.id.speed10;
      TextView speed10 = ViewBindings.findChildViewById(rootView, id);
      if (speed10 == null) {
        break missingId;
      }

      id = R.id.speed12;
      TextView speed12 = ViewBindings.findChildViewById(rootView, id);
      if (speed12 == null) {
        break missingId;
      }

      id = R.id.speed15;
      TextView speed15 = ViewBindings.findChildViewById(rootView, id);
      if (speed15 == null) {
        break missingId;
      }

      // The resource id speedLay is camel case, so a failure reports it under that exact name.
      id = R.id.speedLay;
      RelativeLayout speedLay = ViewBindings.findChildViewById(rootView, id);
      if (speedLay == null) {
        break missingId;
      }

      id = R.id.txt1;
      TextView txt1 = ViewBindings.findChildViewById(rootView, id);
      if (txt1 == null) {
        break missingId;
      }

      // Passes the root twice, once as rootView and once as rootLayout, so both fields hold the
      // same view.
      return new ActivityAudiospeedLayoutBinding((RelativeLayout) rootView, rootLayout, lay10,
          seekbar, speed08, speed10, speed12, speed15, speedLay, txt1);
    }
    // Example: if speed12 is absent, lay10, seekbar, speed08 and speed10 have resolved, id equals
    // R.id.speed12, and its resource name completes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
