/*
 * Gives typed access to the views of the activity_drag_judgment layout, whose root is a
 * LinearLayout. The inflate overloads build the layout and pass its root to bind. bind looks up
 * six children by ID in order, and the first one missing makes it throw a NullPointerException
 * with that ID's resource name. Otherwise it builds the binding with every field set.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalritia.pbook.R;
import com.jalritia.pbook.customer.cardswipelayout.StackCardsView;

public final class ActivityDragJudgmentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final StackCardsView cards;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCorrect;

  @NonNull
  public final ImageView ivError;

  @NonNull
  public final TextView tvPageNumber;

  @NonNull
  public final TextView tvTime;

  public ActivityDragJudgmentBinding(@NonNull LinearLayout rootView,
      @NonNull StackCardsView cards, @NonNull ImageView ivClose, @NonNull ImageView ivCorrect,
      @NonNull ImageView ivError, @NonNull TextView tvPageNumber, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.cards = cards;
    this.ivClose = ivClose;
    this.ivCorrect = ivCorrect;
    this.ivError = ivError;
    this.tvPageNumber = tvPageNumber;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDragJudgmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDragJudgmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the layout root rather than the parent, so bind
    // gets the right view. The parent must be non-null when attachToParent is true, or addView
    // throws.
    View root = inflater.inflate(R.layout.activity_drag_judgment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDragJudgmentBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.cards;
      // StackCardsView must be the class the layout declares for cards. The generic lookup casts
      // to it, and a different class fails with ClassCastException.
      StackCardsView cards = ViewBindings.findChildViewById(rootView, id);
      if (cards == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_correct;
      ImageView ivCorrect = ViewBindings.findChildViewById(rootView, id);
      if (ivCorrect == null) {
        break missingId;
      }

      id = R.id.iv_error;
      ImageView ivError = ViewBindings.findChildViewById(rootView, id);
      if (ivError == null) {
        break missingId;
      }

      id = R.id.tv_page_number;
      TextView tvPageNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPageNumber == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after all six lookups succeed. Arguments follow the
      // constructor's parameter order.
      return new ActivityDragJudgmentBinding((LinearLayout) rootView, cards, ivClose, ivCorrect,
          ivError, tvPageNumber, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
