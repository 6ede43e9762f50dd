/*
 * Binds the activity_msg_detail layout to typed references for its message views. inflate creates
 * the view tree and passes its root to bind. bind resolves each child by id, converts the
 * header_message view into a LayoutHeaderBinding, and constructs the binding only when every
 * lookup succeeded. Otherwise it throws with the name of the first absent id.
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

public final class ActivityMsgDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LayoutHeaderBinding headerMessage;

  @NonNull
  public final TextView infoMsg;

  @NonNull
  public final LinearLayout layMsgDetail;

  @NonNull
  public final TextView timeMsg;

  @NonNull
  public final TextView titleMsg;

  @NonNull
  public final ImageView userIconMsginfo;

  public ActivityMsgDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutHeaderBinding headerMessage, @NonNull TextView infoMsg,
      @NonNull LinearLayout layMsgDetail, @NonNull TextView timeMsg, @NonNull TextView titleMsg,
      @NonNull ImageView userIconMsginfo) {
    this.rootView = rootView;
    this.headerMessage = headerMessage;
    this.infoMsg = infoMsg;
    this.layMsgDetail = layMsgDetail;
    this.timeMsg = timeMsg;
    this.titleMsg = titleMsg;
    this.userIconMsginfo = userIconMsginfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMsgDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMsgDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached; attaching, when requested, happens through addView, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_msg_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMsgDetailBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id for the error message.
    int id;
    // Checks go header_message first, then the other five in order. The first null leaves the
    // block with that id kept for the message.
    missingId: {
      id = R.id.header_message;
      View headerMessage = ViewBindings.findChildViewById(rootView, id);
      if (headerMessage == null) {
        break missingId;
      }
      // Runs only after header_message is found, so the nested bind always receives an existing
      // view.
      LayoutHeaderBinding headerBinding = LayoutHeaderBinding.bind(headerMessage);

      id = R.id.info_msg;
      TextView infoMsg = ViewBindings.findChildViewById(rootView, id);
      if (infoMsg == null) {
        break missingId;
      }

      id = R.id.lay_msg_detail;
      LinearLayout layMsgDetail = ViewBindings.findChildViewById(rootView, id);
      if (layMsgDetail == null) {
        break missingId;
      }

      id = R.id.time_msg;
      TextView timeMsg = ViewBindings.findChildViewById(rootView, id);
      if (timeMsg == null) {
        break missingId;
      }

      id = R.id.title_msg;
      TextView titleMsg = ViewBindings.findChildViewById(rootView, id);
      if (titleMsg == null) {
        break missingId;
      }

      id = R.id.user_icon_msginfo;
      ImageView userIconMsginfo = ViewBindings.findChildViewById(rootView, id);
      if (userIconMsginfo == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ActivityMsgDetailBinding((LinearLayout) rootView, headerBinding, infoMsg,
          layMsgDetail, timeMsg, titleMsg, userIconMsginfo);
    }
    // id still holds the lookup that failed, so the exception reports that view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
