/*
 * Turns cmdcourselist_v2_layout into typed references: two buttons, a FrameLayout, two plain Views
 * and an included header. For the header, bind wraps the found view in a LayoutHeaderBinding, so
 * the header's own children are reached through that nested binding. A missing child stops the
 * lookups and throws with that child's id. Otherwise getRoot returns the top LinearLayout.
 */
package com.jalritia.pbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalritia.pbook.R;

public final class CmdcourselistV2LayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View avv;

  @NonNull
  public final Button btnPackage;

  @NonNull
  public final Button btnSingle;

  /**
   * Holds a nested binding rather than a View; its root is the view found under R.id.header.
   */
  @NonNull
  public final LayoutHeaderBinding header;

  @NonNull
  public final FrameLayout loginContent;

  @NonNull
  public final View myInfoLine2;

  /**
   * Takes the already-built header binding, not the header view, and performs no checks of its
   * own.
   */
  public CmdcourselistV2LayoutBinding(@NonNull LinearLayout rootView, @NonNull View avv,
      @NonNull Button btnPackage, @NonNull Button btnSingle, @NonNull LayoutHeaderBinding header,
      @NonNull FrameLayout loginContent, @NonNull View myInfoLine2) {
    this.rootView = rootView;
    this.avv = avv;
    this.btnPackage = btnPackage;
    this.btnSingle = btnSingle;
    this.header = header;
    this.loginContent = loginContent;
    this.myInfoLine2 = myInfoLine2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CmdcourselistV2LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's XML layout parameters are discarded until the view is placed
    // in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CmdcourselistV2LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the parent is used only for layout parameters and attachment
    // happens once below.
    View root = inflater.inflate(R.layout.cmdcourselist_v2_layout, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CmdcourselistV2LayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing breaks out and is reported by its id.
    int id;
    // id tracks the current lookup. For example, if my_info_line2 is absent, the five earlier
    // lookups and the header wrap complete, then R.id.my_info_line2 is reported.
    missingId: {
      id = R.id.avv;
      View avv = ViewBindings.findChildViewById(rootView, id);
      if (avv == null) {
        break missingId;
      }

      id = R.id.btn_package;
      Button btnPackage = ViewBindings.findChildViewById(rootView, id);
      if (btnPackage == null) {
        break missingId;
      }

      id = R.id.btn_single;
      Button btnSingle = ViewBindings.findChildViewById(rootView, id);
      if (btnSingle == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // LayoutHeaderBinding.bind runs on the header view before login_content and my_info_line2
      // are looked up.
      LayoutHeaderBinding binding_header = LayoutHeaderBinding.bind(header);

      id = R.id.login_content;
      FrameLayout loginContent = ViewBindings.findChildViewById(rootView, id);
      if (loginContent == null) {
        break missingId;
      }

      id = R.id.my_info_line2;
      View myInfoLine2 = ViewBindings.findChildViewById(rootView, id);
      if (myInfoLine2 == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if the layout's top view is of
      // another type.
      return new CmdcourselistV2LayoutBinding((LinearLayout) rootView, avv, btnPackage, btnSingle,
          binding_header, loginContent, myInfoLine2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
