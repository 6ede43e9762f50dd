/*
 * Binds a layout whose root is itself the only bound view, a TextView, so the binding holds that
 * one view under two names. inflate builds the tree and calls bind, which needs no ID lookup.
 */
package com.jalritia.pbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalritia.pbook.R;

/**
 * A view binding class for the layout {@code layout_answer.xml}. The binding
 * class allows you to access the views by referring to their IDs directly.
 * 
 */
public final class LayoutAnswerBinding implements ViewBinding {
  @NonNull
  public final android.widget.TextView rootView;

  /**
   * The same view as the root.
   */
  @NonNull
  public final android.widget.TextView answerText;

  public LayoutAnswerBinding(@NonNull android.widget.TextView rootView,
      @NonNull android.widget.TextView answerText) {
    this.rootView = rootView;
    this.answerText = answerText;
  }

  @Override
  @NonNull
  public android.widget.TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here, because attaching happens below; a non-null parent
    // is needed when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAnswerBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass the cast below, since casting null succeeds, and
    // the binding would hold nulls.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException at this cast.
    TextView answerText = (TextView) rootView;

    return new LayoutAnswerBinding((TextView) rootView, answerText);
  }
}
