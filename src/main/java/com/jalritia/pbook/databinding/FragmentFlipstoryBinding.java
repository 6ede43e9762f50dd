/*
 * Wraps the fragment_flipstory layout, rooted in a RelativeLayout, exposing an ImageView and a
 * SpanTextView as typed fields. inflate hands the root to bind, which finds both children or
 * throws NullPointerException naming the missing id.
 */
package com.jalritia.pbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalritia.pbook.R;
import com.jalritia.pbook.activity.courseactivity.fliprecord.doer.SpanTextView;

public final class FragmentFlipstoryBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Filled from id img1, not from an id named img, so the layout must hold an img1 view.
   */
  @NonNull
  public final ImageView img;

  @NonNull
  public final SpanTextView txt;

  public FragmentFlipstoryBinding(@NonNull RelativeLayout rootView, @NonNull ImageView img,
      @NonNull SpanTextView txt) {
    this.rootView = rootView;
    this.img = img;
    this.txt = txt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFlipstoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFlipstoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent, as from the one-argument overload, returns the root unattached.
    View root = inflater.inflate(R.layout.fragment_flipstory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFlipstoryBinding bind(@NonNull View rootView) {
    // id holds the id last looked up; it is reported when that view is missing.
    int id;
    // img1 is searched first and txt second; if both are missing, the message names only img1.
    missingId: {
      id = R.id.img1;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.txt;
      SpanTextView txt = ViewBindings.findChildViewById(rootView, id);
      if (txt == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root, and txt must be a SpanTextView to pass the
      // implicit cast of its lookup.
      return new FragmentFlipstoryBinding((RelativeLayout) rootView, img, txt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
