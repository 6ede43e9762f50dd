/*
 * Binds the fragment_combination layout to fourteen typed fields: a LinearLayout root plus
 * thirteen required children, two of them CircularProgressView and one RoundImageView from the
 * app's customer package. inflate creates the tree and passes its root to bind. bind resolves each
 * child by id in a fixed order and stops at the first one absent, throwing with that id's resource
 * name. Three RelativeLayout fields have names that differ from their ids, so search by id when
 * tracing a field back to the layout.
 */
package com.jalritia.pbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalritia.pbook.R;
import com.jalritia.pbook.customer.CircularProgressView;
import com.jalritia.pbook.customer.RoundImageView;

public final class FragmentCombinationBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CircularProgressView cpv1;

  @NonNull
  public final CircularProgressView cpv2;

  /**
   * bind fills this from id rl_image, not from an id that matches this name.
   */
  @NonNull
  public final RelativeLayout imageLayout;

  @NonNull
  public final RoundImageView iv;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivRankImage;

  @NonNull
  public final ImageView ivRankText;

  @NonNull
  public final ImageView ivRecord1;

  @NonNull
  public final ImageView ivRecord2;

  @NonNull
  public final ImageView ivSpeaker;

  /**
   * bind fills this from id rl_record.
   */
  @NonNull
  public final RelativeLayout recordLayout;

  /**
   * bind fills this from id rl_text.
   */
  @NonNull
  public final RelativeLayout textLayout;

  @NonNull
  public final TextView tvQuestionStem;

  /**
   * The three RelativeLayouts come after ivSpeaker here, unlike the field order, so positional
   * callers must match this parameter list.
   */
  public FragmentCombinationBinding(@NonNull LinearLayout rootView,
      @NonNull CircularProgressView cpv1, @NonNull CircularProgressView cpv2,
      @NonNull RoundImageView iv, @NonNull ImageView ivBack,
      @NonNull ImageView ivRankImage, @NonNull ImageView ivRankText, @NonNull ImageView ivRecord1,
      @NonNull ImageView ivRecord2, @NonNull ImageView ivSpeaker,
      @NonNull RelativeLayout imageLayout, @NonNull RelativeLayout recordLayout,
      @NonNull RelativeLayout textLayout, @NonNull TextView tvQuestionStem) {
    this.rootView = rootView;
    this.cpv1 = cpv1;
    this.cpv2 = cpv2;
    this.imageLayout = imageLayout;
    this.iv = iv;
    this.ivBack = ivBack;
    this.ivRankImage = ivRankImage;
    this.ivRankText = ivRankText;
    this.ivRecord1 = ivRecord1;
    this.ivRecord2 = ivRecord2;
    this.ivSpeaker = ivSpeaker;
    this.recordLayout = recordLayout;
    this.textLayout = textLayout;
    this.tvQuestionStem = tvQuestionStem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCombinationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCombinationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the root take layout params from parent. The
    // attach itself happens in the addView step, which needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.fragment_combination, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCombinationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Lookups run in the order listed, so only the first missing id is ever reported. For example,
    // with both iv_record1 and rl_text absent, the break fires at iv_record1 and the message names
    // that one, and rl_text is never checked.
    missingId: {
      id = R.id.cpv1;
      CircularProgressView cpv1 = ViewBindings.findChildViewById(rootView, id);
      if (cpv1 == null) {
        break missingId;
      }

      id = R.id.cpv2;
      CircularProgressView cpv2 = ViewBindings.findChildViewById(rootView, id);
      if (cpv2 == null) {
        break missingId;
      }

      id = R.id.iv;
      RoundImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_rank_image;
      ImageView ivRankImage = ViewBindings.findChildViewById(rootView, id);
      if (ivRankImage == null) {
        break missingId;
      }

      id = R.id.iv_rank_text;
      ImageView ivRankText = ViewBindings.findChildViewById(rootView, id);
      if (ivRankText == null) {
        break missingId;
      }

      id = R.id.iv_record1;
      ImageView ivRecord1 = ViewBindings.findChildViewById(rootView, id);
      if (ivRecord1 == null) {
        break missingId;
      }

      id = R.id.iv_record2;
      ImageView ivRecord2 = ViewBindings.findChildViewById(rootView, id);
      if (ivRecord2 == null) {
        break missingId;
      }

      id = R.id.iv_speaker;
      ImageView ivSpeaker = ViewBindings.findChildViewById(rootView, id);
      if (ivSpeaker == null) {
        break missingId;
      }

      // From here the local names follow the fields, not the ids: rl_image, rl_record and rl_text
      // fill imageLayout, recordLayout and textLayout.
      id = R.id.rl_image;
      RelativeLayout imageLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageLayout == null) {
        break missingId;
      }

      id = R.id.rl_record;
      RelativeLayout recordLayout = ViewBindings.findChildViewById(rootView, id);
      if (recordLayout == null) {
        break missingId;
      }

      id = R.id.rl_text;
      RelativeLayout textLayout = ViewBindings.findChildViewById(rootView, id);
      if (textLayout == null) {
        break missingId;
      }

      id = R.id.tv_question_stem;
      TextView tvQuestionStem = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionStem == null) {
        break missingId;
      }

      // This is reached only when all thirteen lookups found a view, and the cast needs the root
      // to be a LinearLayout.
      return new FragmentCombinationBinding((LinearLayout) rootView, cpv1, cpv2, iv, ivBack,
          ivRankImage, ivRankText, ivRecord1, ivRecord2, ivSpeaker, imageLayout, recordLayout,
          textLayout, tvQuestionStem);
    }
    // The resource name turns the integer id into a readable entry, so the exception message
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
