/*
 * Inflates fragment_epr_homepage and binds six required child views under a FrameLayout root: a
 * LinearLayout, an ImageView, two RelativeLayouts, a nested FrameLayout and a TextView. inflate
 * always hands the new tree to bind, and bind can also wrap a tree inflated elsewhere. Lookups run
 * in a fixed order, and the first absent id stops the process with an exception that names it. A
 * returned instance therefore always has every field set.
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

public final class FragmentEprHomepageBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout homeLay;

  @NonNull
  public final ImageView imgVoice;

  @NonNull
  public final RelativeLayout layPlay;

  @NonNull
  public final RelativeLayout layRead;

  /**
   * laylay is a FrameLayout found among the root's descendants. It is a separate view from
   * rootView, although both have that type.
   */
  @NonNull
  public final FrameLayout laylay;

  @NonNull
  public final TextView txt1;

  public FragmentEprHomepageBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout homeLay,
      @NonNull ImageView imgVoice, @NonNull RelativeLayout layPlay,
      @NonNull RelativeLayout layRead, @NonNull FrameLayout laylay, @NonNull TextView txt1) {
    this.rootView = rootView;
    this.homeLay = homeLay;
    this.imgVoice = imgVoice;
    this.layPlay = layPlay;
    this.layRead = layRead;
    this.laylay = laylay;
    this.txt1 = txt1;
  }

  /**
   * Returns the FrameLayout type, which matches the cast bind applied when it built the instance.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEprHomepageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching is done after inflation, not by the inflater. Passing true to the inflater would
   * return parent instead of the inflated root, and bind needs the root. A null parent with
   * attachToParent true fails at addView.
   */
  @NonNull
  public static FragmentEprHomepageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_epr_homepage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEprHomepageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    // Each failed lookup leaves this block with id still naming it. A complete set of views
    // returns from inside, so the lines after the block are only the failure path.
    missingId: {
      id = R.id.home_lay;
      LinearLayout homeLay = ViewBindings.findChildViewById(rootView, id);
      if (homeLay == null) {
        break missingId;
      }

      id = R.id.img_voice;
      ImageView imgVoice = ViewBindings.findChildViewById(rootView, id);
      if (imgVoice == null) {
        break missingId;
      }

      id = R.id.lay_play;
      RelativeLayout layPlay = ViewBindings.findChildViewById(rootView, id);
      if (layPlay == null) {
        break missingId;
      }

      id = R.id.lay_read;
      RelativeLayout layRead = ViewBindings.findChildViewById(rootView, id);
      if (layRead == null) {
        break missingId;
      }

      // The order of these lookups decides which id is reported when several are missing. With
      // both laylay and txt1 absent, only laylay is named.
      id = R.id.laylay;
      FrameLayout laylay = ViewBindings.findChildViewById(rootView, id);
      if (laylay == null) {
        break missingId;
      }

      id = R.id.txt1;
      TextView txt1 = ViewBindings.findChildViewById(rootView, id);
      if (txt1 == null) {
        break missingId;
      }

      return new FragmentEprHomepageBinding((FrameLayout) rootView, homeLay, imgVoice, layPlay,
          layRead, laylay, txt1);
    }
    // Converts the numeric id back to its package:type/entry name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
