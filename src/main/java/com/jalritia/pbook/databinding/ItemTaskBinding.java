/*
 * Binds an inflated task item rooted at a LinearLayout, holding nineteen view fields besides the
 * root. They are an expandable text block, RoundImageViews for avatar, image and video, comment
 * and like controls, a WikiRadioBtn, a video container, and delete, time and user-name labels.
 * inflate inflates the layout and delegates to bind. bind looks up eighteen children by id in a
 * fixed order and throws, naming the first id not found. llCommentAndLike is not a separate child
 * but the root again.
 */
package com.jalritia.pbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalritia.pbook.R;
import com.jalritia.pbook.activity.wiki.custom.WikiRadioBtn;
import com.jalritia.pbook.customer.ExpandableTextView;
import com.jalritia.pbook.customer.RoundImageView;

public final class ItemTaskBinding implements ViewBinding {
  /**
   * The same LinearLayout object as llCommentAndLike.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageButton expandCollapse;

  /**
   * expandableText is searched for from the root, not from inside this view, so bind succeeds
   * wherever it sits in the item.
   */
  @NonNull
  public final ExpandableTextView expandTextView;

  @NonNull
  public final TextView expandableText;

  @NonNull
  public final RoundImageView iv;

  @NonNull
  public final ImageView ivComment;

  @NonNull
  public final RoundImageView ivImage;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final RoundImageView ivVideo;

  @NonNull
  public final ImageView ivVideoStop;

  /**
   * Not looked up by id: bind assigns the root view here, so it equals rootView and getRoot().
   */
  @NonNull
  public final LinearLayout llCommentAndLike;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final LinearLayout llLike;

  @NonNull
  public final WikiRadioBtn radioBtn;

  @NonNull
  public final RelativeLayout rlVideo;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUserName;

  /**
   * Takes the twenty references in field order; bind passes the root twice, as rootView and as
   * llCommentAndLike.
   */
  public ItemTaskBinding(@NonNull LinearLayout rootView, @NonNull ImageButton expandCollapse,
      @NonNull ExpandableTextView expandTextView, @NonNull TextView expandableText,
      @NonNull RoundImageView iv, @NonNull ImageView ivComment, @NonNull RoundImageView ivImage,
      @NonNull ImageView ivLike, @NonNull RoundImageView ivVideo, @NonNull ImageView ivVideoStop,
      @NonNull LinearLayout llCommentAndLike, @NonNull LinearLayout llComment,
      @NonNull LinearLayout llLike, @NonNull WikiRadioBtn radioBtn, @NonNull RelativeLayout rlVideo,
      @NonNull TextView tvComment, @NonNull TextView tvDelete, @NonNull TextView tvLike,
      @NonNull TextView tvTime, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.expandCollapse = expandCollapse;
    this.expandTextView = expandTextView;
    this.expandableText = expandableText;
    this.iv = iv;
    this.ivComment = ivComment;
    this.ivImage = ivImage;
    this.ivLike = ivLike;
    this.ivVideo = ivVideo;
    this.ivVideoStop = ivVideoStop;
    this.llCommentAndLike = llCommentAndLike;
    this.llComment = llComment;
    this.llLike = llLike;
    this.radioBtn = radioBtn;
    this.rlVideo = rlVideo;
    this.tvComment = tvComment;
    this.tvDelete = tvDelete;
    this.tvLike = tvLike;
    this.tvTime = tvTime;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent supply layout params without attaching; the caller's flag
    // decides attachment below, and a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.item_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout. The first cast, for llCommentAndLike, comes after nine
   * lookups. A wrong root type whose first nine children are all present fails there with
   * ClassCastException, not with a missing-id message.
   */
  @NonNull
  public static ItemTaskBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups follow this order; for example, if iv_like and tv_time are both absent, the break
      // happens at iv_like and only that id is reported.
      id = R.id.expand_collapse;
      ImageButton expandCollapse = ViewBindings.findChildViewById(rootView, id);
      if (expandCollapse == null) {
        break missingId;
      }

      id = R.id.expand_text_view;
      ExpandableTextView expandTextView = ViewBindings.findChildViewById(rootView, id);
      if (expandTextView == null) {
        break missingId;
      }

      id = R.id.expandable_text;
      TextView expandableText = ViewBindings.findChildViewById(rootView, id);
      if (expandableText == null) {
        break missingId;
      }

      id = R.id.iv;
      RoundImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_comment;
      ImageView ivComment = ViewBindings.findChildViewById(rootView, id);
      if (ivComment == null) {
        break missingId;
      }

      id = R.id.iv_image;
      RoundImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_like;
      ImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.iv_video;
      RoundImageView ivVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.iv_video_stop;
      ImageView ivVideoStop = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoStop == null) {
        break missingId;
      }

      // No null check or id update here: the value is the root itself, and the next lookup resets
      // id before any break can use it.
      LinearLayout llCommentAndLike = (LinearLayout) rootView;

      id = R.id.ll_comment;
      LinearLayout llComment = ViewBindings.findChildViewById(rootView, id);
      if (llComment == null) {
        break missingId;
      }

      id = R.id.ll_like;
      LinearLayout llLike = ViewBindings.findChildViewById(rootView, id);
      if (llLike == null) {
        break missingId;
      }

      id = R.id.radio_btn;
      WikiRadioBtn radioBtn = ViewBindings.findChildViewById(rootView, id);
      if (radioBtn == null) {
        break missingId;
      }

      id = R.id.rl_video;
      RelativeLayout rlVideo = ViewBindings.findChildViewById(rootView, id);
      if (rlVideo == null) {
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

      id = R.id.tv_like;
      TextView tvLike = ViewBindings.findChildViewById(rootView, id);
      if (tvLike == null) {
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

      // Reached only when all eighteen lookups succeed.
      return new ItemTaskBinding((LinearLayout) rootView, expandCollapse, expandTextView,
          expandableText, iv, ivComment, ivImage, ivLike, ivVideo, ivVideoStop, llCommentAndLike,
          llComment, llLike, radioBtn, rlVideo, tvComment, tvDelete, tvLike, tvTime, tvUserName);
    }
    // The id left by the failed lookup is resolved to its resource name, and the missing view
    // surfaces to callers as a NullPointerException carrying that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
