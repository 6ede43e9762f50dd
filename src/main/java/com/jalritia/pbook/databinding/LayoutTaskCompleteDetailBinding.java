/*
 * Collects the twelve child views of the task completion detail layout, plus its LinearLayout
 * root, into one binding of final fields. inflate creates the view tree and passes its root to
 * bind, which resolves every child id in a fixed order before calling the constructor. Any missing
 * id stops the process with a NullPointerException naming that id, so a binding exists only when
 * all thirteen references are present. The constructor takes its arguments in the same order the
 * lookups run, which is also the field order.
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

/**
 * Three fields share the RoundImageView type, and one child is itself an ExpandableTextView; each
 * keeps the exact type that bind casts to.
 */
public final class LayoutTaskCompleteDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageButton expandCollapse;

  @NonNull
  public final ExpandableTextView expandTextView;

  @NonNull
  public final TextView expandableText;

  @NonNull
  public final RoundImageView iv;

  @NonNull
  public final RoundImageView ivImage;

  @NonNull
  public final RoundImageView ivVideo;

  @NonNull
  public final ImageView ivVideoStop;

  @NonNull
  public final WikiRadioBtn radioBtn;

  @NonNull
  public final RelativeLayout rlVideo;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUserName;

  /**
   * Parameters are positional and several share a type, so swapping two same-typed arguments
   * compiles but points fields at the wrong views.
   */
  public LayoutTaskCompleteDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton expandCollapse, @NonNull ExpandableTextView expandTextView,
      @NonNull TextView expandableText, @NonNull RoundImageView iv,
      @NonNull RoundImageView ivImage, @NonNull RoundImageView ivVideo,
      @NonNull ImageView ivVideoStop, @NonNull WikiRadioBtn radioBtn,
      @NonNull RelativeLayout rlVideo, @NonNull TextView tvEmpty, @NonNull TextView tvTime,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.expandCollapse = expandCollapse;
    this.expandTextView = expandTextView;
    this.expandableText = expandableText;
    this.iv = iv;
    this.ivImage = ivImage;
    this.ivVideo = ivVideo;
    this.ivVideoStop = ivVideoStop;
    this.radioBtn = radioBtn;
    this.rlVideo = rlVideo;
    this.tvEmpty = tvEmpty;
    this.tvTime = tvTime;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTaskCompleteDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false; the caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTaskCompleteDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The optional parent only provides layout parameters here; attachToParent then adds the root
    // by hand, and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_task_complete_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTaskCompleteDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Every id below is searched from the root, regardless of how deeply its view is nested in the
    // layout.
    missingId: {
      id = R.id.expand_collapse;
      // The generic result is cast on assignment, so a view of a different type under
      // expand_collapse throws ClassCastException instead of being reported as missing.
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
      // The same three lookup steps repeat for every child: set id, search, and break out if the
      // result is null.
      RoundImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_image;
      // ivImage and ivVideo use the same RoundImageView type, so a layout that swaps their ids
      // still binds without error.
      RoundImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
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

      id = R.id.radio_btn;
      WikiRadioBtn radioBtn = ViewBindings.findChildViewById(rootView, id);
      if (radioBtn == null) {
        break missingId;
      }

      id = R.id.rl_video;
      // rl_video is bound as a RelativeLayout, while the video image views are looked up
      // separately by their own ids.
      RelativeLayout rlVideo = ViewBindings.findChildViewById(rootView, id);
      if (rlVideo == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      // This last check means all twelve children have been found, so the constructor below
      // receives no nulls.
      if (tvUserName == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order exactly; the root cast
      // requires a LinearLayout.
      return new LayoutTaskCompleteDetailBinding((LinearLayout) rootView, expandCollapse,
          expandTextView, expandableText, iv, ivImage, ivVideo, ivVideoStop, radioBtn, rlVideo,
          tvEmpty, tvTime, tvUserName);
    }
    // Reached only from a break, when id still holds the value set just before the failed lookup;
    // for example a missing tv_time yields a message ending in id/tv_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
