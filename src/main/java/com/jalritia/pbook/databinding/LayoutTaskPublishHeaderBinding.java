/*
 * Gives typed access to the task publishing header in layout_task_publish_header: a title
 * EditText, a description EditText, a selectable image and a LinearLayout. All four children are
 * required and are looked up under the root, which must be a LinearLayout. Unlike the image
 * layouts, no field here points at the root a second time. A binding comes from inflate then bind,
 * or from bind directly on an existing tree.
 */
package com.jalritia.pbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalritia.pbook.R;

public final class LayoutTaskPublishHeaderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final LinearLayout llCanreply;

  @NonNull
  public final EditText tvTaskDesc;

  @NonNull
  public final EditText tvTaskTitle;

  public LayoutTaskPublishHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivSelect, @NonNull LinearLayout llCanreply,
      @NonNull EditText tvTaskDesc, @NonNull EditText tvTaskTitle) {
    this.rootView = rootView;
    this.ivSelect = ivSelect;
    this.llCanreply = llCanreply;
    this.tvTaskDesc = tvTaskDesc;
    this.tvTaskTitle = tvTaskTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTaskPublishHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTaskPublishHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is attached after inflation, so a non-null parent is needed whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.layout_task_publish_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTaskPublishHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the exception below names the first missing view.
    int id;
    // Lookups run in the order iv_select, ll_canreply, tv_task_desc, tv_task_title. So if both the
    // description and the title are missing, the exception reports only tv_task_desc.
    missingId: {
      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.ll_canreply;
      LinearLayout llCanreply = ViewBindings.findChildViewById(rootView, id);
      if (llCanreply == null) {
        break missingId;
      }

      id = R.id.tv_task_desc;
      EditText tvTaskDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskDesc == null) {
        break missingId;
      }

      id = R.id.tv_task_title;
      EditText tvTaskTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskTitle == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a missing child is reported before a
      // wrong root type could raise ClassCastException.
      return new LayoutTaskPublishHeaderBinding((LinearLayout) rootView, ivSelect, llCanreply,
          tvTaskDesc, tvTaskTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
