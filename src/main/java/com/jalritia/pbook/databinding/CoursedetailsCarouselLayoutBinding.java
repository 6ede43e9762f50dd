/*
 * Binds the coursedetails_carousel_layout layout to its LinearLayout root, a LinearLayout found
 * under dot_lays and an InsideViewPager found under vp. Both inflate overloads end in bind, which
 * resolves the two ids in that order and throws on the first one missing.
 */
package com.jalritia.pbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalritia.pbook.R;
import com.jalritia.pbook.widget.InsideViewPager;

public final class CoursedetailsCarouselLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout dotLayout;

  @NonNull
  public final InsideViewPager viewPager;

  public CoursedetailsCarouselLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dotLayout, @NonNull InsideViewPager viewPager) {
    this.rootView = rootView;
    this.dotLayout = dotLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoursedetailsCarouselLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoursedetailsCarouselLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps the returned view the layout's root. The optional addView below
    // attaches it and requires a non-null parent.
    View root = inflater.inflate(R.layout.coursedetails_carousel_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoursedetailsCarouselLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dot_lays;
      LinearLayout dotLayout = ViewBindings.findChildViewById(rootView, id);
      if (dotLayout == null) {
        break missingId;
      }

      // Reached only if dot_lays was found. If vp is absent, id holds R.id.vp at the break, so the
      // message names vp rather than dot_lays.
      id = R.id.vp;
      InsideViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new CoursedetailsCarouselLayoutBinding((LinearLayout) rootView, dotLayout, viewPager);
    }
    // Converts the failing id into its resource name for the message. If rootView has no resources
    // for that id, getResourceName throws its own exception instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
