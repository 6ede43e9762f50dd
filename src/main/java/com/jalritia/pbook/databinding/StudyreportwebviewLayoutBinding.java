/*
 * Binds the studyreportwebview_layout tree: a LinearLayout root holding a header sub-tree, a
 * progress bar, a scroll view and a web view. bind first finds the view with id headerlay and
 * wraps it in its own StudyreportwebviewHeaderLayoutBinding, then checks pb, scrollview and
 * web_view. The resulting object exposes the nested binding as the header field instead of a raw
 * view.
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

public final class StudyreportwebviewLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * A nested binding rather than a view. Its getRoot returns the view that was found under
   * R.id.headerlay.
   */
  @NonNull
  public final StudyreportwebviewHeaderLayoutBinding header;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final WebView webView;

  public StudyreportwebviewLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull StudyreportwebviewHeaderLayoutBinding header, @NonNull ProgressBar progressBar,
      @NonNull ScrollView scrollView, @NonNull WebView webView) {
    this.rootView = rootView;
    this.header = header;
    this.progressBar = progressBar;
    this.scrollView = scrollView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StudyreportwebviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StudyreportwebviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams. A non-null parent is needed when attachToParent is
    // true, because addView is called on it.
    View root = inflater.inflate(R.layout.studyreportwebview_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StudyreportwebviewLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.headerlay;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The nested bind can throw on its own before the remaining lookups here run. In that case
      // the error names an id missing inside the header, such as header_text, rather than pb,
      // scrollview or web_view.
      StudyreportwebviewHeaderLayoutBinding binding_header = StudyreportwebviewHeaderLayoutBinding.bind(header);

      id = R.id.pb;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.scrollview;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so the layout's top element must be a
      // LinearLayout.
      return new StudyreportwebviewLayoutBinding((LinearLayout) rootView, binding_header,
          progressBar, scrollView, webView);
    }
    // Only the four ids checked in this method reach here. A failure inside the header has already
    // propagated out of the nested bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
