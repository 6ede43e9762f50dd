/*
 * Wraps the disc fragment layout, whose one required child is the circlediscimg CircleImageView.
 * The inflate overloads produce the view tree and defer to bind, which finds that child or throws
 * an exception naming its id.
 */
package com.jalritia.pbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalritia.pbook.R;
import com.jalritia.pbook.widget.CircleImageView;

/**
 * Binds bralabex_disc_fragment_layout: one CircleImageView, circlediscimg, under a
 * RelativeLayout root.
 */
public final class BralabexDiscFragmentLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CircleImageView circleDiscImg;

  public BralabexDiscFragmentLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView circleDiscImg) {
    this.rootView = rootView;
    this.circleDiscImg = circleDiscImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passing a null parent means the root's XML layout attributes produce no LayoutParams, and the
   * root stays detached until the caller adds it.
   */
  @NonNull
  public static BralabexDiscFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BralabexDiscFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build LayoutParams from the root's layout attributes
    // without attaching it yet.
    View root = inflater.inflate(R.layout.bralabex_disc_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BralabexDiscFragmentLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.circlediscimg;
      CircleImageView circleDiscImg = ViewBindings.findChildViewById(rootView, id);
      if (circleDiscImg == null) {
        break missingId;
      }

      // Casting throws ClassCastException if the layout root is not a RelativeLayout, even when
      // circlediscimg was found.
      return new BralabexDiscFragmentLayoutBinding((RelativeLayout) rootView, circleDiscImg);
    }
    // getResourceName yields the full package:id/name form, so the message names the exact id that
    // was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
