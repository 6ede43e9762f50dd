/*
 * Binds the task detail header layout: its LinearLayout root, two nested LinearLayouts, and three
 * text views for a name, a description and a completion count. Creation goes through inflate into
 * bind, or straight to bind with an existing root. bind searches for the five children in order
 * and builds the binding only when all are found; otherwise it throws a NullPointerException
 * naming the first missing id.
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

/**
 * The root must be a LinearLayout, and five child views are required; none of the fields may end
 * up null.
 */
public final class LayoutTaskDetailHeaderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout ll;

  /**
   * A LinearLayout found by its own id, separate from the root; code that changes it leaves
   * rootView untouched.
   */
  @NonNull
  public final LinearLayout llCount;

  @NonNull
  public final TextView tvCompleteCount;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  public LayoutTaskDetailHeaderBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout ll,
      @NonNull LinearLayout llCount, @NonNull TextView tvCompleteCount, @NonNull TextView tvDesc,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ll = ll;
    this.llCount = llCount;
    this.tvCompleteCount = tvCompleteCount;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTaskDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the returned root has no container layout parameters yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTaskDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so layout parameters come from parent; the manual addView below
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.layout_task_detail_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTaskDetailHeaderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The two layouts are checked before the text views; if ll_count and tv_name are both missing,
    // only ll_count is reported.
    missingId: {
      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.ll_count;
      LinearLayout llCount = ViewBindings.findChildViewById(rootView, id);
      if (llCount == null) {
        break missingId;
      }

      id = R.id.tv_complete_count;
      TextView tvCompleteCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCompleteCount == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // All five lookups passed; the cast here is the one remaining failure point, throwing
      // ClassCastException for a non-LinearLayout root.
      return new LayoutTaskDetailHeaderBinding((LinearLayout) rootView, ll, llCount,
          tvCompleteCount, tvDesc, tvName);
    }
    // The numeric id is converted to its resource name so the message is readable, such as one
    // ending in id/tv_desc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
