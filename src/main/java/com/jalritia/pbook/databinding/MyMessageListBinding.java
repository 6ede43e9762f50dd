/*
 * Binds the my_message_list layout, giving typed access to seven child views (two image views, one
 * FrameLayout and four text views) under a LinearLayout root. inflate creates the layout and hands
 * its root to bind. bind looks up all seven children by ID in a fixed order, and either returns a
 * complete binding or throws naming the first ID it could not find.
 */
package com.jalritia.pbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalritia.pbook.R;

public final class MyMessageListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ImageView delFlag;

  @NonNull
  public final FrameLayout relativeItem;

  @NonNull
  public final TextView timeMessage;

  @NonNull
  public final TextView titleMessage;

  /**
   * Looked up by R.id.unreadmsg, whose spelling differs from the field name.
   */
  @NonNull
  public final TextView unreadMsg;

  @NonNull
  public final ImageView userIconMessage;

  @NonNull
  public final TextView userTitleMessage;

  public MyMessageListBinding(@NonNull LinearLayout root, @NonNull ImageView delFlag,
      @NonNull FrameLayout relativeItem, @NonNull TextView timeMessage,
      @NonNull TextView titleMessage, @NonNull TextView unreadMsg,
      @NonNull ImageView userIconMessage, @NonNull TextView userTitleMessage) {
    this.root = root;
    this.delFlag = delFlag;
    this.relativeItem = relativeItem;
    this.timeMessage = timeMessage;
    this.titleMessage = titleMessage;
    this.unreadMsg = unreadMsg;
    this.userIconMessage = userIconMessage;
    this.userTitleMessage = userTitleMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static MyMessageListBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated with no parent, so its XML layout_* attributes yield no layout params
    // until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the new root for bind. The manual addView then
    // needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.my_message_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyMessageListBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one not found is reported by name.
    int id;
    // Because id is assigned before each lookup, a break leaves it holding the failing ID. For
    // example, if title_message is absent, the lookups for del_flag, relativeItem and time_message
    // succeed, the fourth one breaks, and the exception names title_message.
    missingId: {
      id = R.id.del_flag;
      // findChildViewById searches only rootView's descendants. It returns null for a rootView
      // that is not a ViewGroup, so this first lookup fails and del_flag is reported.
      ImageView delFlag = ViewBindings.findChildViewById(rootView, id);
      if (delFlag == null) {
        break missingId;
      }

      id = R.id.relativeItem;
      FrameLayout relativeItem = ViewBindings.findChildViewById(rootView, id);
      if (relativeItem == null) {
        break missingId;
      }

      id = R.id.time_message;
      TextView timeMessage = ViewBindings.findChildViewById(rootView, id);
      if (timeMessage == null) {
        break missingId;
      }

      id = R.id.title_message;
      TextView titleMessage = ViewBindings.findChildViewById(rootView, id);
      if (titleMessage == null) {
        break missingId;
      }

      id = R.id.unreadmsg;
      TextView unreadMsg = ViewBindings.findChildViewById(rootView, id);
      if (unreadMsg == null) {
        break missingId;
      }

      id = R.id.user_icon_message;
      ImageView userIconMessage = ViewBindings.findChildViewById(rootView, id);
      if (userIconMessage == null) {
        break missingId;
      }

      id = R.id.user_title_message;
      TextView userTitleMessage = ViewBindings.findChildViewById(rootView, id);
      if (userTitleMessage == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new MyMessageListBinding((LinearLayout) rootView, delFlag, relativeItem, timeMessage,
          titleMessage, unreadMsg, userIconMessage, userTitleMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
