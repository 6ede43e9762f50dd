/*
 * Wraps the activity_web_post layout: a RelativeLayout root with five required children, namely
 * two layouts, an image, a progress bar and a WebView. The single-argument inflate forwards with a
 * null parent and false. The three-argument one inflates and optionally attaches. Both finish in
 * bind, which resolves the five children in order and either returns a complete binding or throws,
 * naming the first id it could not find.
 */
package com.jalritia.pbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalritia.pbook.R;

public final class ActivityWebPostBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout desktopTaskbar;

  @NonNull
  public final LinearLayout headerLeft;

  @NonNull
  public final ImageView leftImage;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final WebView webView;

  public ActivityWebPostBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout desktopTaskbar, @NonNull LinearLayout headerLeft,
      @NonNull ImageView leftImage, @NonNull ProgressBar progressBar, @NonNull WebView webView) {
    this.rootView = rootView;
    this.desktopTaskbar = desktopTaskbar;
    this.headerLeft = headerLeft;
    this.leftImage = leftImage;
    this.progressBar = progressBar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebPostBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_web_post, parent, false);
    if (attachToParent) {
      // Attaching here rather than through the inflater keeps the add optional; parent must be
      // non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebPostBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.desktop_taskbar;
      RelativeLayout desktopTaskbar = ViewBindings.findChildViewById(rootView, R.id.desktop_taskbar);
      if (desktopTaskbar == null) {
        break missingId;
      }

      id = R.id.header_left;
      LinearLayout headerLeft = ViewBindings.findChildViewById(rootView, R.id.header_left);
      if (headerLeft == null) {
        break missingId;
      }

      id = R.id.left_img;
      ImageView leftImage = ViewBindings.findChildViewById(rootView, R.id.left_img);
      if (leftImage == null) {
        break missingId;
      }

      // pb and web_view are the same ids that activity_web uses; each bind searches only under its
      // own root, so the shared ids do not clash.
      id = R.id.pb;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, R.id.pb);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, R.id.web_view);
      if (webView == null) {
        break missingId;
      }

      // Arguments are passed by position in constructor order; all five child types differ here,
      // so a misordered call would fail to compile rather than bind the wrong view.
      return new ActivityWebPostBinding((RelativeLayout) rootView, desktopTaskbar, headerLeft,
          leftImage, progressBar, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
