/*
 * Gives typed access to the dialog_live_ban layout: its two buttons, four text views and divider.
 * Both inflate overloads build the tree and pass its root to bind, which finds each required child
 * by id and only then calls the constructor. bind also works on a tree inflated elsewhere. A
 * missing child makes bind throw instead of returning a partial binding.
 */
package com.jalritia.pbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalritia.pbook.R;

public final class DialogLiveBanBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnCdialogLeft;

  @NonNull
  public final Button btnCdialogRight;

  @NonNull
  public final TextView tv2h;

  @NonNull
  public final TextView tv5m;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvOther;

  @NonNull
  public final View viewCdialogBtnDivider;

  public DialogLiveBanBinding(@NonNull LinearLayout rootView, @NonNull Button btnCdialogLeft,
      @NonNull Button btnCdialogRight, @NonNull TextView tv2h, @NonNull TextView tv5m,
      @NonNull TextView tvMessage, @NonNull TextView tvOther,
      @NonNull View viewCdialogBtnDivider) {
    this.rootView = rootView;
    this.btnCdialogLeft = btnCdialogLeft;
    this.btnCdialogRight = btnCdialogRight;
    this.tv2h = tv2h;
    this.tv5m = tv5m;
    this.tvMessage = tvMessage;
    this.tvOther = tvOther;
    this.viewCdialogBtnDivider = viewCdialogBtnDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLiveBanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLiveBanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is left to the addView below, so bind
    // gets the layout's own root; inflating with attach set to true would return the parent
    // instead.
    View root = inflater.inflate(R.layout.dialog_live_ban, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLiveBanBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so after a break it still names the first missing view.
    // Lookups run in field order, so a missing left button is reported before any later one.
    missingId: {
      id = R.id.btn_cdialog_left;
      Button btnCdialogLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnCdialogLeft == null) {
        break missingId;
      }

      id = R.id.btn_cdialog_right;
      Button btnCdialogRight = ViewBindings.findChildViewById(rootView, id);
      if (btnCdialogRight == null) {
        break missingId;
      }

      id = R.id.tv_2h;
      TextView tv2h = ViewBindings.findChildViewById(rootView, id);
      if (tv2h == null) {
        break missingId;
      }

      id = R.id.tv_5m;
      TextView tv5m = ViewBindings.findChildViewById(rootView, id);
      if (tv5m == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_other;
      TextView tvOther = ViewBindings.findChildViewById(rootView, id);
      if (tvOther == null) {
        break missingId;
      }

      id = R.id.view_cdialog_btn_divider;
      View viewCdialogBtnDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewCdialogBtnDivider == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new DialogLiveBanBinding((LinearLayout) rootView, btnCdialogLeft, btnCdialogRight,
          tv2h, tv5m, tvMessage, tvOther, viewCdialogBtnDivider);
    }
    // Example: if both buttons are found but tv_2h is absent, id is left at R.id.tv_2h and the
    // message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
