/*
 * Wraps one inflated layout whose root is a RelativeLayout and holds a typed reference to each of
 * its ten child views, found by id. Both inflate methods end in bind, and a caller may also pass
 * an existing view tree to bind directly. bind resolves every id before it builds the object, so
 * any instance it returns has all ten fields non-null. A missing id aborts with an exception that
 * names it.
 */
package com.jalritia.pbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalritia.pbook.R;

public final class ActivityMemberShareBinding implements ViewBinding {
  /**
   * Fields are final and set only by the constructor, so they refer to the single tree handed to
   * bind for the life of this object.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivQr;

  @NonNull
  public final ImageView ivUser;

  @NonNull
  public final LinearLayout llSave;

  @NonNull
  public final LinearLayout llShare1;

  @NonNull
  public final LinearLayout llShare2;

  @NonNull
  public final RelativeLayout rlHome;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView txt3;

  public ActivityMemberShareBinding(@NonNull RelativeLayout rootView, @NonNull ImageView iv,
      @NonNull ImageView ivClose, @NonNull ImageView ivQr, @NonNull ImageView ivUser,
      @NonNull LinearLayout llSave, @NonNull LinearLayout llShare1, @NonNull LinearLayout llShare2,
      @NonNull RelativeLayout rlHome, @NonNull TextView tvName, @NonNull TextView txt3) {
    this.rootView = rootView;
    this.iv = iv;
    this.ivClose = ivClose;
    this.ivQr = ivQr;
    this.ivUser = ivUser;
    this.llSave = llSave;
    this.llShare1 = llShare1;
    this.llShare2 = llShare2;
    this.rlHome = rlHome;
    this.tvName = tvName;
    this.txt3 = txt3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMemberShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMemberShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so bind always receives the layout's own root rather than the
    // parent. Attaching is done separately by addView, and passing true for attachToParent
    // therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_member_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMemberShareBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block to the error path below and skips the
    // remaining lookups. For example, if iv and iv_close are found but iv_qr is not, id still
    // holds R.id.iv_qr, and the seven ids after it are never searched.
    missingId: {
      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_qr;
      ImageView ivQr = ViewBindings.findChildViewById(rootView, id);
      if (ivQr == null) {
        break missingId;
      }

      id = R.id.iv_user;
      ImageView ivUser = ViewBindings.findChildViewById(rootView, id);
      if (ivUser == null) {
        break missingId;
      }

      id = R.id.ll_save;
      LinearLayout llSave = ViewBindings.findChildViewById(rootView, id);
      if (llSave == null) {
        break missingId;
      }

      id = R.id.ll_share1;
      LinearLayout llShare1 = ViewBindings.findChildViewById(rootView, id);
      if (llShare1 == null) {
        break missingId;
      }

      id = R.id.ll_share2;
      LinearLayout llShare2 = ViewBindings.findChildViewById(rootView, id);
      if (llShare2 == null) {
        break missingId;
      }

      id = R.id.rl_home;
      RelativeLayout rlHome = ViewBindings.findChildViewById(rootView, id);
      if (rlHome == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.txt3;
      TextView txt3 = ViewBindings.findChildViewById(rootView, id);
      if (txt3 == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so binding a tree whose root is another class throws
      // ClassCastException even when all ten children are found.
      return new ActivityMemberShareBinding((RelativeLayout) rootView, iv, ivClose, ivQr, ivUser,
          llSave, llShare1, llShare2, rlHome, tvName, txt3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
