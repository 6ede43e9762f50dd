/*
 * Holds typed references to the views of the activity_question_detail layout, including a
 * SwipeRefreshLayout and a RecyclerView under a LinearLayout root. Both inflate overloads produce
 * the root view and hand it to bind, which resolves each of the ten required children by id. bind
 * either passes them all to the constructor or throws naming the first child it could not find.
 * The fields never change after construction.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalritia.pbook.R;

public final class ActivityQuestionDetailBinding implements ViewBinding {
  /**
   * Root of the layout; bind requires it to be a LinearLayout through its cast.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCollectionFlag;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout llCollectionFlag;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvCollectionFlag;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvGoReply;

  @NonNull

  public final TextView tvTitle;

  /**
   * Takes the ten children plus the root and stores them as given; null checks happen only in
   * bind.
   */
  public ActivityQuestionDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivCollectionFlag, @NonNull ImageView ivShare,
      @NonNull LinearLayout llCollectionFlag, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull RecyclerView rv, @NonNull TextView tvCollectionFlag, @NonNull TextView tvEdit,
      @NonNull TextView tvGoReply, @NonNull
      TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivCollectionFlag = ivCollectionFlag;
    this.ivShare = ivShare;
    this.llCollectionFlag = llCollectionFlag;
    this.refreshLayout = refreshLayout;
    this.rv = rv;
    this.tvCollectionFlag = tvCollectionFlag;
    this.tvEdit = tvEdit;
    this.tvGoReply = tvGoReply;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuestionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and gets no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuestionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept unattached even when attaching is requested, so the returned view is the layout root
    // and not parent; a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_question_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuestionDetailBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below, reporting its id.
    int id;
    missingId: {
      // id always holds the id of the lookup in progress, so the error after a break names exactly
      // that child; lookups run from iv_back to tv_title, and the first miss ends the search.
      id = R.id.iv_back;
      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_back);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_collection_flag;
      ImageView ivCollectionFlag = (ImageView) ViewBindings.findChildViewById(rootView,
          R.id.iv_collection_flag);
      if (ivCollectionFlag == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_share);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ll_collection_flag;
      LinearLayout llCollectionFlag = (LinearLayout) ViewBindings.findChildViewById(rootView,
          R.id.ll_collection_flag);
      if (llCollectionFlag == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView,
          R.id.refreshLayout);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.rv);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_collection_flag;
      TextView tvCollectionFlag = (TextView) ViewBindings.findChildViewById(rootView,
          R.id.tv_collection_flag);
      if (tvCollectionFlag == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_edit);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_go_reply;
      TextView tvGoReply = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_go_reply);
      if (tvGoReply == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view; the root cast fails if the layout's top
      // view is not a LinearLayout.
      return new ActivityQuestionDetailBinding((LinearLayout) rootView, ivBack, ivCollectionFlag,
          ivShare, llCollectionFlag, refreshLayout, rv, tvCollectionFlag, tvEdit, tvGoReply,
          tvTitle);
    }
    // The resource name has the form package:id/entry, for example ending in id/refreshLayout when
    // that child is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
