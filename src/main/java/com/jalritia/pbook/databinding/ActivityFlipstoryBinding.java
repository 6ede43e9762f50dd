/*
 * Binds activity_flipstory: a FrameLayout root, a nested TitleFsabookstoryBinding for the header
 * and the solravan NoScrollViewPager. bind locates the header view, builds the nested binding from
 * it, then finds the pager. It constructs the outer binding only when both succeed.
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

public final class ActivityFlipstoryBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Holds the nested binding rather than the header View; the header's child views are reached
   * through it.
   */
  @NonNull
  public final TitleFsabookstoryBinding header;

  @NonNull
  public final NoScrollViewPager pager;

  public ActivityFlipstoryBinding(@NonNull FrameLayout rootView,
      @NonNull TitleFsabookstoryBinding header, @NonNull NoScrollViewPager pager) {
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
  public static ActivityFlipstoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFlipstoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the root is added to parent afterwards, so parent must not be null.
    View root = inflater.inflate(R.layout.activity_flipstory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFlipstoryBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by its resource name.
    int id;
    missingId: {
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Executes before the pager lookup, so any exception thrown by the nested bind surfaces
      // ahead of a missing-pager error.
      TitleFsabookstoryBinding binding_header = TitleFsabookstoryBinding.bind(header);

      id = R.id.pager;
      NoScrollViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast fails.
      return new ActivityFlipstoryBinding((FrameLayout) rootView, binding_header, pager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
