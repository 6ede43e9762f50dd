/*
 * Gives typed access to the layout_individualword_car layout: a RelativeLayout root with a
 * RoundImageView under iv_diy, ImageViews under iv_listen and iv_system, and a tv_individualword
 * text view. inflate builds the tree from the resource and passes it to bind. bind resolves the
 * four ids in order and builds the binding. The first id not found ends bind with a
 * NullPointerException carrying its resource name. No field here is the root itself.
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
import com.jalritia.pbook.customer.RoundImageView;

public final class LayoutIndividualwordCarBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Typed as the project's RoundImageView, so the view declared under iv_diy must be that class or
   * a subclass. Any other class throws ClassCastException when bind assigns the lookup result.
   */
  @NonNull
  public final RoundImageView ivDiy;

  @NonNull
  public final ImageView ivListen;

  @NonNull
  public final ImageView ivSystem;

  @NonNull
  public final TextView tvIndividualword;

  public LayoutIndividualwordCarBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundImageView ivDiy, @NonNull ImageView ivListen, @NonNull ImageView ivSystem,
      @NonNull TextView tvIndividualword) {
    this.rootView = rootView;
    this.ivDiy = ivDiy;
    this.ivListen = ivListen;
    this.ivSystem = ivSystem;
    this.tvIndividualword = tvIndividualword;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutIndividualwordCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutIndividualwordCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root parent-derived layout params. A
    // true attachToParent then requires parent to be non-null.
    View root = inflater.inflate(R.layout.layout_individualword_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutIndividualwordCarBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // Order decides the error: with iv_diy and iv_system both absent, only iv_diy is named.
      id = R.id.iv_diy;
      RoundImageView ivDiy = ViewBindings.findChildViewById(rootView, id);
      if (ivDiy == null) {
        break missingId;
      }

      id = R.id.iv_listen;
      ImageView ivListen = ViewBindings.findChildViewById(rootView, id);
      if (ivListen == null) {
        break missingId;
      }

      id = R.id.iv_system;
      ImageView ivSystem = ViewBindings.findChildViewById(rootView, id);
      if (ivSystem == null) {
        break missingId;
      }

      id = R.id.tv_individualword;
      TextView tvIndividualword = ViewBindings.findChildViewById(rootView, id);
      if (tvIndividualword == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after all four lookups succeed. A root of
      // another type therefore surfaces as ClassCastException rather than as a missing-id error.
      return new LayoutIndividualwordCarBinding((RelativeLayout) rootView, ivDiy, ivListen,
          ivSystem, tvIndividualword);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
