/*
 * Gives typed access to the views of the item_reply layout. inflate builds the tree and bind
 * collects twelve child views by id into one immutable instance. Several fields are named
 * differently from their ids: avatar comes from iv, the icons and texts come from iv_* and tv_*
 * ids, and divider comes from view. If a child is missing, bind stops at the first gap and throws
 * a NullPointerException with that id's resource name. The root must be a LinearLayout.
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
import com.jalritia.pbook.activity.wiki.custom.WikiRadioBtn;
import com.jalritia.pbook.customer.RoundImageView;

/**
 * Every field is final and set only in the constructor, so a binding never switches to another
 * tree. Rebinding a reused view means calling bind again.
 */
public final class ItemReplyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RoundImageView avatar;

  @NonNull
  public final ImageView consentIcon;

  @NonNull
  public final RoundImageView descImage;

  /**
   * Same object as rootView: bind casts the root once and passes the result for both parameters.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final LinearLayout consentLayout;

  @NonNull
  public final WikiRadioBtn radioButton;

  @NonNull
  public final TextView consentText;

  @NonNull
  public final TextView deleteText;

  @NonNull
  public final TextView flagText;

  @NonNull
  public final TextView replyDescText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView userNameText;

  /**
   * Declared as a plain View, so the lookup accepts any widget with the id view, whereas typed
   * fields such as radioButton throw ClassCastException if the widget type differs.
   */
  @NonNull
  public final View divider;

  public ItemReplyBinding(@NonNull LinearLayout rootView, @NonNull RoundImageView avatar,
      @NonNull ImageView consentIcon, @NonNull RoundImageView descImage,
      @NonNull LinearLayout rootLayout, @NonNull LinearLayout consentLayout,
      @NonNull WikiRadioBtn radioButton, @NonNull TextView consentText,
      @NonNull TextView deleteText, @NonNull TextView flagText, @NonNull TextView replyDescText,
      @NonNull TextView timeText, @NonNull TextView userNameText, @NonNull View divider) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.consentIcon = consentIcon;
    this.descImage = descImage;
    this.rootLayout = rootLayout;
    this.consentLayout = consentLayout;
    this.radioButton = radioButton;
    this.consentText = consentText;
    this.deleteText = deleteText;
    this.flagText = flagText;
    this.replyDescText = replyDescText;
    this.timeText = timeText;
    this.userNameText = userNameText;
    this.divider = divider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReplyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_* attributes are dropped and the caller must
    // add the view and set its params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is only used to derive layout params here. Attaching happens below, and
    // attachToParent true with a null parent fails in addView.
    View root = inflater.inflate(R.layout.item_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReplyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // Lookups are keyed by the ids in the layout, not by field names, so renaming an id there
      // means changing the matching constant here.
      id = R.id.iv;
      RoundImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.iv_consent;
      ImageView consentIcon = ViewBindings.findChildViewById(rootView, id);
      if (consentIcon == null) {
        break missingId;
      }

      id = R.id.iv_desc;
      RoundImageView descImage = ViewBindings.findChildViewById(rootView, id);
      if (descImage == null) {
        break missingId;
      }

      // This cast sits between lookups, so a root that is not a LinearLayout raises
      // ClassCastException after iv_desc is found but before ll_consent is searched.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.ll_consent;
      LinearLayout consentLayout = ViewBindings.findChildViewById(rootView, id);
      if (consentLayout == null) {
        break missingId;
      }

      id = R.id.radio_btn;
      WikiRadioBtn radioButton = ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      id = R.id.tv_consent;
      TextView consentText = ViewBindings.findChildViewById(rootView, id);
      if (consentText == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView deleteText = ViewBindings.findChildViewById(rootView, id);
      if (deleteText == null) {
        break missingId;
      }

      id = R.id.tv_flag;
      TextView flagText = ViewBindings.findChildViewById(rootView, id);
      if (flagText == null) {
        break missingId;
      }

      id = R.id.tv_reply_desc;
      TextView replyDescText = ViewBindings.findChildViewById(rootView, id);
      if (replyDescText == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView userNameText = ViewBindings.findChildViewById(rootView, id);
      if (userNameText == null) {
        break missingId;
      }

      id = R.id.view;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      return new ItemReplyBinding((LinearLayout) rootView, avatar, consentIcon, descImage,
          rootLayout, consentLayout, radioButton, consentText, deleteText, flagText, replyDescText,
          timeText, userNameText, divider);
    }
    // Only reached by a break, with id holding the first child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
