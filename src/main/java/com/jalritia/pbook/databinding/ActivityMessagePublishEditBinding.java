/*
 * Binds the views of activity_message_publish_edit: two EditText fields, an ImageView, two
 * TextViews and a plain View under a LinearLayout root. Callers inflate it with inflate or wrap an
 * existing tree with bind. bind verifies the six ids in order and throws on the first one absent.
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

public final class ActivityMessagePublishEditBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText et;

  @NonNull
  public final ImageView ivBack;

  /**
   * Declared as EditText and bound from R.id.tv_message_name, so the view in the layout under that
   * id must be an EditText.
   */
  @NonNull
  public final EditText tvMessageName;

  @NonNull
  public final TextView tvPublish;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View view;

  public ActivityMessagePublishEditBinding(@NonNull LinearLayout rootView, @NonNull EditText et,
      @NonNull ImageView ivBack, @NonNull EditText tvMessageName, @NonNull TextView tvPublish,
      @NonNull TextView tvTitle, @NonNull View view) {
    this.rootView = rootView;
    this.et = et;
    this.ivBack = ivBack;
    this.tvMessageName = tvMessageName;
    this.tvPublish = tvPublish;
    this.tvTitle = tvTitle;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessagePublishEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessagePublishEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the root unattached; the addView below attaches it, and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_message_publish_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessagePublishEditBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block early is the only way to reach the exception below; id then names the
    // lookup that returned null.
    missingId: {
      id = R.id.et;
      EditText et = ViewBindings.findChildViewById(rootView, id);
      if (et == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_message_name;
      // A plain TextView under this id fails the cast here rather than being reported as missing.
      EditText tvMessageName = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageName == null) {
        break missingId;
      }

      id = R.id.tv_publish;
      TextView tvPublish = ViewBindings.findChildViewById(rootView, id);
      if (tvPublish == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only after all six lookups returned non-null views; the root is cast to
      // LinearLayout here without a prior check.
      return new ActivityMessagePublishEditBinding((LinearLayout) rootView, et, ivBack,
          tvMessageName, tvPublish, tvTitle, view);
    }
    // If tv_publish were the first id absent, its resource name would end the message, since
    // lookups stop at the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
