/*
 * Inflates or wraps the activity_video_interactive layout and exposes its FrameLayout root and its
 * single required pager child as final fields. Both inflate overloads end in bind, which looks the
 * child up by id and builds the binding only when it is found, so a constructed instance never
 * holds a null view.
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
import com.jalritia.pbook.widget.NoScrollViewPager;

public final class ActivityVideoInteractiveBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final NoScrollViewPager viewPager;

  public ActivityVideoInteractiveBinding(@NonNull FrameLayout rootView,
      @NonNull NoScrollViewPager viewPager) {
    this.rootView = rootView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoInteractiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoInteractiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, because the inflater is told not to attach;
    // attaching happens in the next step, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_video_interactive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoInteractiveBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.vp;
      NoScrollViewPager viewPager = ViewBindings.findChildViewById(rootView, R.id.vp);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityVideoInteractiveBinding((FrameLayout) rootView, viewPager);
    }
    // id still holds the last id tried, so the message names the view that was missing, in the
    // package:id/vp form that getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
