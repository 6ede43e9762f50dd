/*
 * Binds the activity_reply_detail layout. inflate creates the view tree, and bind looks up five
 * required children in order. bind throws with the name of the first missing ID, or else stores
 * the views under the LinearLayout root.
 */
package com.jalritia.pbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalritia.pbook.R;

public final class ActivityReplyDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivConsent;

  @NonNull
  public final LinearLayout llConsent;

  /**
   * Filled from the view with ID lv, so this field's name does not match its resource name.
   */
  @NonNull
  public final ListView listView;

  @NonNull
  public final TextView tvConsentCount;

  public ActivityReplyDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivConsent, @NonNull LinearLayout llConsent, @NonNull ListView listView,
      @NonNull TextView tvConsentCount) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivConsent = ivConsent;
    this.llConsent = llConsent;
    this.listView = listView;
    this.tvConsentCount = tvConsentCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReplyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaches the root only when asked, and needs a non-null parent in that case.
   */
  @NonNull
  public static ActivityReplyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the layout's own root, which bind then casts to
    // LinearLayout.
    View root = inflater.inflate(R.layout.activity_reply_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires the root to be a LinearLayout and each of the five IDs to be present with its
   * declared type.
   */
  @NonNull
  public static ActivityReplyDetailBinding bind(@NonNull View rootView) {
    int id;
    // A break from any check skips the return and falls through to the error lines, with id still
    // set to the ID that failed.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_consent;
      ImageView ivConsent = ViewBindings.findChildViewById(rootView, id);
      if (ivConsent == null) {
        break missingId;
      }

      id = R.id.ll_consent;
      LinearLayout llConsent = ViewBindings.findChildViewById(rootView, id);
      if (llConsent == null) {
        break missingId;
      }

      id = R.id.lv;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.tv_consent_count;
      TextView tvConsentCount = ViewBindings.findChildViewById(rootView, id);
      if (tvConsentCount == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded.
      return new ActivityReplyDetailBinding((LinearLayout) rootView, ivBack, ivConsent, llConsent,
          listView, tvConsentCount);
    }
    // Converts the stored ID to its full resource name so the exception says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
