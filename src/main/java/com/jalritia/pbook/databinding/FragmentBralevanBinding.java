/*
 * Wraps the fragment_bralevan layout in one object that holds its FrameLayout root and typed
 * references to seven child views. Both inflate overloads build the view tree and hand it to bind.
 * bind looks up every child by id and only then calls the constructor, which just stores what it
 * receives.
 */
package com.jalritia.pbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalritia.pbook.R;

/**
 * Binds the fragment_bralevan layout, whose root is a FrameLayout. All seven child views are
 * required.
 */
public final class FragmentBralevanBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView checkBtn;

  @NonNull
  public final RelativeLayout dragLay;

  @NonNull
  public final RelativeLayout homeLay;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final ImageView voiceBg;

  @NonNull
  public final ImageView voiceBtn;

  @NonNull
  public final RelativeLayout voiceLay;

  public FragmentBralevanBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView checkBtn, @NonNull RelativeLayout dragLay,
      @NonNull RelativeLayout homeLay, @NonNull ImageView imgBg, @NonNull ImageView voiceBg,
      @NonNull ImageView voiceBtn, @NonNull RelativeLayout voiceLay) {
    this.rootView = rootView;
    this.checkBtn = checkBtn;
    this.dragLay = dragLay;
    this.homeLay = homeLay;
    this.imgBg = imgBg;
    this.voiceBg = voiceBg;
    this.voiceBtn = voiceBtn;
    this.voiceLay = voiceLay;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBralevanBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before the lookup, so breaking out of this labeled block leaves id
    // set to the first child that was not found. Lookups run in this fixed order and stop at the
    // first miss: if drag_lay is absent, home_lay and the later ids are never searched.
    missingId: {
      id = R.id.check_btn;
      ImageView checkBtn = ViewBindings.findChildViewById(rootView, id);
      if (checkBtn == null) {
        break missingId;
      }

      id = R.id.drag_lay;
      RelativeLayout dragLay = ViewBindings.findChildViewById(rootView, id);
      if (dragLay == null) {
        break missingId;
      }

      id = R.id.home_lay;
      RelativeLayout homeLay = ViewBindings.findChildViewById(rootView, id);
      if (homeLay == null) {
        break missingId;
      }

      id = R.id.img_bg;
      ImageView imgBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.voice_bg;
      ImageView voiceBg = ViewBindings.findChildViewById(rootView, id);
      if (voiceBg == null) {
        break missingId;
      }

      id = R.id.voice_btn;
      ImageView voiceBtn = ViewBindings.findChildViewById(rootView, id);
      if (voiceBtn == null) {
        break missingId;
      }

      id = R.id.voice_lay;
      RelativeLayout voiceLay = ViewBindings.findChildViewById(rootView, id);
      if (voiceLay == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null; the cast throws ClassCastException
      // if the given root is not a FrameLayout.
      return new FragmentBralevanBinding((FrameLayout) rootView, checkBtn, dragLay, homeLay,
          imgBg, voiceBg, voiceBtn, voiceLay);
    }
    // Turns the numeric id into its resource name, in package:type/entry form, so the exception
    // message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentBralevanBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params derived from a parent and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBralevanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater derive layout params from the
    // parent without adding the view; attaching is left to the step below.
    View root = inflater.inflate(R.layout.fragment_bralevan, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }
}
