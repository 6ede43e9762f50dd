/*
 * Holds typed references to the views of the activity_sms_code_login layout: a LinearLayout root
 * with two EditTexts, an ImageView, a nested LinearLayout, four TextViews and a plain View. Both
 * inflate overloads inflate that layout and pass its root to bind. bind looks up each child by ID
 * in a fixed order and builds the binding only when all nine are found. Callers then use getRoot
 * as the content view and read the public final fields, which never change after construction.
 */
package com.jalritia.pbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalritia.pbook.R;

public final class ActivitySmsCodeLoginBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText etAccount;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final ImageView ivAgree;

  @NonNull
  public final LinearLayout llSmsCode;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvApLogin;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final View view;

  /**
   * Stores the given views exactly as passed, with no checks of its own; only bind verifies that
   * each view exists, so calling this constructor directly skips that check.
   */
  public ActivitySmsCodeLoginBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etAccount, @NonNull EditText etCode, @NonNull ImageView ivAgree,
      @NonNull LinearLayout llSmsCode, @NonNull TextView tvAgree, @NonNull TextView tvApLogin,
      @NonNull TextView tvGetCode, @NonNull TextView tvLogin, @NonNull View view) {
    this.rootView = rootView;
    this.etAccount = etAccount;
    this.etCode = etCode;
    this.ivAgree = ivAgree;
    this.llSmsCode = llSmsCode;
    this.tvAgree = tvAgree;
    this.tvApLogin = tvApLogin;
    this.tvGetCode = tvGetCode;
    this.tvLogin = tvLogin;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySmsCodeLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent with attachToParent false, so the root gets no layout parameters from a
    // parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySmsCodeLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the returned View is the layout's
    // own root rather than parent; bind needs that root, and addView attaches it afterwards.
    View root = inflater.inflate(R.layout.activity_sms_code_login, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent makes this call throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySmsCodeLoginBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this block with id still holding the ID that failed; the block
    // ends in a return, so the code after it runs only after a break.
    missingId: {
      id = R.id.et_account;
      EditText etAccount = ViewBindings.findChildViewById(rootView, id);
      if (etAccount == null) {
        break missingId;
      }

      id = R.id.et_code;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.iv_agree;
      ImageView ivAgree = ViewBindings.findChildViewById(rootView, id);
      if (ivAgree == null) {
        break missingId;
      }

      id = R.id.ll_sms_code;
      LinearLayout llSmsCode = ViewBindings.findChildViewById(rootView, id);
      if (llSmsCode == null) {
        break missingId;
      }

      id = R.id.tv_agree;
      TextView tvAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tv_ap_login;
      TextView tvApLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvApLogin == null) {
        break missingId;
      }

      id = R.id.tv_get_code;
      TextView tvGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here, after every lookup has succeeded.
      return new ActivitySmsCodeLoginBinding((LinearLayout) rootView, etAccount, etCode, ivAgree,
          llSmsCode, tvAgree, tvApLogin, tvGetCode, tvLogin, view);
    }
    // getResourceName gives the full package:type/entry name, so a missing et_code is reported
    // with a name ending in :id/et_code.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
