/*
 * Binds an inflated teacher-message list item rooted at a LinearLayout, exposing a RoundImageView,
 * delete and modify icons, and three text views. inflate inflates the layout and delegates to
 * bind. bind resolves six children by id in order and throws, naming the first missing one;
 * llTeacher is the root itself rather than a child.
 */
package com.jalritia.pbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalritia.pbook.R;
import com.jalritia.pbook.customer.RoundImageView;

public final class ItemTeacherMessageListBinding implements ViewBinding {
  /**
   * The same object as llTeacher, since bind passes the root for both.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RoundImageView iv;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivModify;

  @NonNull
  public final LinearLayout llTeacher;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  /**
   * Stores the references as given; only bind checks that each child exists.
   */
  public ItemTeacherMessageListBinding(@NonNull LinearLayout rootView, @NonNull RoundImageView iv,
      @NonNull ImageView ivDelete, @NonNull ImageView ivModify, @NonNull LinearLayout llTeacher,
      @NonNull TextView tvContent, @NonNull TextView tvName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.iv = iv;
    this.ivDelete = ivDelete;
    this.ivModify = ivModify;
    this.llTeacher = llTeacher;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTeacherMessageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeacherMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachment follows if requested and then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_teacher_message_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout. The llTeacher cast runs after three lookups, so a
   * non-LinearLayout root that has iv, iv_delete and iv_modify fails there with
   * ClassCastException.
   */
  @NonNull
  public static ItemTeacherMessageListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv;
      RoundImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_modify;
      ImageView ivModify = ViewBindings.findChildViewById(rootView, id);
      if (ivModify == null) {
        break missingId;
      }

      // No lookup or null check: the root is reused, and id keeps iv_modify until tv_content
      // replaces it before the next possible break.
      LinearLayout llTeacher = (LinearLayout) rootView;

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemTeacherMessageListBinding((LinearLayout) rootView, iv, ivDelete, ivModify,
          llTeacher, tvContent, tvName, tvTime);
    }
    // Turns the id of the failed lookup into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
