/*
 * Binds the question footer: a LinearLayout root with a RecordButton, hide, record and
 * select-image icons, and a recording row. inflate builds the tree from the layout resource and
 * hands it to bind. bind looks up five children by ID, reuses the root as outerLayout, and throws
 * on the first child not found.
 */
package com.jalritia.pbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalritia.pbook.R;
import com.jalritia.pbook.activity.wiki.custom.RecordButton;

/**
 * A view binding class for the layout
 * {@code layout_create_question_footview.xml}. The binding class allows you to
 * access the views by referring to their IDs directly.
 * 
 */
public final class LayoutCreateQuestionFootviewBinding implements ViewBinding {
  @NonNull
  public final android.widget.LinearLayout rootView;

  /**
   * {@code R.id.btn_record}
   */
  @NonNull
  public final RecordButton recordButton;

  @NonNull
  public final android.widget.ImageView hideIcon;

  @NonNull
  public final android.widget.ImageView recordIcon;

  @NonNull
  public final android.widget.ImageView selectImageIcon;

  /**
   * The same view as the root.
   */
  @NonNull
  public final android.widget.LinearLayout outerLayout;

  @NonNull
  public final android.widget.LinearLayout recordLayout;

  /**
   * Receives the root twice, as rootView and outerLayout, since bind passes the same object for
   * both.
   */
  public LayoutCreateQuestionFootviewBinding(@NonNull android.widget.LinearLayout rootView,
      @NonNull RecordButton recordButton, @NonNull android.widget.ImageView hideIcon,
      @NonNull android.widget.ImageView recordIcon,
      @NonNull android.widget.ImageView selectImageIcon,
      @NonNull android.widget.LinearLayout outerLayout,
      @NonNull android.widget.LinearLayout recordLayout) {
    this.rootView = rootView;
    this.recordButton = recordButton;
    this.hideIcon = hideIcon;
    this.recordIcon = recordIcon;
    this.selectImageIcon = selectImageIcon;
    this.outerLayout = outerLayout;
    this.recordLayout = recordLayout;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCreateQuestionFootviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCreateQuestionFootviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends layout params to the root without attaching it; the attach step below needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_create_question_footview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCreateQuestionFootviewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go btn_record, iv_hide, iv_record, iv_select_image, ll_record, and a null result
    // breaks out leaving id on that ID. With ll_record absent, the four earlier lookups succeed
    // and the message names ll_record.
    missingId: {
      id = R.id.btn_record;
      // The view under btn_record must be a RecordButton; a view of another class throws
      // ClassCastException instead of reaching the null check.
      RecordButton recordButton = ViewBindings.findChildViewById(rootView, id);
      if (recordButton == null) {
        break missingId;
      }

      id = R.id.iv_hide;
      ImageView hideIcon = ViewBindings.findChildViewById(rootView, id);
      if (hideIcon == null) {
        break missingId;
      }

      id = R.id.iv_record;
      ImageView recordIcon = ViewBindings.findChildViewById(rootView, id);
      if (recordIcon == null) {
        break missingId;
      }

      id = R.id.iv_select_image;
      ImageView selectImageIcon = ViewBindings.findChildViewById(rootView, id);
      if (selectImageIcon == null) {
        break missingId;
      }

      // Not a lookup but the root itself. A root that is not a LinearLayout throws
      // ClassCastException here, before ll_record is searched.
      LinearLayout outerLayout = (LinearLayout) rootView;

      id = R.id.ll_record;
      LinearLayout recordLayout = ViewBindings.findChildViewById(rootView, id);
      if (recordLayout == null) {
        break missingId;
      }

      return new LayoutCreateQuestionFootviewBinding((LinearLayout) rootView, recordButton, hideIcon,
          recordIcon, selectImageIcon, outerLayout, recordLayout);
    }
    // Only reached by a break, when id holds the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
