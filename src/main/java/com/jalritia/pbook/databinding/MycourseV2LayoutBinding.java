/*
 * Holds typed references to the views of the mycourse_v2_layout layout, whose root is a
 * LinearLayout. inflate builds the tree from that layout and passes it to bind. bind finds the
 * nine required children by id in a fixed order and returns a binding only if all of them exist;
 * otherwise it throws, naming the first missing id. Fields are final and set once in the
 * constructor.
 */
package com.jalritia.pbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalritia.pbook.R;

public final class MycourseV2LayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Typed as a plain View, like headerline, so bind accepts any view class found under this id.
   */
  @NonNull
  public final View avv;

  @NonNull
  public final TextView deliveryInquiry;

  @NonNull
  public final RelativeLayout desktopTaskbar;

  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final LinearLayout headerLeft;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final View headerline;

  @NonNull
  public final ImageView leftImg;

  @NonNull
  public final TextView shuoming;

  public MycourseV2LayoutBinding(@NonNull LinearLayout rootView, @NonNull View avv,
      @NonNull TextView deliveryInquiry, @NonNull RelativeLayout desktopTaskbar,
      @NonNull FrameLayout fl, @NonNull LinearLayout headerLeft, @NonNull TextView headerText,
      @NonNull View headerline, @NonNull ImageView leftImg, @NonNull TextView shuoming) {
    this.rootView = rootView;
    this.avv = avv;
    this.deliveryInquiry = deliveryInquiry;
    this.desktopTaskbar = desktopTaskbar;
    this.fl = fl;
    this.headerLeft = headerLeft;
    this.headerText = headerText;
    this.headerline = headerline;
    this.leftImg = leftImg;
    this.shuoming = shuoming;
  }

  /**
   * Returns the LinearLayout root, which bind obtains by casting the view passed to it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MycourseV2LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is passed as false and the root is added afterwards, so the binding wraps the
   * layout's own root. parent must be non-null when attachToParent is true.
   */
  @NonNull
  public static MycourseV2LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mycourse_v2_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each of the nine lookups sets id first, so a break leaves id naming the view that failed. For
   * example, a tree lacking header_text stops there, before headerline, left_img and shuoming are
   * checked.
   */
  @NonNull
  public static MycourseV2LayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.avv;
      View avv = ViewBindings.findChildViewById(rootView, id);
      if (avv == null) {
        break missingId;
      }

      id = R.id.delivery_inquiry;
      TextView deliveryInquiry = ViewBindings.findChildViewById(rootView, id);
      if (deliveryInquiry == null) {
        break missingId;
      }

      id = R.id.desktop_taskbar;
      RelativeLayout desktopTaskbar = ViewBindings.findChildViewById(rootView, id);
      if (desktopTaskbar == null) {
        break missingId;
      }

      id = R.id.fl;
      FrameLayout fl = ViewBindings.findChildViewById(rootView, id);
      if (fl == null) {
        break missingId;
      }

      id = R.id.header_left;
      LinearLayout headerLeft = ViewBindings.findChildViewById(rootView, id);
      if (headerLeft == null) {
        break missingId;
      }

      id = R.id.header_text;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.headerline;
      View headerline = ViewBindings.findChildViewById(rootView, id);
      if (headerline == null) {
        break missingId;
      }

      id = R.id.left_img;
      ImageView leftImg = ViewBindings.findChildViewById(rootView, id);
      if (leftImg == null) {
        break missingId;
      }

      id = R.id.shuoming;
      TextView shuoming = ViewBindings.findChildViewById(rootView, id);
      if (shuoming == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the tree's root is not a LinearLayout, even when all
      // nine children were found.
      return new MycourseV2LayoutBinding((LinearLayout) rootView, avv, deliveryInquiry,
          desktopTaskbar, fl, headerLeft, headerText, headerline, leftImg, shuoming);
    }
    // Turns the failing id into its resource name for the exception message, so the error points
    // at the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
