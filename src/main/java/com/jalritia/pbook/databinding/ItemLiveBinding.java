/*
 * Wraps the item_live layout, a ConstraintLayout root holding a RoundImageView and four text
 * views. bind requires each of them and stops at the first one whose id is not found, throwing
 * with that id's resource name. The inflate overloads only create the view and then hand it to
 * bind.
 */
package com.jalritia.pbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalritia.pbook.R;
import com.jalritia.pbook.customer.RoundImageView;

public final class ItemLiveBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * bind sets this to the root itself, so when built there it is the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final RoundImageView ivHome;

  @NonNull
  public final TextView tvAnchor;

  @NonNull
  public final TextView tvLiveName;

  @NonNull
  public final TextView tvPlaybackHint;

  @NonNull
  public final TextView tvTime;

  public ItemLiveBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout cl,
      @NonNull RoundImageView ivHome, @NonNull TextView tvAnchor, @NonNull TextView tvLiveName,
      @NonNull TextView tvPlaybackHint, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.cl = cl;
    this.ivHome = ivHome;
    this.tvAnchor = tvAnchor;
    this.tvLiveName = tvLiveName;
    this.tvPlaybackHint = tvPlaybackHint;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater is told not to attach, so that adding happens in one place below. The parent
    // still shapes the layout params and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      // The cast sits inside the block but cannot break out of it: a root that is not a
      // ConstraintLayout throws ClassCastException, not the missing-view error.
      ConstraintLayout cl = (ConstraintLayout) rootView;

      id = R.id.iv_home;
      RoundImageView ivHome = ViewBindings.findChildViewById(rootView, id);
      if (ivHome == null) {
        break missingId;
      }

      id = R.id.tv_anchor;
      TextView tvAnchor = ViewBindings.findChildViewById(rootView, id);
      if (tvAnchor == null) {
        break missingId;
      }

      id = R.id.tv_live_name;
      TextView tvLiveName = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveName == null) {
        break missingId;
      }

      id = R.id.tv_playback_hint;
      // A view with this id but of another type is not treated as missing; the assignment to
      // TextView throws ClassCastException instead.
      TextView tvPlaybackHint = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaybackHint == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemLiveBinding((ConstraintLayout) rootView, cl, ivHome, tvAnchor, tvLiveName,
          tvPlaybackHint, tvTime);
    }
    // id still holds the value set just before the failed lookup, for example tv_time when only
    // that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
