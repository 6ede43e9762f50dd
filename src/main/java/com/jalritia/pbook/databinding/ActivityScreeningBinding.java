/*
 * Gives typed access to the views of the activity_screening layout, whose root is a
 * RelativeLayout. The inflate overloads build the tree and hand it to bind. bind resolves eight
 * descendants by id in order and reuses the root itself for a ninth field. It returns an instance
 * only when every lookup succeeds; otherwise it stops at the first gap with a NullPointerException
 * naming that id.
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

public final class ActivityScreeningBinding implements ViewBinding {
  /**
   * Same object as root: bind passes the one cast root view for both constructor parameters.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDisconnect1;

  @NonNull
  public final ImageView ivDisconnect2;

  @NonNull
  public final RelativeLayout rlTitle;

  /**
   * Not looked up by id; it is the root view itself, so it can never be the cause of a
   * missing-view error.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView tvChange2;

  @NonNull
  public final TextView tvConnect;

  @NonNull
  public final TextView tvDevicesName;

  @NonNull
  public final ImageView videoBtnClose;

  @NonNull
  public final TextView videoTxtTitle;

  public ActivityScreeningBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivDisconnect1,
      @NonNull ImageView ivDisconnect2, @NonNull RelativeLayout rlTitle,
      @NonNull RelativeLayout root, @NonNull TextView tvChange2, @NonNull TextView tvConnect,
      @NonNull TextView tvDevicesName, @NonNull ImageView videoBtnClose,
      @NonNull TextView videoTxtTitle) {
    this.rootView = rootView;
    this.ivDisconnect1 = ivDisconnect1;
    this.ivDisconnect2 = ivDisconnect2;
    this.rlTitle = rlTitle;
    this.root = root;
    this.tvChange2 = tvChange2;
    this.tvConnect = tvConnect;
    this.tvDevicesName = tvDevicesName;
    this.videoBtnClose = videoBtnClose;
    this.videoTxtTitle = videoTxtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScreeningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScreeningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater derive layout params for the root while attachToRoot
    // stays false; the optional attach happens separately below.
    View root = inflater.inflate(R.layout.activity_screening, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScreeningBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_disconnect1;
      ImageView ivDisconnect1 = ViewBindings.findChildViewById(rootView, R.id.iv_disconnect1);
      if (ivDisconnect1 == null) {
        break missingId;
      }

      id = R.id.iv_disconnect2;
      ImageView ivDisconnect2 = ViewBindings.findChildViewById(rootView, R.id.iv_disconnect2);
      if (ivDisconnect2 == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, R.id.rl_title);
      if (rlTitle == null) {
        break missingId;
      }

      // No id is recorded and no null check is made here, because this is the passed root rather
      // than a searched child. The cast fails with ClassCastException if the layout root is not a
      // RelativeLayout, before tv_change2 is searched.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.tv_change2;
      TextView tvChange2 = ViewBindings.findChildViewById(rootView, R.id.tv_change2);
      if (tvChange2 == null) {
        break missingId;
      }

      id = R.id.tv_connect;
      TextView tvConnect = ViewBindings.findChildViewById(rootView, R.id.tv_connect);
      if (tvConnect == null) {
        break missingId;
      }

      id = R.id.tv_devices_name;
      TextView tvDevicesName = ViewBindings.findChildViewById(rootView, R.id.tv_devices_name);
      if (tvDevicesName == null) {
        break missingId;
      }

      id = R.id.video_btn_close;
      ImageView videoBtnClose = ViewBindings.findChildViewById(rootView, R.id.video_btn_close);
      if (videoBtnClose == null) {
        break missingId;
      }

      id = R.id.video_txt_title;
      TextView videoTxtTitle = ViewBindings.findChildViewById(rootView, R.id.video_txt_title);
      if (videoTxtTitle == null) {
        // Breaking here leaves id at R.id.video_txt_title, the last of the eight lookups.
        break missingId;
      }

      // rootView is cast again for the first argument, so the rootView and root fields end up
      // referring to the same view.
      return new ActivityScreeningBinding((RelativeLayout) rootView, ivDisconnect1, ivDisconnect2,
          rlTitle, root, tvChange2, tvConnect, tvDevicesName, videoBtnClose, videoTxtTitle);
    }
    // Only the first missing id is reported. For example, if both iv_disconnect2 and tv_connect
    // are absent, the message names iv_disconnect2 because the search stops there.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
