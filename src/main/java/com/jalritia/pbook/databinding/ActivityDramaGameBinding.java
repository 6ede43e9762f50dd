/*
 * Holds typed references to the views of the activity_drama_game layout: a LinearLayout root and
 * eleven required descendants found by id. Both inflate overloads build the hierarchy and pass its
 * root to bind. bind looks up each child in a fixed order, casts the root, and hands everything to
 * the constructor. getRoot returns that root for the caller to display. A binding exists only when
 * every listed view was found, so callers can read any field without a null check.
 */
package com.jalritia.pbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalritia.pbook.R;

@SuppressWarnings("ALL")
public final class ActivityDramaGameBinding implements ViewBinding {
  /**
   * The view given to bind, cast to LinearLayout; getRoot returns it.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView tvFree;

  @NonNull
  public final TextView tvIntroduction;

  @NonNull
  public final TextView tvRandom;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vBottom;

  @NonNull
  public final View vTop;

  @NonNull
  public final View view;

  /**
   * Only stores the arguments and does no lookups or checks, so nothing ties these views to one
   * hierarchy beyond their declared types.
   */
  public ActivityDramaGameBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout cl,
      @NonNull ImageView ivBack, @NonNull ImageView ivHeader, @NonNull LinearLayout ll,
      @NonNull TextView tvFree, @NonNull TextView tvIntroduction, @NonNull TextView tvRandom,
      @NonNull TextView tvTitle, @NonNull View vBottom, @NonNull View vTop, @NonNull View view) {
    this.rootView = rootView;
    this.cl = cl;
    this.ivBack = ivBack;
    this.ivHeader = ivHeader;
    this.ll = ll;
    this.tvFree = tvFree;
    this.tvIntroduction = tvIntroduction;
    this.tvRandom = tvRandom;
    this.tvTitle = tvTitle;
    this.vBottom = vBottom;
    this.vTop = vTop;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDramaGameBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere; attaching getRoot() is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDramaGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than parent, which is the
    // view bind needs, while parent still supplies layout params; any attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.activity_drama_game, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDramaGameBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing child can be reported by name.
    int id;
    // Each step sets id before its lookup, so a break leaves id holding the first missing view in
    // this order, and later views are never looked up.
    missingId: {
      id = R.id.cl;
      ConstraintLayout cl = ViewBindings.findChildViewById(rootView, id);
      if (cl == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_header;
      ImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.tv_free;
      TextView tvFree = ViewBindings.findChildViewById(rootView, id);
      if (tvFree == null) {
        break missingId;
      }

      id = R.id.tv_introduction;
      TextView tvIntroduction = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroduction == null) {
        break missingId;
      }

      id = R.id.tv_random;
      TextView tvRandom = ViewBindings.findChildViewById(rootView, id);
      if (tvRandom == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_bottom;
      View vBottom = ViewBindings.findChildViewById(rootView, id);
      if (vBottom == null) {
        break missingId;
      }

      id = R.id.v_top;
      View vTop = ViewBindings.findChildViewById(rootView, id);
      if (vTop == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null; the root cast throws
      // ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityDramaGameBinding((LinearLayout) rootView, cl, ivBack, ivHeader, ll, tvFree,
          tvIntroduction, tvRandom, tvTitle, vBottom, vTop, view);
    }
    // Turns the numeric id into its package:type/name string, so a layout lacking tv_random yields
    // a message ending in tv_random; the method throws instead of returning a partly filled
    // binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
