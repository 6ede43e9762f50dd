/*
 * Binds fragment_hearing, keeping its LinearLayout root and six required children: a
 * RoundImageView, two ImageViews, a RecyclerView and two TextViews. Callers get an instance from
 * inflate, which creates the view tree, or from bind on an existing tree. bind checks each id in
 * turn and throws on the first child it cannot find, so a returned binding never holds a null
 * view.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalritia.pbook.R;
import com.jalritia.pbook.customer.RoundImageView;

public final class FragmentHearingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RoundImageView iv;

  @NonNull
  public final ImageView ivSpeaker;

  @NonNull
  public final ImageView ivSpeaker1;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvProblem;

  @NonNull
  public final TextView tvTry;

  public FragmentHearingBinding(@NonNull LinearLayout rootView, @NonNull RoundImageView iv,
      @NonNull ImageView ivSpeaker, @NonNull ImageView ivSpeaker1, @NonNull RecyclerView rv,
      @NonNull TextView tvProblem, @NonNull TextView tvTry) {
    this.rootView = rootView;
    this.iv = iv;
    this.ivSpeaker = ivSpeaker;
    this.ivSpeaker1 = ivSpeaker1;
    this.rv = rv;
    this.tvProblem = tvProblem;
    this.tvTry = tvTry;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHearingBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is the single exit path for any failed lookup; id carries the last id
    // tried out of it.
    missingId: {
      id = R.id.iv;
      // findChildViewById returns null when no child carries the id, and also when the view found
      // is of another type; the null check below covers the first case.
      RoundImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_speaker;
      ImageView ivSpeaker = ViewBindings.findChildViewById(rootView, id);
      if (ivSpeaker == null) {
        break missingId;
      }

      id = R.id.iv_speaker1;
      ImageView ivSpeaker1 = ViewBindings.findChildViewById(rootView, id);
      if (ivSpeaker1 == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_problem;
      TextView tvProblem = ViewBindings.findChildViewById(rootView, id);
      if (tvProblem == null) {
        break missingId;
      }

      id = R.id.tv_try;
      TextView tvTry = ViewBindings.findChildViewById(rootView, id);
      if (tvTry == null) {
        break missingId;
      }

      // Only reached when every one of the six children was found; rootView must be a LinearLayout
      // or the cast throws.
      return new FragmentHearingBinding((LinearLayout) rootView, iv, ivSpeaker, ivSpeaker1, rv,
          tvProblem, tvTry);
    }
    // For example, if iv_speaker1 is missing, id still holds R.id.iv_speaker1, and its resource
    // name ends up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentHearingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHearingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_hearing, parent, false);
    // attachToParent true with a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
