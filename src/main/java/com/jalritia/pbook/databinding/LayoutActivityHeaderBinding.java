/*
 * Wraps the activity header layout, a RelativeLayout root holding a back container and two text
 * views, in one object of typed view references. The inflate overloads build the view tree from
 * the layout resource and pass it to bind. bind finds each child by ID and calls the constructor,
 * and it also accepts a tree inflated elsewhere.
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
 * A view binding class for the layout {@code layout_activity_header.xml}.
 * The binding class allows you to access the views by referring to their
 * IDs directly.
 * 
 */
public final class LayoutActivityHeaderBinding implements ViewBinding {
  @NonNull
  public final android.widget.RelativeLayout rootView;

  /**
   * {@code R.id.ll_back}
   */
  @NonNull
  public final android.widget.LinearLayout llBack;

  /**
   * The same view as the root.
   */
  @NonNull
  public final android.widget.RelativeLayout headerLayout;

  @NonNull
  public final android.widget.TextView otherText;

  @NonNull
  public final android.widget.TextView titleText;

  public LayoutActivityHeaderBinding(@NonNull android.widget.RelativeLayout rootView,
      @NonNull android.widget.LinearLayout llBack,
      @NonNull android.widget.RelativeLayout headerLayout,
      @NonNull android.widget.TextView otherText, @NonNull android.widget.TextView titleText) {
    this.rootView = rootView;
    this.llBack = llBack;
    this.headerLayout = headerLayout;
    this.otherText = otherText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public android.widget.RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutActivityHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutActivityHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root take its layout params from parent
    // while bind still receives the root itself. parent must be non-null when attachToParent is
    // true, or addView throws.
    View root = inflater.inflate(R.layout.layout_activity_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutActivityHeaderBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still holding the ID just tried, so the exception names
    // the first missing view. If ll_back is found but tv_other is not, the message carries
    // tv_other's resource name.
    missingId: {
      id = R.id.ll_back;
      LinearLayout llBack = ViewBindings.findChildViewById(rootView, id);
      if (llBack == null) {
        break missingId;
      }

      // Reuses the root rather than looking it up, so a root that is not a RelativeLayout throws
      // ClassCastException here.
      RelativeLayout headerLayout = (RelativeLayout) rootView;

      id = R.id.tv_other;
      TextView otherText = ViewBindings.findChildViewById(rootView, id);
      if (otherText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new LayoutActivityHeaderBinding((RelativeLayout) rootView, llBack, headerLayout,
          otherText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
