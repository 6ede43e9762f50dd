/*
 * Gives typed access to the views of the training_comment_banner layout so callers do not look
 * each one up by hand. Both inflate overloads end in bind, and a caller that already holds an
 * inflated root can call bind directly. bind finds fourteen child views in a fixed order and
 * builds the binding only when every one is present; otherwise it throws, naming the first ID it
 * could not find. Every field is final and set once in the constructor, so the binding keeps
 * pointing at the same views for its whole life.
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

public final class TrainingCommentBannerBinding implements ViewBinding {
  /**
   * The layout root itself; getRoot returns it, and bind casts whatever root it is given to
   * RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView backCmtButton;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final ImageView cmtImage;

  @NonNull
  public final ImageView recordImage;

  @NonNull
  public final EditText infoCmtShow;

  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final RelativeLayout cmtLayout;

  @NonNull
  public final RelativeLayout cmtShowLayout;

  @NonNull
  public final RelativeLayout recordLayout;

  @NonNull
  public final RelativeLayout recordShowLayout;

  @NonNull
  public final RelativeLayout trainingCardLayout;

  @NonNull
  public final LinearLayout recordPanel;

  @NonNull
  public final RecordButton recordButton;

  @NonNull
  public final TextView txt1View;

  /**
   * Stores each view as given without checking it; bind is the path that makes sure none is null,
   * so code calling this constructor directly has to keep that rule itself.
   */
  public TrainingCommentBannerBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backCmtButton, @NonNull ImageView secondImage, @NonNull ImageView cmtImage,
      @NonNull ImageView recordImage, @NonNull EditText infoCmtShow, @NonNull LinearLayout layout1,
      @NonNull RelativeLayout cmtLayout, @NonNull RelativeLayout cmtShowLayout,
      @NonNull RelativeLayout recordLayout, @NonNull RelativeLayout recordShowLayout,
      @NonNull RelativeLayout trainingCardLayout, @NonNull LinearLayout recordPanel,
      @NonNull RecordButton recordButton, @NonNull TextView txt1View) {
    this.rootView = rootView;
    this.backCmtButton = backCmtButton;
    this.secondImage = secondImage;
    this.cmtImage = cmtImage;
    this.recordImage = recordImage;
    this.infoCmtShow = infoCmtShow;
    this.layout1 = layout1;
    this.cmtLayout = cmtLayout;
    this.cmtShowLayout = cmtShowLayout;
    this.recordLayout = recordLayout;
    this.recordShowLayout = recordShowLayout;
    this.trainingCardLayout = trainingCardLayout;
    this.recordPanel = recordPanel;
    this.recordButton = recordButton;
    this.txt1View = txt1View;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrainingCommentBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is not added
    // anywhere; the caller must add getRoot() to the view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrainingCommentBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching, so parent only supplies layout
    // params; the root is then added by hand below. LayoutInflater would return the parent instead
    // of the layout root if it attached, and bind needs the layout root.
    View root = inflater.inflate(R.layout.training_comment_banner, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly and a
    // null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrainingCommentBannerBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup. Breaking out of this labeled block therefore leaves id
    // holding the first missing view's ID. Lookups search below rootView in the order written and
    // stop at the first failure.
    missingId: {
      id = R.id.backcmt;
      ImageView backCmtButton = ViewBindings.findChildViewById(rootView, id);
      if (backCmtButton == null) {
        break missingId;
      }

      id = R.id.img2;
      ImageView secondImage = ViewBindings.findChildViewById(rootView, id);
      if (secondImage == null) {
        break missingId;
      }

      id = R.id.img_cmt;
      ImageView cmtImage = ViewBindings.findChildViewById(rootView, id);
      if (cmtImage == null) {
        break missingId;
      }

      id = R.id.img_record;
      ImageView recordImage = ViewBindings.findChildViewById(rootView, id);
      if (recordImage == null) {
        break missingId;
      }

      id = R.id.info_cmt_show;
      EditText infoCmtShow = ViewBindings.findChildViewById(rootView, id);
      if (infoCmtShow == null) {
        break missingId;
      }

      id = R.id.lay1;
      LinearLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.lay_cmt;
      RelativeLayout cmtLayout = ViewBindings.findChildViewById(rootView, id);
      if (cmtLayout == null) {
        break missingId;
      }

      id = R.id.lay_cmt_show;
      RelativeLayout cmtShowLayout = ViewBindings.findChildViewById(rootView, id);
      if (cmtShowLayout == null) {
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

      id = R.id.lay_trainingcard;
      RelativeLayout trainingCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (trainingCardLayout == null) {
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

      id = R.id.txt1;
      TextView txt1View = ViewBindings.findChildViewById(rootView, id);
      if (txt1View == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups found a view; the cast throws ClassCastException if
      // the root passed to bind is not a RelativeLayout.
      return new TrainingCommentBannerBinding((RelativeLayout) rootView, backCmtButton,
          secondImage, cmtImage, recordImage, infoCmtShow, layout1, cmtLayout, cmtShowLayout,
          recordLayout, recordShowLayout, trainingCardLayout, recordPanel, recordButton, txt1View);
    }
    // getResourceName turns the numeric ID into its package:type/entry name. For example, if
    // backcmt and img2 are found but img_cmt is absent, id is still R.id.img_cmt and the message
    // ends in id/img_cmt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
