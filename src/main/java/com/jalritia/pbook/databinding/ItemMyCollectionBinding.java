/*
 * Binds the item_my_collection layout, a LinearLayout root holding three text views and a plain
 * View, to typed final fields. Both inflate overloads inflate that layout and hand the result to
 * bind. bind also works on a view created elsewhere. It resolves each child by id and calls the
 * constructor only when all are present.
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

public final class ItemMyCollectionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * This is not a child view: bind sets it to the cast root, so it and rootView are one object.
   */
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView tvApprovalStatus;

  @NonNull
  public final TextView tvProblemName;

  @NonNull
  public final TextView tvProblemStatus;

  /**
   * This is declared as a plain View, so bind checks only that a view with id view exists, not its
   * widget type.
   */
  @NonNull
  public final View view;

  public ItemMyCollectionBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layout,
      @NonNull TextView tvApprovalStatus, @NonNull TextView tvProblemName,
      @NonNull TextView tvProblemStatus, @NonNull View view) {
    this.rootView = rootView;
    this.layout = layout;
    this.tvApprovalStatus = tvApprovalStatus;
    this.tvProblemName = tvProblemName;
    this.tvProblemStatus = tvProblemStatus;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater, and parent only supplies layout params.
    // The manual addView below needs a non-null parent whenever the flag is true.
    View root = inflater.inflate(R.layout.item_my_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is cast to LinearLayout first, so a root of another type fails with
   * ClassCastException before any id check.
   */
  @NonNull
  public static ItemMyCollectionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    LinearLayout layout = (LinearLayout) rootView;

    int id;
    // The checks run in order: tv_approval_status, tv_problem_name, tv_problem_status, then view.
    // The first null breaks out with id still naming that view, and the remaining ones go
    // unchecked.
    missingId: {
      id = R.id.tv_approval_status;
      TextView tvApprovalStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvApprovalStatus == null) {
        break missingId;
      }

      id = R.id.tv_problem_name;
      TextView tvProblemName = ViewBindings.findChildViewById(rootView, id);
      if (tvProblemName == null) {
        break missingId;
      }

      id = R.id.tv_problem_status;
      TextView tvProblemStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvProblemStatus == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new ItemMyCollectionBinding((LinearLayout) rootView, layout, tvApprovalStatus,
          tvProblemName, tvProblemStatus, view);
    }
    // This is reached only through a break. It resolves id to its resource name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
