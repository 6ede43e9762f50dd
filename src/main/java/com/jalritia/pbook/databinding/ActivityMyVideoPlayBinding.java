/*
 * Binds the views of the activity_my_video_play layout to typed final fields, so callers reach
 * them without repeated lookups. Either inflate overload inflates the layout and hands its root to
 * bind, or bind can be called on a root that is already inflated. bind finds each required child
 * in a fixed order, and the constructor only stores them. A binding is built only when every
 * lookup succeeds, so all fields are non-null; otherwise bind throws and names the first id it
 * could not find.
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
import com.jalritia.pbook.activity.myactivity.myvideo.customer.VideoControllerView;

public final class ActivityMyVideoPlayBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView ivScreen;

  @NonNull
  public final RelativeLayout lay1;

  /**
   * Same object as rootView, because bind casts the root itself instead of looking up a child, so
   * this field never gets its own null check.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView txt1;

  /**
   * Found under the id vcv, not under an id matching the field name.
   */
  @NonNull
  public final VideoControllerView videoController;

  @NonNull
  public final ImageView videoBtnClose;

  @NonNull
  public final RelativeLayout videoLayTitle;

  @NonNull
  public final TextView videoTxtTitle;

  @NonNull
  public final RelativeLayout viewHolder;

  public ActivityMyVideoPlayBinding(@NonNull RelativeLayout rootView, @NonNull ImageView img1,
      @NonNull ImageView ivScreen, @NonNull RelativeLayout lay1, @NonNull RelativeLayout root,
      @NonNull TextView txt1, @NonNull VideoControllerView videoController,
      @NonNull ImageView videoBtnClose, @NonNull RelativeLayout videoLayTitle,
      @NonNull TextView videoTxtTitle, @NonNull RelativeLayout viewHolder) {
    this.rootView = rootView;
    this.img1 = img1;
    this.ivScreen = ivScreen;
    this.lay1 = lay1;
    this.root = root;
    this.txt1 = txt1;
    this.videoController = videoController;
    this.videoBtnClose = videoBtnClose;
    this.videoLayTitle = videoLayTitle;
    this.videoTxtTitle = videoTxtTitle;
    this.viewHolder = viewHolder;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params for parent
    // without adding the view yet. When attachToParent is true, parent must be non-null, because
    // addView is then called on it.
    View root = inflater.inflate(R.layout.activity_my_video_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyVideoPlayBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Any lookup that returns null breaks out of this block, which skips the later lookups and the
    // constructor, so only the first missing view is reported. For example, if img1 is found but
    // iv_screen is not, the message names iv_screen.
    missingId: {
      id = R.id.img1;
      ImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.iv_screen;
      ImageView ivScreen = ViewBindings.findChildViewById(rootView, id);
      if (ivScreen == null) {
        break missingId;
      }

      id = R.id.lay1;
      RelativeLayout lay1 = ViewBindings.findChildViewById(rootView, id);
      if (lay1 == null) {
        break missingId;
      }

      // This cast runs before the txt1 lookup, so a root that is not a RelativeLayout fails with
      // ClassCastException even when later ids are also missing.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.txt1;
      TextView txt1 = ViewBindings.findChildViewById(rootView, id);
      if (txt1 == null) {
        break missingId;
      }

      id = R.id.vcv;
      VideoControllerView videoController = ViewBindings.findChildViewById(rootView, id);
      if (videoController == null) {
        break missingId;
      }

      id = R.id.video_btn_close;
      ImageView videoBtnClose = ViewBindings.findChildViewById(rootView, id);
      if (videoBtnClose == null) {
        break missingId;
      }

      id = R.id.video_lay_title;
      RelativeLayout videoLayTitle = ViewBindings.findChildViewById(rootView, id);
      if (videoLayTitle == null) {
        break missingId;
      }

      id = R.id.video_txt_title;
      TextView videoTxtTitle = ViewBindings.findChildViewById(rootView, id);
      if (videoTxtTitle == null) {
        break missingId;
      }

      id = R.id.view_holder;
      RelativeLayout viewHolder = ViewBindings.findChildViewById(rootView, id);
      if (viewHolder == null) {
        break missingId;
      }

      return new ActivityMyVideoPlayBinding((RelativeLayout) rootView, img1, ivScreen, lay1, root,
          txt1, videoController, videoBtnClose, videoLayTitle, videoTxtTitle, viewHolder);
    }
    // Reached only through a break, with id still holding the failed lookup; getResourceName turns
    // it into the package:id/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
