/*
 * Gives typed access to the layout_question_detail_header layout: a LinearLayout root with a
 * RoundImageView iv, an ll_task LinearLayout and five text views (tv_collection, tv_count,
 * tv_problem_name, tv_time, tv_user_name). The inflate overloads build the tree and pass it to
 * bind. bind looks up the seven ids in a fixed order, casts the root and constructs the binding.
 * The first id not found aborts bind with a NullPointerException carrying that id's resource name,
 * so no partly filled binding is returned.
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

public final class LayoutQuestionDetailHeaderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Looked up as the project's RoundImageView; a different view class under this id throws
   * ClassCastException in bind.
   */
  @NonNull
  public final RoundImageView iv;

  @NonNull
  public final LinearLayout llTask;

  @NonNull
  public final TextView tvCollection;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvProblemName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUserName;

  /**
   * Assigns without checks, so outside bind a caller must pass eight non-null views in this order,
   * root first.
   */
  public LayoutQuestionDetailHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull RoundImageView iv, @NonNull LinearLayout llTask, @NonNull TextView tvCollection,
      @NonNull TextView tvCount, @NonNull TextView tvProblemName, @NonNull TextView tvTime,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.iv = iv;
    this.llTask = llTask;
    this.tvCollection = tvCollection;
    this.tvCount = tvCount;
    this.tvProblemName = tvProblemName;
    this.tvTime = tvTime;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutQuestionDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutQuestionDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root gets parent's layout params but is attached only below. That step requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_question_detail_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws after addView, the root stays attached to parent.
    return bind(root);
  }

  @NonNull
  public static LayoutQuestionDetailHeaderBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // Each failed lookup leaves the block with id set to the id being searched; only a full run
    // reaches the constructor.
    missingId: {
      id = R.id.iv;
      RoundImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.ll_task;
      LinearLayout llTask = ViewBindings.findChildViewById(rootView, id);
      if (llTask == null) {
        break missingId;
      }

      id = R.id.tv_collection;
      TextView tvCollection = ViewBindings.findChildViewById(rootView, id);
      if (tvCollection == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_problem_name;
      TextView tvProblemName = ViewBindings.findChildViewById(rootView, id);
      if (tvProblemName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The last lookup, so tv_user_name is reported only when the six ids before it were found.
      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // The root is cast only after all seven lookups succeed, so a root that is not a
      // LinearLayout throws ClassCastException here.
      return new LayoutQuestionDetailHeaderBinding((LinearLayout) rootView, iv, llTask,
          tvCollection, tvCount, tvProblemName, tvTime, tvUserName);
    }
    // For example, with ll_task and tv_time both absent, the search stops at ll_task, id is
    // R.id.ll_task and the message ends with id/ll_task.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
