/*
 * Binds the item_comment layout, a LinearLayout root holding a RoundImageView, a WikiRadioBtn and
 * four text views, to typed fields. inflate builds the tree and passes the root to bind. bind
 * checks iv first, then casts the root, then looks up radio_btn, tv_comment, tv_delete, tv_time
 * and tv_user_name in that order. The first lookup that returns null stops binding with an
 * exception naming that id.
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
import com.jalritia.pbook.activity.wiki.custom.WikiRadioBtn;
import com.jalritia.pbook.customer.RoundImageView;

public final class ItemCommentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RoundImageView iv;

  /**
   * Refers to the root itself, filled by casting rootView in bind.
   */
  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final WikiRadioBtn radioBtn;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUserName;

  public ItemCommentBinding(@NonNull LinearLayout rootView, @NonNull RoundImageView iv,
      @NonNull LinearLayout llContainer, @NonNull WikiRadioBtn radioBtn,
      @NonNull TextView tvComment, @NonNull TextView tvDelete, @NonNull TextView tvTime,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.iv = iv;
    this.llContainer = llContainer;
    this.radioBtn = radioBtn;
    this.tvComment = tvComment;
    this.tvDelete = tvDelete;
    this.tvTime = tvTime;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, only provides layout params to the inflater; attaching happens
   * afterwards and needs a non-null parent.
   */
  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id last tried, so a break reports the first absent view in lookup order.
    // For example, if tv_delete is missing, the message names tv_delete even when later views are
    // missing too.
    missingId: {
      id = R.id.iv;
      RoundImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      // Runs after iv is found, so a missing iv is reported before a wrong root type would cause
      // ClassCastException here.
      LinearLayout llContainer = (LinearLayout) rootView;

      id = R.id.radio_btn;
      // The generic lookup returns the found view as WikiRadioBtn; a view with this id of another
      // type fails with ClassCastException.
      WikiRadioBtn radioBtn = ViewBindings.findChildViewById(rootView, id);
      if (radioBtn == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      return new ItemCommentBinding((LinearLayout) rootView, iv, llContainer, radioBtn, tvComment,
          tvDelete, tvTime, tvUserName);
    }
    // getResourceName gives the "package:type/entry" name of the id left by the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
