/*
 * Collects the views of the comment reply layout under a LinearLayout root: a text entry row, a
 * recording row with a RecordButton, and three icons. inflate builds the tree from the layout
 * resource and passes it to bind. bind looks up seven children by ID in a fixed order and stops at
 * the first missing one. All fields are final, so a binding keeps the views it was built with.
 */
package com.jalritia.pbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalritia.pbook.R;
import com.jalritia.pbook.activity.wiki.custom.RecordButton;

/**
 * A view binding class for the layout {@code layout_comment_reply.xml}. The
 * binding class allows you to access the views by referring to their IDs
 * directly.
 * 
 */
public final class LayoutCommentReplyBinding implements ViewBinding {
  @NonNull
  public final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.EditText replyEdit;

  @NonNull
  public final android.widget.ImageView cutEditIcon;

  @NonNull
  public final android.widget.ImageView cutRecordIcon;

  @NonNull
  public final android.widget.ImageView likeIcon;

  /**
   * The same view as the root.
   */
  @NonNull
  public final android.widget.LinearLayout outerLayout;

  @NonNull
  public final android.widget.LinearLayout recordLayout;

  @NonNull
  public final android.widget.LinearLayout textLayout;

  /**
   * {@code R.id.recordButton}
   */
  @NonNull
  public final RecordButton recordButton;

  /**
   * Takes the views as given, with no checks. bind calls it only once every lookup has returned a
   * view, and it passes the root twice, as rootView and outerLayout.
   */
  public LayoutCommentReplyBinding(@NonNull android.widget.LinearLayout rootView,
      @NonNull android.widget.EditText replyEdit, @NonNull android.widget.ImageView cutEditIcon,
      @NonNull android.widget.ImageView cutRecordIcon, @NonNull android.widget.ImageView likeIcon,
      @NonNull android.widget.LinearLayout outerLayout,
      @NonNull android.widget.LinearLayout recordLayout,
      @NonNull android.widget.LinearLayout textLayout, @NonNull RecordButton recordButton) {
    this.rootView = rootView;
    this.replyEdit = replyEdit;
    this.cutEditIcon = cutEditIcon;
    this.cutRecordIcon = cutRecordIcon;
    this.likeIcon = likeIcon;
    this.outerLayout = outerLayout;
    this.recordLayout = recordLayout;
    this.textLayout = textLayout;
    this.recordButton = recordButton;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommentReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommentReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent for layout params but attached only below, and addView
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_comment_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommentReplyBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order et_reply, iv_cut_edit, iv_cut_record, iv_like, ll_record, ll_text,
    // recordButton, and the first null breaks out with id naming that view. If only iv_like is
    // absent, the three lookups before it succeed, the error reports iv_like, and the later IDs
    // are never checked.
    missingId: {
      id = R.id.et_reply;
      EditText replyEdit = ViewBindings.findChildViewById(rootView, id);
      if (replyEdit == null) {
        break missingId;
      }

      id = R.id.iv_cut_edit;
      ImageView cutEditIcon = ViewBindings.findChildViewById(rootView, id);
      if (cutEditIcon == null) {
        break missingId;
      }

      id = R.id.iv_cut_record;
      ImageView cutRecordIcon = ViewBindings.findChildViewById(rootView, id);
      if (cutRecordIcon == null) {
        break missingId;
      }

      id = R.id.iv_like;
      ImageView likeIcon = ViewBindings.findChildViewById(rootView, id);
      if (likeIcon == null) {
        break missingId;
      }

      // outerLayout is the root itself, not a lookup, so a root that is not a LinearLayout throws
      // ClassCastException here before ll_record is searched.
      LinearLayout outerLayout = (LinearLayout) rootView;

      id = R.id.ll_record;
      LinearLayout recordLayout = ViewBindings.findChildViewById(rootView, id);
      if (recordLayout == null) {
        break missingId;
      }

      id = R.id.ll_text;
      LinearLayout textLayout = ViewBindings.findChildViewById(rootView, id);
      if (textLayout == null) {
        break missingId;
      }

      id = R.id.recordButton;
      // The found view must be an RecordButton; a view of another type under this ID fails at
      // the assignment instead of returning null.
      RecordButton recordButton = ViewBindings.findChildViewById(rootView, id);
      if (recordButton == null) {
        break missingId;
      }

      return new LayoutCommentReplyBinding((LinearLayout) rootView, replyEdit, cutEditIcon,
          cutRecordIcon, likeIcon, outerLayout, recordLayout, textLayout, recordButton);
    }
    // getResourceName turns the stored ID back into its full resource name for the message, and it
    // runs only on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
