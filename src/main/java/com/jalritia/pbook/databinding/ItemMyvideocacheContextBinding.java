/*
 * Binds a cached-video row whose LinearLayout root holds three RelativeLayouts, three ImageViews,
 * a SeekBar and a TextView, exposed as final fields. Both inflate overloads inflate
 * item_myvideocache_context and pass it to bind. bind looks up each of the eight children by id in
 * field order and throws naming the first one absent, so no binding exists with a null field.
 * Callers work with the fields directly; this class keeps no other state.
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

public final class ItemMyvideocacheContextBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Unlike the contextlay in the list-row bindings, this one is a RelativeLayout, so code that
   * sets its layout params must use the RelativeLayout kind.
   */
  @NonNull
  public final RelativeLayout contextlay;

  /**
   * A SeekBar, so it accepts touch drags as well as programmatic progress unless the layout or
   * caller disables that.
   */
  @NonNull
  public final SeekBar downingbar;

  @NonNull
  public final ImageView downingimg;

  @NonNull
  public final RelativeLayout downinglay;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final RelativeLayout lay1;

  @NonNull
  public final ImageView singimg;

  @NonNull
  public final TextView singtitle;

  /**
   * Stores references only and checks nothing; bind is the path that guarantees each view was
   * found under rootView.
   */
  public ItemMyvideocacheContextBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout contextlay, @NonNull SeekBar downingbar, @NonNull ImageView downingimg,
      @NonNull RelativeLayout downinglay, @NonNull ImageView img1, @NonNull RelativeLayout lay1,
      @NonNull ImageView singimg, @NonNull TextView singtitle) {
    this.rootView = rootView;
    this.contextlay = contextlay;
    this.downingbar = downingbar;
    this.downingimg = downingimg;
    this.downinglay = downinglay;
    this.img1 = img1;
    this.lay1 = lay1;
    this.singimg = singimg;
    this.singtitle = singtitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyvideocacheContextBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's XML layout params are dropped and the view is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyvideocacheContextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the inflated row; parent only lends layout params, and attaching
    // is done by hand.
    View root = inflater.inflate(R.layout.item_myvideocache_context, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyvideocacheContextBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // The first missing id wins: if downingbar and singtitle are both absent, id holds
      // downingbar when the block is left and the message names it.
      id = R.id.contextlay;
      RelativeLayout contextlay = ViewBindings.findChildViewById(rootView, id);
      if (contextlay == null) {
        break missingId;
      }

      id = R.id.downingbar;
      SeekBar downingbar = ViewBindings.findChildViewById(rootView, id);
      if (downingbar == null) {
        break missingId;
      }

      id = R.id.downingimg;
      ImageView downingimg = ViewBindings.findChildViewById(rootView, id);
      if (downingimg == null) {
        break missingId;
      }

      id = R.id.downinglay;
      RelativeLayout downinglay = ViewBindings.findChildViewById(rootView, id);
      if (downinglay == null) {
        break missingId;
      }

      id = R.id.img1;
      ImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.lay1;
      RelativeLayout lay1 = ViewBindings.findChildViewById(rootView, id);
      if (lay1 == null) {
        break missingId;
      }

      id = R.id.singimg;
      ImageView singimg = ViewBindings.findChildViewById(rootView, id);
      if (singimg == null) {
        break missingId;
      }

      id = R.id.singtitle;
      TextView singtitle = ViewBindings.findChildViewById(rootView, id);
      if (singtitle == null) {
        break missingId;
      }

      // The cast comes after all eight lookups, so a root of another type throws
      // ClassCastException here and not the missing-view error.
      return new ItemMyvideocacheContextBinding((LinearLayout) rootView, contextlay, downingbar,
          downingimg, downinglay, img1, lay1, singimg, singtitle);
    }
    // getResourceName expands id to its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
