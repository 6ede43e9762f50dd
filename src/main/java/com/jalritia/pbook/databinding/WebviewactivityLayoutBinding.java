/*
 * Binds the webviewactivity_layout layout, a LinearLayout root with a ProgressBar, a ScrollView
 * and a WebView beneath it. Callers either inflate the layout here or hand an existing root to
 * bind. bind resolves pb, scrollview and web_view in that fixed order and fails on the first one
 * it cannot find, so a layout missing all three reports pb.
 */
package com.jalritia.pbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalritia.pbook.R;

public final class WebviewactivityLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final ScrollView scrollview;

  @NonNull
  public final WebView webView;

  public WebviewactivityLayoutBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar pb,
      @NonNull ScrollView scrollview, @NonNull WebView webView) {
    this.rootView = rootView;
    this.pb = pb;
    this.scrollview = scrollview;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebviewactivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebviewactivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.webviewactivity_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebviewactivityLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing child view.
    int id;
    missingId: {
      id = R.id.pb;
      // The found view is assigned straight to ProgressBar, so a view with this ID but another
      // type raises a ClassCastException instead of the missing-view error.
      ProgressBar pb = ViewBindings.findChildViewById(rootView, id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.scrollview;
      ScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all three children were found, so a root of
      // another type is rejected at this point.
      return new WebviewactivityLayoutBinding((LinearLayout) rootView, pb, scrollview, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
