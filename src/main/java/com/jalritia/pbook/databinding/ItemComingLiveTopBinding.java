/*
 * Binds the item_coming_live_top layout, whose ConstraintLayout root holds an image, a
 * live-indicator image inside a LinearLayout, and three text views. inflate builds the tree and
 * passes the root to bind. bind casts the root, then looks up the six children by id in order. It
 * throws on the first one it cannot find, so a binding is returned only when every field is
 * non-null.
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
import com.jalritia.pbook.customer.RoundImageView;

public final class ItemComingLiveTopBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind takes it by casting the root, not by an id lookup.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final RoundImageView ivHome;

  @NonNull
  public final ImageView ivLiving;

  @NonNull
  public final LinearLayout llLiving;

  @NonNull
  public final TextView tvAnchor;

  @NonNull
  public final TextView tvLiveName;

  @NonNull
  public final TextView tvTime;

  public ItemComingLiveTopBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull RoundImageView ivHome,
      @NonNull ImageView ivLiving, @NonNull LinearLayout llLiving, @NonNull TextView tvAnchor,
      @NonNull TextView tvLiveName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.container = container;
    this.ivHome = ivHome;
    this.ivLiving = ivLiving;
    this.llLiving = llLiving;
    this.tvAnchor = tvAnchor;
    this.tvLiveName = tvLiveName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemComingLiveTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent; the root is inflated unattached and then added
   * once through addView.
   */
  @NonNull
  public static ItemComingLiveTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_coming_live_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemComingLiveTopBinding bind(@NonNull View rootView) {
    int id;
    // Every break leaves id at the lookup that just failed. For example, with iv_home and
    // iv_living present but ll_living absent, the exception names ll_living and the text views are
    // never searched.
    missingId: {
      // Cast runs first, so a root that is not a ConstraintLayout throws ClassCastException before
      // any id is checked.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.iv_home;
      RoundImageView ivHome = ViewBindings.findChildViewById(rootView, id);
      if (ivHome == null) {
        break missingId;
      }

      id = R.id.iv_living;
      ImageView ivLiving = ViewBindings.findChildViewById(rootView, id);
      if (ivLiving == null) {
        break missingId;
      }

      id = R.id.ll_living;
      // A view with id ll_living that is not a LinearLayout fails here with ClassCastException,
      // not the missing-view exception.
      LinearLayout llLiving = ViewBindings.findChildViewById(rootView, id);
      if (llLiving == null) {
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

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemComingLiveTopBinding((ConstraintLayout) rootView, container, ivHome, ivLiving,
          llLiving, tvAnchor, tvLiveName, tvTime);
    }
    // Reached only through a break; converts the remembered int id into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
