/*
 * Binds the activity_rfix_dev layout, which holds three Buttons, three CheckBoxes and three
 * TextViews under a LinearLayout root. inflate builds the tree and passes its top view to bind.
 * bind fetches each widget by ID in order and stops at the first one not found, with an exception
 * naming it. Otherwise it fills the public final fields through the constructor.
 */
package com.jalritia.pbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalritia.pbook.R;

/**
 * Exposes the widgets only: it attaches no listeners and sets no state, so click handling and
 * checkbox reads are left to whoever holds the binding.
 */
public final class ActivityRfixDevBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnCleanPatch;

  @NonNull
  public final Button btnRequestConfig;

  @NonNull
  public final Button btnRestartApp;

  @NonNull
  public final CheckBox checkAutoVerify;

  @NonNull
  public final CheckBox checkDisableConfig;

  @NonNull
  public final CheckBox checkTestEnv;

  @NonNull
  public final TextView txtAppInfo;

  @NonNull
  public final TextView txtLogInfo;

  @NonNull
  public final TextView txtPatchInfo;

  /**
   * Stores the nine widgets as given, without any null or type checks.
   */
  public ActivityRfixDevBinding(@NonNull LinearLayout rootView, @NonNull Button btnCleanPatch,
      @NonNull Button btnRequestConfig, @NonNull Button btnRestartApp,
      @NonNull CheckBox checkAutoVerify, @NonNull CheckBox checkDisableConfig,
      @NonNull CheckBox checkTestEnv, @NonNull TextView txtAppInfo, @NonNull TextView txtLogInfo,
      @NonNull TextView txtPatchInfo) {
    this.rootView = rootView;
    this.btnCleanPatch = btnCleanPatch;
    this.btnRequestConfig = btnRequestConfig;
    this.btnRestartApp = btnRestartApp;
    this.checkAutoVerify = checkAutoVerify;
    this.checkDisableConfig = checkDisableConfig;
    this.checkTestEnv = checkTestEnv;
    this.txtAppInfo = txtAppInfo;
    this.txtLogInfo = txtLogInfo;
    this.txtPatchInfo = txtPatchInfo;
  }

  /**
   * The root returned is the LinearLayout that bind cast from its argument.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and false.
   */
  @NonNull
  public static ActivityRfixDevBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRfixDevBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated root itself because the attach flag passed to the inflater is false.
    View root = inflater.inflate(R.layout.activity_rfix_dev, parent, false);
    // Adding to parent happens only on request; a true flag with a null parent throws
    // NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws after the add above, the root stays attached to parent.
    return bind(root);
  }

  /**
   * Each call builds a new binding over the given tree, so two calls on the same root share the
   * same view objects.
   */
  @NonNull
  public static ActivityRfixDevBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This check runs first, so a missing btn_clean_patch is reported even when later IDs are
      // also missing.
      id = R.id.btn_clean_patch;
      Button btnCleanPatch = ViewBindings.findChildViewById(rootView, id);
      if (btnCleanPatch == null) {
        break missingId;
      }

      id = R.id.btn_request_config;
      Button btnRequestConfig = ViewBindings.findChildViewById(rootView, id);
      if (btnRequestConfig == null) {
        break missingId;
      }

      id = R.id.btn_restart_app;
      Button btnRestartApp = ViewBindings.findChildViewById(rootView, id);
      if (btnRestartApp == null) {
        break missingId;
      }

      id = R.id.check_auto_verify;
      CheckBox checkAutoVerify = ViewBindings.findChildViewById(rootView, id);
      if (checkAutoVerify == null) {
        break missingId;
      }

      id = R.id.check_disable_config;
      CheckBox checkDisableConfig = ViewBindings.findChildViewById(rootView, id);
      if (checkDisableConfig == null) {
        break missingId;
      }

      id = R.id.check_test_env;
      CheckBox checkTestEnv = ViewBindings.findChildViewById(rootView, id);
      if (checkTestEnv == null) {
        break missingId;
      }

      id = R.id.txt_app_info;
      TextView txtAppInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtAppInfo == null) {
        break missingId;
      }

      id = R.id.txt_log_info;
      TextView txtLogInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtLogInfo == null) {
        break missingId;
      }

      id = R.id.txt_patch_info;
      TextView txtPatchInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtPatchInfo == null) {
        break missingId;
      }

      // Reached only if all nine lookups returned non-null; the cast requires the root to be a
      // LinearLayout.
      return new ActivityRfixDevBinding((LinearLayout) rootView, btnCleanPatch, btnRequestConfig,
          btnRestartApp, checkAutoVerify, checkDisableConfig, checkTestEnv, txtAppInfo, txtLogInfo,
          txtPatchInfo);
    }
    // getResourceName gives the package:id/name form of the failing ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing widget is reported through this exception, and no binding with a null field is
    // ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
