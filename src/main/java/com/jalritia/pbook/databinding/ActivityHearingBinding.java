/*
 * Binds R.layout.activity_hearing: a close image, a page-number text and a pager. bind looks these
 * up in that order after inflation. The first one missing stops the lookup and raises an exception
 * naming its ID. When all three are found, the root is cast to LinearLayout and the binding is
 * returned.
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
import com.jalritia.pbook.widget.NoScrollViewPager;

/**
 * Holds the LinearLayout root of R.layout.activity_hearing. vp uses the widget-package
 * NoScrollViewPager, which is a different class from the one of the same name in the course
 * solravan package.
 */
public final class ActivityHearingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvPageNumber;

  @NonNull
  public final NoScrollViewPager vp;

  public ActivityHearingBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull TextView tvPageNumber, @NonNull NoScrollViewPager vp) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvPageNumber = tvPageNumber;
    this.vp = vp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHearingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHearingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_hearing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHearingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_page_number;
      TextView tvPageNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPageNumber == null) {
        break missingId;
      }

      id = R.id.vp;
      // Assigning the result to the widget-package type means a view of any other pager class
      // under this ID fails the cast instead of binding.
      NoScrollViewPager vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // The constructor only runs once all three lookups are non-null, so every field is set.
      return new ActivityHearingBinding((LinearLayout) rootView, ivClose, tvPageNumber, vp);
    }
    // Reached only through a break; id names the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
