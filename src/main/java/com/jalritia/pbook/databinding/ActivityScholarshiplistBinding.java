/*
 * Binds the activity_scholarshiplist layout to typed fields under a LinearLayout root. inflate
 * inflates the layout and passes the root to bind. bind resolves ten children by id in a fixed
 * order, and it either builds the binding from them or throws a NullPointerException naming the
 * first one missing. Among them are a SwipeRefreshLayout and a RecyclerView, exposed as
 * refreshLayout and recyclerView. The binding holds only these references.
 */
package com.jalritia.pbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalritia.pbook.R;

public final class ActivityScholarshiplistBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Typed as plain View, so any view class under this id is accepted.
   */
  @NonNull
  public final View avv;

  @NonNull
  public final RelativeLayout desktopTaskbar;

  @NonNull
  public final LinearLayout headerLeft;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final ImageView leftImg;

  @NonNull
  public final LinearLayout nonelay;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView shuoming;

  @NonNull
  public final TextView textTipInfo;

  /**
   * Assigns without checks; only bind guarantees every argument is non-null.
   */
  public ActivityScholarshiplistBinding(@NonNull LinearLayout rootView, @NonNull View avv,
      @NonNull RelativeLayout desktopTaskbar, @NonNull LinearLayout headerLeft,
      @NonNull TextView headerText, @NonNull ImageView leftImg, @NonNull LinearLayout nonelay,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull TextView shuoming, @NonNull TextView textTipInfo) {
    this.rootView = rootView;
    this.avv = avv;
    this.desktopTaskbar = desktopTaskbar;
    this.headerLeft = headerLeft;
    this.headerText = headerText;
    this.leftImg = leftImg;
    this.nonelay = nonelay;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.shuoming = shuoming;
    this.textTipInfo = textTipInfo;
  }

  /**
   * Returns rootView with its LinearLayout type instead of plain View.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScholarshiplistBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent; the layout parameters written on the root in the layout
    // file are then not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScholarshiplistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value the layout's root rather than the parent, while a
    // parent still provides layout parameters. attachToParent true with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.activity_scholarshiplist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScholarshiplistBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id first, so a break leaves id pointing at the view that was not
    // found, and later lookups never run.
    missingId: {
      id = R.id.avv;
      View avv = ViewBindings.findChildViewById(rootView, id);
      if (avv == null) {
        break missingId;
      }

      id = R.id.desktop_taskbar;
      RelativeLayout desktopTaskbar = ViewBindings.findChildViewById(rootView, id);
      if (desktopTaskbar == null) {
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

      id = R.id.left_img;
      ImageView leftImg = ViewBindings.findChildViewById(rootView, id);
      if (leftImg == null) {
        break missingId;
      }

      id = R.id.nonelay;
      LinearLayout nonelay = ViewBindings.findChildViewById(rootView, id);
      if (nonelay == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.shuoming;
      TextView shuoming = ViewBindings.findChildViewById(rootView, id);
      if (shuoming == null) {
        break missingId;
      }

      id = R.id.text_tip_info;
      TextView textTipInfo = ViewBindings.findChildViewById(rootView, id);
      if (textTipInfo == null) {
        break missingId;
      }

      // Reached only with all ten views found; casting rootView to LinearLayout throws
      // ClassCastException for any other root type.
      return new ActivityScholarshiplistBinding((LinearLayout) rootView, avv, desktopTaskbar,
          headerLeft, headerText, leftImg, nonelay, recyclerView, refreshLayout, shuoming,
          textTipInfo);
    }
    // Example: with avv through recyclerView found but refreshLayout absent, id is
    // R.id.refreshLayout and the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
