/*
 * Gives typed access to the five required child views of the item_period layout and its
 * LinearLayout root. inflate builds the tree and passes the root to bind, which looks up the ids
 * in order and returns a full instance, or throws for the first id that is missing.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalritia.pbook.R;

public final class ItemPeriodBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final RelativeLayout rlCourse;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvName;

  public ItemPeriodBinding(@NonNull LinearLayout rootView, @NonNull ImageView iv,
      @NonNull RelativeLayout rlCourse, @NonNull TextView tvDesc, @NonNull TextView tvInfo,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.iv = iv;
    this.rlCourse = rlCourse;
    this.tvDesc = tvDesc;
    this.tvInfo = tvInfo;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPeriodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPeriodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the returned view is the layout root; parent, if given,
    // only supplies layout params before the optional addView below, which needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.item_period, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPeriodBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break leaves this block with id naming the failed lookup; for example, if tv_desc is
    // absent, iv and rl_course were found, id equals R.id.tv_desc, and tv_info and tv_name are not
    // checked.
    missingId: {
      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.rl_course;
      RelativeLayout rlCourse = ViewBindings.findChildViewById(rootView, id);
      if (rlCourse == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemPeriodBinding((LinearLayout) rootView, iv, rlCourse, tvDesc, tvInfo, tvName);
    }
    // Converts the failing id to its full resource name for the exception message; a missing view
    // is never signalled by returning null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
