/*
 * Wraps the layout_problem_blank layout, a single TextView, and exposes it both as rootView and as
 * tvBlank. There are no children, so bind has no missing-id error.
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

public final class LayoutProblemBlankBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  /**
   * The same TextView object as rootView.
   */
  @NonNull
  public final TextView tvBlank;

  public LayoutProblemBlankBinding(@NonNull TextView rootView, @NonNull TextView tvBlank) {
    this.rootView = rootView;
    this.tvBlank = tvBlank;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProblemBlankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProblemBlankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation takes parent's layout params without attaching. A true attachToParent then needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.layout_problem_blank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProblemBlankBinding bind(@NonNull View rootView) {
    // Only null and wrong-type roots can fail here. Null throws a NullPointerException naming
    // rootView, and a root that is not a TextView throws ClassCastException at the cast that
    // follows.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    TextView tvBlank = (TextView) rootView;

    return new LayoutProblemBlankBinding((TextView) rootView, tvBlank);
  }
}
