/*
 * Wraps the activity_versionupdate_layout layout in an object holding typed references to its root
 * LinearLayout and nine children: a nested LinearLayout, two Buttons, two plain Views, a
 * RelativeLayout, two TextViews and a NumberProgressBar. The inflate methods inflate the layout
 * and delegate to bind. bind looks each child up by id in a fixed order, stops at the first one
 * that is absent, and reports it by resource name. Every field is final and assigned once, so an
 * instance stays tied to the view tree it was built from.
 */
package com.jalritia.pbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalritia.pbook.R;
import com.jalritia.pbook.controller.versionupdatedownload.NumberProgressBar;

public final class ActivityVersionupdateLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnlay;

  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final Button confirmBtn;

  @NonNull
  public final View downEmptylay;

  @NonNull
  public final View fgLine;

  @NonNull
  public final RelativeLayout lay1;

  @NonNull
  public final TextView newversioninfo;

  @NonNull
  public final NumberProgressBar numberBar;

  @NonNull
  public final TextView updatelog;

  /**
   * The constructor only assigns fields; it relies on bind to have rejected any null view before
   * it is called.
   */
  public ActivityVersionupdateLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnlay, @NonNull Button cancelBtn, @NonNull Button confirmBtn,
      @NonNull View downEmptylay, @NonNull View fgLine, @NonNull RelativeLayout lay1,
      @NonNull TextView newversioninfo, @NonNull NumberProgressBar numberBar,
      @NonNull TextView updatelog) {
    this.rootView = rootView;
    this.btnlay = btnlay;
    this.cancelBtn = cancelBtn;
    this.confirmBtn = confirmBtn;
    this.downEmptylay = downEmptylay;
    this.fgLine = fgLine;
    this.lay1 = lay1;
    this.newversioninfo = newversioninfo;
    this.numberBar = numberBar;
    this.updatelog = updatelog;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVersionupdateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container layout params are applied to the root; use the overload
    // below when a parent is available.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVersionupdateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is kept false for the inflater so the returned view is the layout root
    // itself; the root is attached afterwards when requested, which requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.activity_versionupdate_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVersionupdateLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Checks follow field declaration order, so when several views are absent only the earliest is
    // reported; with btnlay present and cancel_btn absent, the message names cancel_btn even if
    // later views are also missing.
    missingId: {
      id = R.id.btnlay;
      LinearLayout btnlay = ViewBindings.findChildViewById(rootView, id);
      if (btnlay == null) {
        break missingId;
      }

      id = R.id.cancel_btn;
      Button cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.confirm_btn;
      Button confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.down_emptylay;
      View downEmptylay = ViewBindings.findChildViewById(rootView, id);
      if (downEmptylay == null) {
        break missingId;
      }

      id = R.id.fg_line;
      View fgLine = ViewBindings.findChildViewById(rootView, id);
      if (fgLine == null) {
        break missingId;
      }

      id = R.id.lay1;
      RelativeLayout lay1 = ViewBindings.findChildViewById(rootView, id);
      if (lay1 == null) {
        break missingId;
      }

      id = R.id.newversioninfo;
      TextView newversioninfo = ViewBindings.findChildViewById(rootView, id);
      if (newversioninfo == null) {
        break missingId;
      }

      id = R.id.number_bar;
      // NumberProgressBar must be the type declared for number_bar in the layout.
      NumberProgressBar numberBar = ViewBindings.findChildViewById(rootView, id);
      if (numberBar == null) {
        break missingId;
      }

      id = R.id.updatelog;
      TextView updatelog = ViewBindings.findChildViewById(rootView, id);
      if (updatelog == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; reaching this line means
      // all nine lookups returned a view.
      return new ActivityVersionupdateLayoutBinding((LinearLayout) rootView, btnlay, cancelBtn,
          confirmBtn, downEmptylay, fgLine, lay1, newversioninfo, numberBar, updatelog);
    }
    // id still holds the view whose lookup failed, and getResourceName converts it into a
    // package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
