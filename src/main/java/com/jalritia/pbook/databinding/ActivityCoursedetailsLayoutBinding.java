/*
 * Holds the course details screen's views, four of them as nested bindings and one as a
 * MyScrollView. bind finds each include root by id and hands it straight to that section's own
 * bind, so the nested holders are complete before this one is built. Callers reach a section's
 * views through the matching field, for example headerLayout, and not from this object's root.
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
import com.jalritia.pbook.widget.MyScrollView;

public final class ActivityCoursedetailsLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Nested holder built from the view with id banner, so the banner section's children are reached
   * through this field.
   */
  @NonNull
  public final CoursedetailsCarouselLayoutBinding carouselLayout;

  @NonNull
  public final CoursedetailsBuytryLayoutBinding buytryLayout;

  @NonNull
  public final CoursedetailsDescLayoutBinding descLayout;

  @NonNull
  public final CoursedetailsHeaderLayoutBinding headerLayout;

  @NonNull
  public final MyScrollView scrollView;

  public ActivityCoursedetailsLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CoursedetailsCarouselLayoutBinding carouselLayout,
      @NonNull CoursedetailsBuytryLayoutBinding buytryLayout,
      @NonNull CoursedetailsDescLayoutBinding descLayout,
      @NonNull CoursedetailsHeaderLayoutBinding headerLayout, @NonNull MyScrollView scrollView) {
    this.rootView = rootView;
    this.carouselLayout = carouselLayout;
    this.buytryLayout = buytryLayout;
    this.descLayout = descLayout;
    this.headerLayout = headerLayout;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCoursedetailsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCoursedetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params; attach is false so the layout root, not the parent,
    // reaches bind.
    View root = inflater.inflate(R.layout.activity_coursedetails_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCoursedetailsLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The sections are checked in a fixed order: banner, buylay, coursedetails_desc_layout,
    // headerlay, then scrollview. The first one missing is the one reported.
    missingId: {
      id = R.id.banner;
      View banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }
      // A nested bind runs as soon as its root is found. If that section lacks one of its own
      // views, its exception comes out of this call before any later id here is checked.
      CoursedetailsCarouselLayoutBinding carouselLayout = CoursedetailsCarouselLayoutBinding.bind(banner);

      id = R.id.buylay;
      View buylay = ViewBindings.findChildViewById(rootView, id);
      if (buylay == null) {
        break missingId;
      }
      // The same binding type is bound from buylay in ActivityCoursedetailswebdescLayoutBinding,
      // so both screens share one set of buy section fields.
      CoursedetailsBuytryLayoutBinding buytryLayout = CoursedetailsBuytryLayoutBinding.bind(buylay);

      id = R.id.coursedetails_desc_layout;
      View coursedetailsDescLayout = ViewBindings.findChildViewById(rootView, id);
      if (coursedetailsDescLayout == null) {
        break missingId;
      }
      CoursedetailsDescLayoutBinding descLayout = CoursedetailsDescLayoutBinding.bind(coursedetailsDescLayout);

      id = R.id.headerlay;
      View headerlay = ViewBindings.findChildViewById(rootView, id);
      if (headerlay == null) {
        break missingId;
      }
      CoursedetailsHeaderLayoutBinding headerLayout = CoursedetailsHeaderLayoutBinding.bind(headerlay);

      // scrollview is bound as the app's MyScrollView type; a view of another class under this id
      // throws ClassCastException on assignment.
      id = R.id.scrollview;
      MyScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root. The nested bindings are passed in already bound, so
      // the constructor only stores them.
      return new ActivityCoursedetailsLayoutBinding((LinearLayout) rootView, carouselLayout,
          buytryLayout, descLayout, headerLayout, scrollView);
    }
    // Reached only through a break. Example: with banner and buylay present but no headerlay, id
    // holds R.id.headerlay and the message names that resource.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
