/*
 * Gives typed access to the activate_courselearnsing_layout hierarchy. Both inflate overloads lead
 * into bind, which requires five children under the root LinearLayout and builds the binding only
 * once all of them are present. Otherwise it throws a NullPointerException carrying the resource
 * name of the missing id.
 */
package com.jalritia.pbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalritia.pbook.R;
import com.jalritia.pbook.widget.MyScrollView;

public final class ActivateCourselearnsingLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final LinearLayout dynamicLay;

  @NonNull
  public final RelativeLayout headLay;

  @NonNull
  public final ImageView imgBg;

  /**
   * Typed as MyScrollView, so the view with id scrollView must be of that class or a subclass, or
   * bind throws ClassCastException on assignment.
   */
  @NonNull
  public final MyScrollView scrollView;

  public ActivateCourselearnsingLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeBtn, @NonNull LinearLayout dynamicLay,
      @NonNull RelativeLayout headLay, @NonNull ImageView imgBg,
      @NonNull MyScrollView scrollView) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.dynamicLay = dynamicLay;
    this.headLay = headLay;
    this.imgBg = imgBg;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivateCourselearnsingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivateCourselearnsingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root is returned because the inflater is told not to attach; any attaching is
    // done just below.
    View root = inflater.inflate(R.layout.activate_courselearnsing_layout, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivateCourselearnsingLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Children are resolved in the order closebtn, dynamiclay, headlay, img_bg, scrollView, and
    // each failure breaks here with id naming the failed entry.
    missingId: {
      id = R.id.closebtn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.dynamiclay;
      LinearLayout dynamicLay = ViewBindings.findChildViewById(rootView, id);
      if (dynamicLay == null) {
        break missingId;
      }

      id = R.id.headlay;
      RelativeLayout headLay = ViewBindings.findChildViewById(rootView, id);
      if (headLay == null) {
        break missingId;
      }

      id = R.id.img_bg;
      ImageView imgBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBg == null) {
        break missingId;
      }

      // This resource id is camel case, unlike the others, so the exception would report it under
      // that exact name.
      id = R.id.scrollView;
      MyScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      return new ActivateCourselearnsingLayoutBinding((LinearLayout) rootView, closeBtn,
          dynamicLay, headLay, imgBg, scrollView);
    }
    // Example: if headlay is missing, closebtn and dynamiclay have already resolved, id equals
    // R.id.headlay, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
