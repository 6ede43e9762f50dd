/*
 * Gives typed access to the layout_individualword_detail layout: a LinearLayout root containing
 * iv_diy and iv_recover images, an ll_sentence LinearLayout and an lv list of the project's
 * NoScrollListView type. The inflate overloads build the tree and hand it to bind. bind finds the
 * four ids in order and constructs the binding, or stops at the first missing id with a
 * NullPointerException naming it.
 */
package com.jalritia.pbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalritia.pbook.R;
import com.jalritia.pbook.widget.NoScrollListView;

public final class LayoutIndividualwordDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * A plain ImageView here, while the car layout's binding types iv_diy as RoundImageView. Each
   * binding uses the view type its own layout declares.
   */
  @NonNull
  public final ImageView ivDiy;

  @NonNull
  public final ImageView ivRecover;

  @NonNull
  public final LinearLayout llSentence;

  /**
   * Must be a NoScrollListView in the layout, because bind assigns the lookup result to that type
   * and a different class throws ClassCastException.
   */
  @NonNull
  public final NoScrollListView lv;

  public LayoutIndividualwordDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDiy, @NonNull ImageView ivRecover, @NonNull LinearLayout llSentence,
      @NonNull NoScrollListView lv) {
    this.rootView = rootView;
    this.ivDiy = ivDiy;
    this.ivRecover = ivRecover;
    this.llSentence = llSentence;
    this.lv = lv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutIndividualwordDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutIndividualwordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent, and attachment happens separately below; attaching requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.layout_individualword_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutIndividualwordDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.iv_diy;
      ImageView ivDiy = ViewBindings.findChildViewById(rootView, id);
      if (ivDiy == null) {
        break missingId;
      }

      id = R.id.iv_recover;
      ImageView ivRecover = ViewBindings.findChildViewById(rootView, id);
      if (ivRecover == null) {
        break missingId;
      }

      id = R.id.ll_sentence;
      LinearLayout llSentence = ViewBindings.findChildViewById(rootView, id);
      if (llSentence == null) {
        break missingId;
      }

      // The last lookup, so lv is reported only when the three ids before it were all found.
      id = R.id.lv;
      NoScrollListView lv = ViewBindings.findChildViewById(rootView, id);
      if (lv == null) {
        break missingId;
      }

      // The root cast happens only after every lookup, so a root that is not a LinearLayout throws
      // ClassCastException here.
      return new LayoutIndividualwordDetailBinding((LinearLayout) rootView, ivDiy, ivRecover,
          llSentence, lv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
