/*
 * Binds item_drama_voice_left: a ConstraintLayout root with an avatar, a voice icon, three text
 * views and a message background view. inflate builds the view tree and passes its root to bind.
 * bind finds the six children by id in declaration order and returns them together, or throws on
 * the first id with no matching view. ItemDramaVoiceRightBinding looks up iv_user, iv_voice,
 * tv_voice_time and v_message_bg as well, each within its own root.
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

public final class ItemDramaVoiceLeftBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RoundImageView userAvatar;

  @NonNull
  public final ImageView voiceIcon;

  @NonNull
  public final TextView toText;

  @NonNull
  public final TextView translation;

  @NonNull
  public final TextView voiceTime;

  @NonNull
  public final View messageBg;

  public ItemDramaVoiceLeftBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView userAvatar, @NonNull ImageView voiceIcon, @NonNull TextView toText,
      @NonNull TextView translation, @NonNull TextView voiceTime, @NonNull View messageBg) {
    this.rootView = rootView;
    this.userAvatar = userAvatar;
    this.voiceIcon = voiceIcon;
    this.toText = toText;
    this.translation = translation;
    this.voiceTime = voiceTime;
    this.messageBg = messageBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDramaVoiceLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDramaVoiceLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. When attachToParent is true, the view is added to parent
    // afterwards, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.item_drama_voice_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDramaVoiceLeftBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Ids are searched only under this rootView, so an id shared with the right-hand layout
      // cannot pick up a view from another item.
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

      id = R.id.tv_to_text;
      TextView toText = ViewBindings.findChildViewById(rootView, id);
      if (toText == null) {
        break missingId;
      }

      id = R.id.tv_translation;
      TextView translation = ViewBindings.findChildViewById(rootView, id);
      if (translation == null) {
        break missingId;
      }

      id = R.id.tv_voice_time;
      TextView voiceTime = ViewBindings.findChildViewById(rootView, id);
      if (voiceTime == null) {
        break missingId;
      }

      // v_message_bg is typed as plain View, so its lookup fails only when the id is absent, never
      // because of the view's class.
      id = R.id.v_message_bg;
      View messageBg = ViewBindings.findChildViewById(rootView, id);
      if (messageBg == null) {
        break missingId;
      }

      return new ItemDramaVoiceLeftBinding((ConstraintLayout) rootView, userAvatar, voiceIcon,
          toText, translation, voiceTime, messageBg);
    }
    // getResourceName maps the failed id to its full resource name, and throws
    // Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
