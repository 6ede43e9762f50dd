/*
 * Wraps the activity_trainingdesc layout in an object holding typed references to its root
 * LinearLayout, an included header exposed through its own nested binding, a RelativeLayout, a
 * TextView, a plain View and a WebView. Both inflate variants end in bind, which looks up the
 * children by id in a fixed order and throws a NullPointerException naming the first id it cannot
 * find.
 */
package com.jalritia.pbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalritia.pbook.R;

public final class ActivityTrainingdescBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CoursedetailsHeaderLayoutBinding headerlay;

  @NonNull
  public final RelativeLayout lay1;

  @NonNull
  public final TextView txt1;

  @NonNull
  public final View view1;

  @NonNull
  public final WebView webView;

  public ActivityTrainingdescBinding(@NonNull LinearLayout rootView,
      @NonNull CoursedetailsHeaderLayoutBinding headerlay, @NonNull RelativeLayout lay1,
      @NonNull TextView txt1, @NonNull View view1, @NonNull WebView webView) {
    this.rootView = rootView;
    this.headerlay = headerlay;
    this.lay1 = lay1;
    this.txt1 = txt1;
    this.view1 = view1;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTrainingdescBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root receives no layout params from a container, which matters if the
    // root is later added to a parent by hand.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrainingdescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_trainingdesc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTrainingdescBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // The headerlay lookup comes first, so a layout that lacks it fails before any other view is
    // checked.
    missingId: {
      id = R.id.headerlay;
      View headerlay = ViewBindings.findChildViewById(rootView, id);
      if (headerlay == null) {
        break missingId;
      }
      // The included header gets its own binding object; its children are then reached as fields
      // of headerlay instead of being looked up here.
      CoursedetailsHeaderLayoutBinding binding_headerlay = CoursedetailsHeaderLayoutBinding.bind(headerlay);

      id = R.id.lay1;
      RelativeLayout lay1 = ViewBindings.findChildViewById(rootView, id);
      if (lay1 == null) {
        break missingId;
      }

      id = R.id.txt1;
      TextView txt1 = ViewBindings.findChildViewById(rootView, id);
      if (txt1 == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // The Java field name webView maps to the layout id web_view; the lookup uses the layout id.
      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root element; reaching this line means all five lookups
      // succeeded.
      return new ActivityTrainingdescBinding((LinearLayout) rootView, binding_headerlay, lay1, txt1,
          view1, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
