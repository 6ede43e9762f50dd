/*
 * Binds a LinearLayout whose content is three parallel groups, pre, now and end, each made of a
 * RelativeLayout, a TextView and a plain View. inflate builds the tree from the layout resource
 * and passes it to bind. bind looks up all nine children by ID and throws on the first one absent.
 * The constructor stores what bind found, and the final fields never change afterwards.
 */
package com.jalritia.pbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalritia.pbook.R;

/**
 * A view binding class for the layout {@code layout_course_status_cut.xml}.
 * The binding class allows you to access the views by referring to their IDs
 * directly.
 * 
 */
public final class LayoutCourseStatusCutBinding implements ViewBinding {
  @NonNull
  public final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.RelativeLayout endLayout;

  @NonNull
  public final android.widget.RelativeLayout nowLayout;

  @NonNull
  public final android.widget.RelativeLayout preLayout;

  @NonNull
  public final android.widget.TextView endText;

  @NonNull
  public final android.widget.TextView nowText;

  @NonNull
  public final android.widget.TextView preText;

  /**
   * Typed as plain View, so any view class under v_end is accepted; the same holds for nowView and
   * preView.
   */
  @NonNull
  public final android.view.View endView;

  @NonNull
  public final android.view.View nowView;

  @NonNull
  public final android.view.View preView;

  /**
   * Parameters follow bind's lookup order of layouts, then texts, then views, each group listed
   * end, now, pre. Swapping two arguments of the same type would still compile and would mix up
   * the groups.
   */
  public LayoutCourseStatusCutBinding(@NonNull android.widget.LinearLayout rootView,
      @NonNull android.widget.RelativeLayout endLayout,
      @NonNull android.widget.RelativeLayout nowLayout,
      @NonNull android.widget.RelativeLayout preLayout, @NonNull android.widget.TextView endText,
      @NonNull android.widget.TextView nowText, @NonNull android.widget.TextView preText,
      @NonNull android.view.View endView, @NonNull android.view.View nowView,
      @NonNull android.view.View preView) {
    this.rootView = rootView;
    this.endLayout = endLayout;
    this.nowLayout = nowLayout;
    this.preLayout = preLayout;
    this.endText = endText;
    this.nowText = nowText;
    this.preText = preText;
    this.endView = endView;
    this.nowView = nowView;
    this.preView = preView;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCourseStatusCutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCourseStatusCutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params but never attaches here; addView below needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_course_status_cut, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCourseStatusCutBinding bind(@NonNull View rootView) {
    int id;
    // The nine lookups run as rl_end, rl_now, rl_pre, tv_end, tv_now, tv_pre, v_end, v_now, v_pre,
    // and a null breaks out with id on that ID. If only tv_now were missing, the three layouts and
    // tv_end would be found and the message would name tv_now.
    missingId: {
      id = R.id.rl_end;
      RelativeLayout endLayout = ViewBindings.findChildViewById(rootView, id);
      if (endLayout == null) {
        break missingId;
      }

      id = R.id.rl_now;
      RelativeLayout nowLayout = ViewBindings.findChildViewById(rootView, id);
      if (nowLayout == null) {
        break missingId;
      }

      id = R.id.rl_pre;
      RelativeLayout preLayout = ViewBindings.findChildViewById(rootView, id);
      if (preLayout == null) {
        break missingId;
      }

      id = R.id.tv_end;
      TextView endText = ViewBindings.findChildViewById(rootView, id);
      if (endText == null) {
        break missingId;
      }

      id = R.id.tv_now;
      TextView nowText = ViewBindings.findChildViewById(rootView, id);
      if (nowText == null) {
        break missingId;
      }

      id = R.id.tv_pre;
      TextView preText = ViewBindings.findChildViewById(rootView, id);
      if (preText == null) {
        break missingId;
      }

      id = R.id.v_end;
      // View is the base type, so this lookup can fail only by returning null, never by a type
      // mismatch.
      View endView = ViewBindings.findChildViewById(rootView, id);
      if (endView == null) {
        break missingId;
      }

      id = R.id.v_now;
      View nowView = ViewBindings.findChildViewById(rootView, id);
      if (nowView == null) {
        break missingId;
      }

      id = R.id.v_pre;
      View preView = ViewBindings.findChildViewById(rootView, id);
      if (preView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after every lookup has succeeded.
      return new LayoutCourseStatusCutBinding((LinearLayout) rootView, endLayout, nowLayout,
          preLayout, endText, nowText, preText, endView, nowView, preView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
