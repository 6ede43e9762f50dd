/*
 * Binds the item_click_read layout: a RelativeLayout root holding one RoundImageView. inflate
 * builds the tree and passes the root to bind. bind finds iv_answer by id and reuses the root as
 * rlContainer. If iv_answer is absent, bind throws instead of returning a binding.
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
import com.jalritia.pbook.customer.RoundImageView;

public final class ItemClickReadBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RoundImageView ivAnswer;

  /**
   * Refers to the root itself, filled by casting rootView in bind.
   */
  @NonNull
  public final RelativeLayout rlContainer;

  public ItemClickReadBinding(@NonNull RelativeLayout rootView, @NonNull RoundImageView ivAnswer,
      @NonNull RelativeLayout rlContainer) {
    this.rootView = rootView;
    this.ivAnswer = ivAnswer;
    this.rlContainer = rlContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClickReadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent; the inflater uses parent only for layout
   * params here.
   */
  @NonNull
  public static ItemClickReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_click_read, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClickReadBinding bind(@NonNull View rootView) {
    int id;
    // Only one lookup can fail, so the exception raised after this block can only name iv_answer.
    missingId: {
      id = R.id.iv_answer;
      RoundImageView ivAnswer = ViewBindings.findChildViewById(rootView, id);
      if (ivAnswer == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout; this runs after iv_answer
      // has been found.
      RelativeLayout rlContainer = (RelativeLayout) rootView;

      return new ItemClickReadBinding((RelativeLayout) rootView, ivAnswer, rlContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
