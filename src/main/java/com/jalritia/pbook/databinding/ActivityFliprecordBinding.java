/*
 * Binds activity_fliprecord: a FrameLayout root, a nested TitleFliprecordBinding for the header
 * and the solravan NoScrollViewPager. bind finds the header view, wraps it with the nested
 * binding's own bind, then looks up the pager. The outer binding is built only after both steps
 * succeed.
 */
package com.jalritia.pbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalritia.pbook.R;
import com.jalritia.pbook.activity.courseactivity.solravan.NoScrollViewPager;

public final class ActivityFliprecordBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * A binding object rather than a View; the header's own child views are reached through it.
   */
  @NonNull
  public final TitleFliprecordBinding header;

  @NonNull
  public final NoScrollViewPager pager;

  public ActivityFliprecordBinding(@NonNull FrameLayout rootView,
      @NonNull TitleFliprecordBinding header, @NonNull NoScrollViewPager pager) {
    this.rootView = rootView;
    this.header = header;
    this.pager = pager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFliprecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFliprecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Manual attachment after inflating with attachToRoot false; a null parent with attachToParent
    // true throws at addView.
    View root = inflater.inflate(R.layout.activity_fliprecord, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFliprecordBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by its resource name.
    int id;
    missingId: {
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Runs before the pager lookup, so any exception from the nested bind propagates first, even
      // when the pager is also absent.
      TitleFliprecordBinding binding_header = TitleFliprecordBinding.bind(header);

      id = R.id.pager;
      NoScrollViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root.
      return new ActivityFliprecordBinding((FrameLayout) rootView, binding_header, pager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
