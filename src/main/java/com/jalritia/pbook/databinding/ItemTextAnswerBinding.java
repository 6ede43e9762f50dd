/*
 * Gives typed access to a LinearLayout row and its one required child, the answer TextView. Both
 * inflate overloads end in bind, which casts the root, finds the child by id and stops with an
 * exception if it is absent. The binding then only holds these references, and getRoot returns the
 * row for the caller to place.
 */
package com.jalritia.pbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalritia.pbook.R;

public final class ItemTextAnswerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView tvAnswer;

  public ItemTextAnswerBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layout,
      @NonNull TextView tvAnswer) {
    this.rootView = rootView;
    this.layout = layout;
    this.tvAnswer = tvAnswer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTextAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTextAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching, then added by addView when attachToParent is true,
    // so that case needs a non-null parent. A parent passed with false is still given to the
    // inflater, which uses it for layout params only.
    View root = inflater.inflate(R.layout.item_text_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTextAnswerBinding bind(@NonNull View rootView) {
    // layout and rootView end up as the same object, and a root that is not a LinearLayout throws
    // ClassCastException here.
    LinearLayout layout = (LinearLayout) rootView;

    int id = R.id.tv_answer;
    TextView tvAnswer = ViewBindings.findChildViewById(rootView, id);
    if (tvAnswer == null) {
      // When tv_answer is not found, the numeric id is turned into its package:type/name string so
      // the message names the view.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ItemTextAnswerBinding((LinearLayout) rootView, layout, tvAnswer);
  }
}
