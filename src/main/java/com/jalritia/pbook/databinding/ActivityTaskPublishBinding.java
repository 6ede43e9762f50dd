/*
 * Holds typed references to the views of activity_task_publish, found by ID. inflate builds the
 * view tree and passes it to bind. bind checks each required child in turn and fails with the
 * resource name of the first one missing. The header and footer are wrapped in their own binding
 * classes, bound from the found views.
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
import com.jalritia.pbook.activity.home.classmanage.customer.RichEditTextView;
import com.jalritia.pbook.activity.wiki.custom.LoadingView;

/**
 * Binding for the activity_task_publish layout (TaskPublishEditActivity): title bar, the task's
 * header (title, description, replies allowed), the rich editor, the picture and recording footer
 * and the loading view.
 */
public final class ActivityTaskPublishBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView publishText;

  @NonNull
  public final LayoutTaskPublishHeaderBinding headerBinding;

  @NonNull
  public final RichEditTextView richEditText;

  @NonNull
  public final LayoutCreateQuestionFootviewBinding footerBinding;

  @NonNull
  public final LoadingView loadingView;

  /**
   * Stores the references only; bind does every lookup and check before calling it.
   */
  public ActivityTaskPublishBinding(@NonNull LinearLayout rootView, @NonNull ImageView backButton,
      @NonNull TextView titleText, @NonNull TextView publishText,
      @NonNull LayoutTaskPublishHeaderBinding headerBinding, @NonNull RichEditTextView richEditText,
      @NonNull LayoutCreateQuestionFootviewBinding footerBinding, @NonNull LoadingView loadingView) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.titleText = titleText;
    this.publishText = publishText;
    this.headerBinding = headerBinding;
    this.richEditText = richEditText;
    this.footerBinding = footerBinding;
    this.loadingView = loadingView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTaskPublishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaskPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with attachToParent false, so the parent only supplies LayoutParams,
    // and the view is added explicitly when asked. That path needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_task_publish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTaskPublishBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break out of the labelled block leaves id holding
    // the missing view's ID for the message below.
    missingId: {
      id = R.id.iv_back;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tv_publish;
      TextView publishText = ViewBindings.findChildViewById(rootView, id);
      if (publishText == null) {
        break missingId;
      }

      // The header and footer are found as plain views; their own bind calls below look up the
      // children inside them.
      id = R.id.task_publish_header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.rich_edit_text;
      RichEditTextView richEditText = ViewBindings.findChildViewById(rootView, id);
      if (richEditText == null) {
        break missingId;
      }

      id = R.id.task_publish_footer;
      View footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.loading_view;
      LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException. The nested bind
      // calls can fail the same way if their children are missing.
      return new ActivityTaskPublishBinding((LinearLayout) rootView, backButton, titleText,
          publishText, LayoutTaskPublishHeaderBinding.bind(header), richEditText,
          LayoutCreateQuestionFootviewBinding.bind(footer), loadingView);
    }
    // getResourceName gives the package:type/entry form, so the message names the exact missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
