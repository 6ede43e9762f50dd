/*
 * Wraps the activity_tuition_manage layout in an object holding typed references to its root
 * LinearLayout and five TextViews. The inflate methods inflate the layout resource and pass the
 * root to bind, which resolves each TextView by id and builds the instance only if all five are
 * present. Callers then read or set text through the final public fields without further lookups.
 */
package com.jalritia.pbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalritia.pbook.R;

public final class ActivityTuitionManageBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvCanWithdraw;

  @NonNull
  public final TextView tvCantWithdraw;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvWithdrawEd;

  /**
   * The constructor stores the given references without checks; bind is the path that ensures none
   * of them is null.
   */
  public ActivityTuitionManageBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAmount,
      @NonNull TextView tvCanWithdraw, @NonNull TextView tvCantWithdraw, @NonNull TextView tvDetail,
      @NonNull TextView tvWithdrawEd) {
    this.rootView = rootView;
    this.tvAmount = tvAmount;
    this.tvCanWithdraw = tvCanWithdraw;
    this.tvCantWithdraw = tvCantWithdraw;
    this.tvDetail = tvDetail;
    this.tvWithdrawEd = tvWithdrawEd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTuitionManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTuitionManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that parent is used only for layout params; the
    // explicit addView below then attaches the root only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_tuition_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTuitionManageBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // The five lookups run in field order, and the first missing one ends the block; for example,
    // if tv_amount and tv_can_withdraw are found but tv_cant_withdraw is not, id is left at
    // R.id.tv_cant_withdraw.
    missingId: {
      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_can_withdraw;
      TextView tvCanWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (tvCanWithdraw == null) {
        break missingId;
      }

      id = R.id.tv_cant_withdraw;
      TextView tvCantWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (tvCantWithdraw == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_ed;
      TextView tvWithdrawEd = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawEd == null) {
        break missingId;
      }

      // The LinearLayout cast depends on the layout's root element type, and a mismatch throws
      // ClassCastException.
      return new ActivityTuitionManageBinding((LinearLayout) rootView, tvAmount, tvCanWithdraw,
          tvCantWithdraw, tvDetail, tvWithdrawEd);
    }
    // Reached only after a break, so id names the missing view; getResourceName turns it into a
    // readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
