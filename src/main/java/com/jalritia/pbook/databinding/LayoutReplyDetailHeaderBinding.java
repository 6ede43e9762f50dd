/*
 * Wraps the reply detail header layout in a binding that exposes its root LinearLayout and four
 * child views as final fields. The one-argument inflate delegates to the three-argument form,
 * which inflates, optionally attaches, and hands the root to bind. bind looks up each child under
 * the root in a set order, and either builds the binding with all four found or throws a
 * NullPointerException that names the first missing id.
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
import com.jalritia.pbook.customer.RoundImageView;

/**
 * Instances are only as valid as the tree passed to bind; the fields are references into that
 * tree, not copies.
 */
public final class LayoutReplyDetailHeaderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RoundImageView iv;

  @NonNull
  public final TextView tvProblemName;

  @NonNull
  public final TextView tvUserLabel;

  @NonNull
  public final TextView tvUserName;

  public LayoutReplyDetailHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull RoundImageView iv, @NonNull TextView tvProblemName, @NonNull TextView tvUserLabel,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.iv = iv;
    this.tvProblemName = tvProblemName;
    this.tvUserLabel = tvUserLabel;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutReplyDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container, and nothing is
    // attached; the caller must add getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutReplyDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false here whatever the caller asks, and attachment is done
    // separately so the inflated root, not the parent, is what reaches bind.
    View root = inflater.inflate(R.layout.layout_reply_detail_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutReplyDetailHeaderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // If several views are missing, only the first in lookup order is reported: with
    // tv_problem_name and tv_user_name both gone, the message names tv_problem_name.
    missingId: {
      id = R.id.iv;
      RoundImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.tv_problem_name;
      TextView tvProblemName = ViewBindings.findChildViewById(rootView, id);
      if (tvProblemName == null) {
        break missingId;
      }

      id = R.id.tv_user_label;
      TextView tvUserLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvUserLabel == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // The constructor arguments follow the lookup order, and the root must be a LinearLayout or
      // this cast throws.
      return new LayoutReplyDetailHeaderBinding((LinearLayout) rootView, iv, tvProblemName,
          tvUserLabel, tvUserName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
