/*
 * Binds item_drama_voice_right: a ConstraintLayout root with three ImageViews named apple1 to
 * apple3, an avatar, a voice icon, a voice-time text and a message background. Compared with the
 * left-hand binding, it has no toText or translation fields but adds the three apple views.
 * inflate creates the tree and calls bind, which checks all seven ids in order and returns one
 * binding, or throws NullPointerException naming the first missing one.
 */
package com.jalritia.pbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalritia.pbook.R;
import com.jalritia.pbook.customer.RoundImageView;

public final class ItemDramaVoiceRightBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * apple1, apple2 and apple3 are separate fields bound to iv_apple1, iv_apple2 and iv_apple3.
   * Each is required, so bind fails if any of the three is absent.
   */
  @NonNull
  public final ImageView apple1;

  @NonNull
  public final ImageView apple2;

  @NonNull
  public final ImageView apple3;

  @NonNull
  public final RoundImageView userAvatar;

  @NonNull
  public final ImageView voiceIcon;

  @NonNull
  public final TextView voiceTime;

  @NonNull
  public final View messageBg;

  public ItemDramaVoiceRightBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView apple1, @NonNull ImageView apple2, @NonNull ImageView apple3,
      @NonNull RoundImageView userAvatar, @NonNull ImageView voiceIcon,
      @NonNull TextView voiceTime, @NonNull View messageBg) {
    this.rootView = rootView;
    this.apple1 = apple1;
    this.apple2 = apple2;
    this.apple3 = apple3;
    this.userAvatar = userAvatar;
    this.voiceIcon = voiceIcon;
    this.voiceTime = voiceTime;
    this.messageBg = messageBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDramaVoiceRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDramaVoiceRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_drama_voice_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDramaVoiceRightBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The three apple lookups run first, so a layout missing both iv_apple2 and iv_user reports
      // iv_apple2, the earlier of the two.
      id = R.id.iv_apple1;
      ImageView apple1 = ViewBindings.findChildViewById(rootView, id);
      if (apple1 == null) {
        break missingId;
      }

      id = R.id.iv_apple2;
      ImageView apple2 = ViewBindings.findChildViewById(rootView, id);
      if (apple2 == null) {
        break missingId;
      }

      id = R.id.iv_apple3;
      ImageView apple3 = ViewBindings.findChildViewById(rootView, id);
      if (apple3 == null) {
        break missingId;
      }

      id = R.id.iv_user;
      RoundImageView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.iv_voice;
      ImageView voiceIcon = ViewBindings.findChildViewById(rootView, id);
      if (voiceIcon == null) {
        break missingId;
      }

      id = R.id.tv_voice_time;
      TextView voiceTime = ViewBindings.findChildViewById(rootView, id);
      if (voiceTime == null) {
        break missingId;
      }

      id = R.id.v_message_bg;
      View messageBg = ViewBindings.findChildViewById(rootView, id);
      if (messageBg == null) {
        break missingId;
      }

      // Argument order must match the constructor: the apple views, then avatar, icon, time text
      // and background.
      return new ItemDramaVoiceRightBinding((ConstraintLayout) rootView, apple1, apple2, apple3,
          userAvatar, voiceIcon, voiceTime, messageBg);
    }
    // id still holds the value set by the last attempted lookup, which is the one that returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
