/*
 * Binds the web description layout for a course. It reuses the header and buy section bindings,
 * and adds a ScrollView and a WebView. bind checks buylay, headerlay, scrollview and web_view in
 * that order, binding each include as soon as its root is found, then builds the holder around the
 * LinearLayout root.
 */
package com.jalritia.pbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalritia.pbook.R;

public final class ActivityCoursedetailswebdescLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Same type the course details binding builds from buylay, so both screens share one set of
   * fields for that section.
   */
  @NonNull
  public final CoursedetailsBuytryLayoutBinding buytryLayout;

  @NonNull
  public final CoursedetailsHeaderLayoutBinding headerLayout;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Typed as the framework WebView; bind assigns the web_view lookup directly, so another class
   * under that id throws ClassCastException.
   */
  @NonNull
  public final WebView webView;

  public ActivityCoursedetailswebdescLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CoursedetailsBuytryLayoutBinding buytryLayout,
      @NonNull CoursedetailsHeaderLayoutBinding headerLayout, @NonNull ScrollView scrollView,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.buytryLayout = buytryLayout;
    this.headerLayout = headerLayout;
    this.scrollView = scrollView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCoursedetailswebdescLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCoursedetailswebdescLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so inflate returns the layout root. When attachToParent is true,
    // the root is then added to the parent by hand.
    View root = inflater.inflate(R.layout.activity_coursedetailswebdesc_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCoursedetailswebdescLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.buylay;
      View buylay = ViewBindings.findChildViewById(rootView, id);
      if (buylay == null) {
        break missingId;
      }
      // Nested bind runs before headerlay is looked up; a missing view inside the buy section
      // throws from here with that section's own id.
      CoursedetailsBuytryLayoutBinding buytryLayout = CoursedetailsBuytryLayoutBinding.bind(buylay);

      id = R.id.headerlay;
      View headerlay = ViewBindings.findChildViewById(rootView, id);
      if (headerlay == null) {
        break missingId;
      }
      CoursedetailsHeaderLayoutBinding headerLayout = CoursedetailsHeaderLayoutBinding.bind(headerlay);

      id = R.id.scrollview;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // Final lookup. A null here breaks out with id still set to R.id.web_view.
      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Requires a LinearLayout root, otherwise the cast throws ClassCastException.
      return new ActivityCoursedetailswebdescLayoutBinding((LinearLayout) rootView, buytryLayout,
          headerLayout, scrollView, webView);
    }
    // Example: if buylay and headerlay bind but scrollview is missing, the message names
    // scrollview and web_view is never searched.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
