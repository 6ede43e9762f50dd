/*
 * Gives typed access to the activity_interactive_video layout: a RelativeLayout root holding a
 * video container, a title bar with its text and close button, a centred restart image and a
 * VideoController bar. inflate builds the tree and passes its root to bind. bind looks up six
 * children by id in a fixed order and throws NullPointerException naming the first one it cannot
 * find. rootLayout and rootContainer end up as the same object, since both come from the root view
 * itself.
 */
package com.jalritia.pbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalritia.pbook.R;
import com.jalritia.pbook.activity.courseactivity.videointeractive.customer.VideoController;

/**
 * 互动视频的页面
 */
public final class ActivityInteractiveVideoBinding implements ViewBinding {
  /**
   * 根布局（RelativeLayout)
   */
  @NonNull
  public final RelativeLayout rootLayout;

  /**
   * center restart image
   */
  @NonNull
  public final ImageView centerRestartImage;

  /**
   * 视频播放控制条
   */
  @NonNull
  public final VideoController mediaController;

  /**
   * 根布局（RelativeLayout)
   */
  @NonNull
  public final RelativeLayout rootContainer;

  /**
   * close button
   */
  @NonNull
  public final ImageView closeButton;

  /**
   * 标题栏layout（RelativeLayout)
   */
  @NonNull
  public final RelativeLayout titleLayout;

  /**
   * 视频的标题
   */
  @NonNull
  public final TextView titleText;

  /**
   * 视频的容器
   */
  @NonNull
  public final RelativeLayout viewHolderLayout;

  /**
   * Arguments are stored without checks. bind passes the root twice, once as rootView and once as
   * rootContainer.
   */
  public ActivityInteractiveVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView centerRestartImage, @NonNull VideoController mediaController,
      @NonNull RelativeLayout rootContainer, @NonNull ImageView closeButton,
      @NonNull RelativeLayout titleLayout, @NonNull TextView titleText,
      @NonNull RelativeLayout viewHolderLayout) {
    this.rootLayout = rootView;
    this.centerRestartImage = centerRestartImage;
    this.mediaController = mediaController;
    this.rootContainer = rootContainer;
    this.closeButton = closeButton;
    this.titleLayout = titleLayout;
    this.titleText = titleText;
    this.viewHolderLayout = viewHolderLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityInteractiveVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInteractiveVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout params; attaching is done below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_interactive_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInteractiveVideoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each lookup, so when the block is left early it names the view that was
    // missing.
    missingId: {
      id = R.id.center_restart;
      ImageView centerRestartImage = ViewBindings.findChildViewById(rootView, id);
      if (centerRestartImage == null) {
        break missingId;
      }

      id = R.id.media_controller_bar;
      // The result is assigned to VideoController, so a view of another class under
      // media_controller_bar throws ClassCastException rather than reaching the missing-view
      // message.
      VideoController mediaController = ViewBindings.findChildViewById(rootView, id);
      if (mediaController == null) {
        break missingId;
      }

      // rootContainer gets no lookup; the root itself is cast. This runs after the first two
      // lookups, so with a root that is not a RelativeLayout, a missing center_restart or
      // media_controller_bar is still reported first. Otherwise ClassCastException is thrown
      // before the title-bar lookups.
      RelativeLayout rootContainer = (RelativeLayout) rootView;

      id = R.id.video_btn_close;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.video_lay_title;
      RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.video_txt_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.view_holder;
      RelativeLayout viewHolderLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewHolderLayout == null) {
        break missingId;
      }

      // Casting rootView again yields the same object already held in rootContainer, so the two
      // fields refer to one view.
      return new ActivityInteractiveVideoBinding((RelativeLayout) rootView, centerRestartImage,
          mediaController, rootContainer, closeButton, titleLayout, titleText, viewHolderLayout);
    }
    // Turns the numeric id into its package:type/entry resource name so the message says which
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
