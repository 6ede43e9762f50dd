/*
 * Holds typed references to the RelativeLayout root of the comment_banner layout and its
 * twenty-one child views, so callers reach widgets through fields instead of repeated id lookups.
 * Both inflate overloads inflate the layout and pass its root to bind, and bind can also be called
 * directly on a tree inflated elsewhere. bind resolves every child id in a fixed order, then
 * either builds the binding through the constructor or throws an exception naming the first id it
 * could not find. No field is reassigned after construction.
 */
package com.jalritia.pbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalritia.pbook.R;
import com.jalritia.pbook.activity.wiki.custom.RecordButton;

public final class CommentBannerBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView backComment;

  @NonNull
  public final ImageView commentImage;

  @NonNull
  public final ImageView photoImage;

  @NonNull
  public final ImageView recordImage;

  @NonNull
  public final ImageView shareImage;

  @NonNull
  public final ImageView showImage;

  @NonNull
  public final ImageView thumbsImage;

  @NonNull
  public final TextView answerInfo;

  @NonNull
  public final EditText commentInput;

  @NonNull
  public final EditText commentShowInput;

  @NonNull
  public final TextView sourceInfo;

  @NonNull
  public final TextView titleInfo;

  @NonNull
  public final RelativeLayout commentLayout;

  @NonNull
  public final RelativeLayout commentShowLayout;

  @NonNull
  public final RelativeLayout recordLayout;

  @NonNull
  public final RelativeLayout recordShowLayout;

  @NonNull
  public final RelativeLayout showLayout;

  @NonNull
  public final RelativeLayout showLayout2;

  @NonNull
  public final RelativeLayout showLayout3;

  @NonNull
  public final LinearLayout recordPanel;

  @NonNull
  public final RecordButton recordButton;

  /**
   * Stores each view exactly as passed and checks none for null. bind only reaches this call after
   * every lookup returned non-null, so any other caller must give the same guarantee.
   */
  public CommentBannerBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backComment,
      @NonNull ImageView commentImage, @NonNull ImageView photoImage,
      @NonNull ImageView recordImage, @NonNull ImageView shareImage, @NonNull ImageView showImage,
      @NonNull ImageView thumbsImage, @NonNull TextView answerInfo, @NonNull EditText commentInput,
      @NonNull EditText commentShowInput, @NonNull TextView sourceInfo, @NonNull TextView titleInfo,
      @NonNull RelativeLayout commentLayout, @NonNull RelativeLayout commentShowLayout,
      @NonNull RelativeLayout recordLayout, @NonNull RelativeLayout recordShowLayout,
      @NonNull RelativeLayout showLayout, @NonNull RelativeLayout showLayout2,
      @NonNull RelativeLayout showLayout3, @NonNull LinearLayout recordPanel,
      @NonNull RecordButton recordButton) {
    this.rootView = rootView;
    this.backComment = backComment;
    this.commentImage = commentImage;
    this.photoImage = photoImage;
    this.recordImage = recordImage;
    this.shareImage = shareImage;
    this.showImage = showImage;
    this.thumbsImage = thumbsImage;
    this.answerInfo = answerInfo;
    this.commentInput = commentInput;
    this.commentShowInput = commentShowInput;
    this.sourceInfo = sourceInfo;
    this.titleInfo = titleInfo;
    this.commentLayout = commentLayout;
    this.commentShowLayout = commentShowLayout;
    this.recordLayout = recordLayout;
    this.recordShowLayout = recordShowLayout;
    this.showLayout = showLayout;
    this.showLayout2 = showLayout2;
    this.showLayout3 = showLayout3;
    this.recordPanel = recordPanel;
    this.recordButton = recordButton;
  }

  /**
   * Returns the root stored at construction, the same instance on every call, already typed as
   * RelativeLayout so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's XML layout params have no container to be built
   * against. The caller must add getRoot() to a container itself.
   */
  @NonNull
  public static CommentBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets LayoutInflater build layout params for the root from the
    // parent's type while leaving the view detached. Attaching is done explicitly below so that
    // bind always receives the layout's own root. With true, inflate would return the parent
    // instead.
    View root = inflater.inflate(R.layout.comment_banner, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentBannerBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup failed and the code after the block can name it.
    int id;
    missingId: {
      // Every lookup follows one pattern: set id, search the views under rootView, and leave the
      // block at the first null, skipping all later ids. For example, if backcmt is found but
      // img_cmt is not, the break leaves id equal to R.id.img_cmt and the exception names that id.
      id = R.id.backcmt;
      // Assigning to a typed local casts the found view, so a view of another class under this id
      // throws ClassCastException rather than breaking out.
      ImageView backComment = ViewBindings.findChildViewById(rootView, id);
      if (backComment == null) {
        break missingId;
      }

      id = R.id.img_cmt;
      ImageView commentImage = ViewBindings.findChildViewById(rootView, id);
      if (commentImage == null) {
        break missingId;
      }

      id = R.id.img_photo;
      ImageView photoImage = ViewBindings.findChildViewById(rootView, id);
      if (photoImage == null) {
        break missingId;
      }

      id = R.id.img_record;
      ImageView recordImage = ViewBindings.findChildViewById(rootView, id);
      if (recordImage == null) {
        break missingId;
      }

      id = R.id.img_share;
      ImageView shareImage = ViewBindings.findChildViewById(rootView, id);
      if (shareImage == null) {
        break missingId;
      }

      id = R.id.img_show2;
      ImageView showImage = ViewBindings.findChildViewById(rootView, id);
      if (showImage == null) {
        break missingId;
      }

      id = R.id.img_thumbs;
      ImageView thumbsImage = ViewBindings.findChildViewById(rootView, id);
      if (thumbsImage == null) {
        break missingId;
      }

      id = R.id.info_ans;
      TextView answerInfo = ViewBindings.findChildViewById(rootView, id);
      if (answerInfo == null) {
        break missingId;
      }

      id = R.id.info_cmt;
      EditText commentInput = ViewBindings.findChildViewById(rootView, id);
      if (commentInput == null) {
        break missingId;
      }

      id = R.id.info_cmt_show;
      EditText commentShowInput = ViewBindings.findChildViewById(rootView, id);
      if (commentShowInput == null) {
        break missingId;
      }

      id = R.id.info_src;
      TextView sourceInfo = ViewBindings.findChildViewById(rootView, id);
      if (sourceInfo == null) {
        break missingId;
      }

      id = R.id.info_title;
      TextView titleInfo = ViewBindings.findChildViewById(rootView, id);
      if (titleInfo == null) {
        break missingId;
      }

      id = R.id.lay_cmt;
      RelativeLayout commentLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentLayout == null) {
        break missingId;
      }

      id = R.id.lay_cmt_show;
      RelativeLayout commentShowLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentShowLayout == null) {
        break missingId;
      }

      id = R.id.lay_record;
      RelativeLayout recordLayout = ViewBindings.findChildViewById(rootView, id);
      if (recordLayout == null) {
        break missingId;
      }

      id = R.id.lay_record_show;
      RelativeLayout recordShowLayout = ViewBindings.findChildViewById(rootView, id);
      if (recordShowLayout == null) {
        break missingId;
      }

      id = R.id.lay_show;
      RelativeLayout showLayout = ViewBindings.findChildViewById(rootView, id);
      if (showLayout == null) {
        break missingId;
      }

      id = R.id.lay_show2;
      RelativeLayout showLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (showLayout2 == null) {
        break missingId;
      }

      id = R.id.lay_show3;
      RelativeLayout showLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (showLayout3 == null) {
        break missingId;
      }

      id = R.id.record;
      LinearLayout recordPanel = ViewBindings.findChildViewById(rootView, id);
      if (recordPanel == null) {
        break missingId;
      }

      id = R.id.recordButton;
      RecordButton recordButton = ViewBindings.findChildViewById(rootView, id);
      if (recordButton == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups succeeded. Arguments must follow the
      // constructor's parameter order, because many share a type and a swap would still compile.
      return new CommentBannerBinding((RelativeLayout) rootView, backComment, commentImage,
          photoImage, recordImage, shareImage, showImage, thumbsImage, answerInfo, commentInput,
          commentShowInput, sourceInfo, titleInfo, commentLayout, commentShowLayout, recordLayout,
          recordShowLayout, showLayout, showLayout2, showLayout3, recordPanel, recordButton);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // shows a readable id instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
