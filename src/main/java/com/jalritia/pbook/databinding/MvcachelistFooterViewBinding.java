/*
 * Wraps the mvcachelist_footer_view layout, whose binding holds only its LinearLayout root.
 * inflate creates the layout, and bind wraps it without looking up any child views.
 */
package com.jalritia.pbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalritia.pbook.R;

public final class MvcachelistFooterViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  public MvcachelistFooterViewBinding(@NonNull LinearLayout root) {
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static MvcachelistFooterViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MvcachelistFooterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mvcachelist_footer_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MvcachelistFooterViewBinding bind(@NonNull View rootView) {
    // With no child lookups that could fail, this check is the only test bind makes before the
    // cast. The cast throws ClassCastException for a root that is not a LinearLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new MvcachelistFooterViewBinding((LinearLayout) rootView);
  }
}
