/*
 * Maps the notice_my_message_list layout's required views onto final fields. bind looks them up by
 * id and builds the holder only when all are found, and the inflate overloads feed their newly
 * built tree into it. Three of the views are images, five are text, and one is a frame container.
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

public final class NoticeMyMessageListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView delFlag;

  /**
   * Filled from R.id.img, so the field name and the id differ; search the layout for img, not
   * image.
   */
  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView img2;

  /**
   * Holds a FrameLayout despite its name, as the type of the lookup in bind shows.
   */
  @NonNull
  public final FrameLayout relativeItem;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView text4;

  @NonNull
  public final TextView unreadmsg;

  /**
   * Assigns the references without checks; only instances from bind are known to have every view
   * present.
   */
  public NoticeMyMessageListBinding(@NonNull LinearLayout rootView, @NonNull ImageView delFlag,
      @NonNull ImageView image, @NonNull ImageView img2, @NonNull FrameLayout relativeItem,
      @NonNull TextView text1, @NonNull TextView text2, @NonNull TextView text3,
      @NonNull TextView text4, @NonNull TextView unreadmsg) {
    this.rootView = rootView;
    this.delFlag = delFlag;
    this.image = image;
    this.img2 = img2;
    this.relativeItem = relativeItem;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.unreadmsg = unreadmsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoticeMyMessageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoticeMyMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.notice_my_message_list, parent, false);
    // parent must be non-null here, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups run after attachment, so a failure throws with the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static NoticeMyMessageListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // and is reported by its resource name.
    int id;
    // The lookup order decides which id is reported: if both text2 and unreadmsg are absent, the
    // message names text2.
    missingId: {
      id = R.id.del_flag;
      ImageView delFlag = ViewBindings.findChildViewById(rootView, id);
      if (delFlag == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.img2;
      ImageView img2 = ViewBindings.findChildViewById(rootView, id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.relativeItem;
      FrameLayout relativeItem = ViewBindings.findChildViewById(rootView, id);
      if (relativeItem == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.text3;
      TextView text3 = ViewBindings.findChildViewById(rootView, id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.text4;
      TextView text4 = ViewBindings.findChildViewById(rootView, id);
      if (text4 == null) {
        break missingId;
      }

      id = R.id.unreadmsg;
      TextView unreadmsg = ViewBindings.findChildViewById(rootView, id);
      if (unreadmsg == null) {
        break missingId;
      }

      // The cast runs only after all nine lookups succeed, and it throws ClassCastException if the
      // root is not a LinearLayout.
      return new NoticeMyMessageListBinding((LinearLayout) rootView, delFlag, image, img2,
          relativeItem, text1, text2, text3, text4, unreadmsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
