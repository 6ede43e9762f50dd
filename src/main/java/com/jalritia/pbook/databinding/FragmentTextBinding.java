/*
 * Binds fragment_text to typed fields: a LinearLayout root, two image views, two RecyclerViews and
 * a TextView. inflate creates the view tree and defers to bind. bind finds every child by id and
 * constructs the binding only after all five are found; otherwise it throws a NullPointerException
 * that names the first missing id.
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

public final class FragmentTextBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView speaker;

  /**
   * Bound from R.id.rv_center, while leftRecycler comes from R.id.rv_left; the two share a type,
   * so swapping the ids in bind would still compile but would bind the wrong lists.
   */
  @NonNull
  public final RecyclerView centerRecycler;

  @NonNull
  public final RecyclerView leftRecycler;

  @NonNull
  public final TextView questionStem;

  public FragmentTextBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull ImageView speaker, @NonNull RecyclerView centerRecycler,
      @NonNull RecyclerView leftRecycler, @NonNull TextView questionStem) {
    this.rootView = rootView;
    this.back = back;
    this.speaker = speaker;
    this.centerRecycler = centerRecycler;
    this.leftRecycler = leftRecycler;
    this.questionStem = questionStem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTextBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from one, and nothing is attached; the caller
    // decides where the returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTextBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.iv_speaker;
      ImageView speaker = ViewBindings.findChildViewById(rootView, id);
      if (speaker == null) {
        break missingId;
      }

      id = R.id.rv_center;
      RecyclerView centerRecycler = ViewBindings.findChildViewById(rootView, id);
      if (centerRecycler == null) {
        break missingId;
      }

      id = R.id.rv_left;
      RecyclerView leftRecycler = ViewBindings.findChildViewById(rootView, id);
      if (leftRecycler == null) {
        break missingId;
      }

      id = R.id.tv_question_stem;
      TextView questionStem = ViewBindings.findChildViewById(rootView, id);
      if (questionStem == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout only here, after the five lookups, so a root of another
      // type shows up as a ClassCastException rather than a missing-view error.
      return new FragmentTextBinding((LinearLayout) rootView, back, speaker, centerRecycler,
          leftRecycler, questionStem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
