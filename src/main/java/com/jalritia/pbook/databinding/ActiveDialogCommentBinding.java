/*
 * Wraps the active_dialog_comment layout in typed fields. inflate builds the views and hands the
 * root to bind, which requires five children beneath the root LinearLayout before calling the
 * constructor. getRoot returns that root, and a missing child ends binding with a
 * NullPointerException naming its id.
 */
package com.jalritia.pbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalritia.pbook.R;

public final class ActiveDialogCommentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * btn_close is bound as a LinearLayout and btn_close_btn as a separate Button; both are
   * required, and the submit views are paired the same way.
   */
  @NonNull
  public final LinearLayout btnClose;

  @NonNull
  public final Button btnCloseBtn;

  @NonNull
  public final LinearLayout btnSubmit;

  @NonNull
  public final Button btnSubmitBtn;

  @NonNull
  public final EditText editComment;

  public ActiveDialogCommentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnClose, @NonNull Button btnCloseBtn,
      @NonNull LinearLayout btnSubmit, @NonNull Button btnSubmitBtn,
      @NonNull EditText editComment) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnCloseBtn = btnCloseBtn;
    this.btnSubmit = btnSubmit;
    this.btnSubmitBtn = btnSubmitBtn;
    this.editComment = editComment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActiveDialogCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActiveDialogCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout root itself; attaching, if asked for,
    // happens next and requires parent to be non-null.
    View root = inflater.inflate(R.layout.active_dialog_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActiveDialogCommentBinding bind(@NonNull View rootView) {
    int id;
    // The five lookups run from btn_close to edit_comment; the first one that returns null jumps
    // past the constructor to the exception below.
    missingId: {
      id = R.id.btn_close;
      LinearLayout btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_close_btn;
      Button btnCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseBtn == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      LinearLayout btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.btn_submit_btn;
      Button btnSubmitBtn = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitBtn == null) {
        break missingId;
      }

      id = R.id.edit_comment;
      // A view under edit_comment that is not an EditText throws ClassCastException here rather
      // than being reported as missing.
      EditText editComment = ViewBindings.findChildViewById(rootView, id);
      if (editComment == null) {
        break missingId;
      }

      return new ActiveDialogCommentBinding((LinearLayout) rootView, btnClose, btnCloseBtn,
          btnSubmit, btnSubmitBtn, editComment);
    }
    // Example: if only btn_submit_btn is absent, three lookups pass, id is R.id.btn_submit_btn,
    // and its resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
