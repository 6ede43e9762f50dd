/*
 * Gives typed access to the dialog_wiki layout: a LinearLayout root, one ImageView and three
 * LinearLayout children. Callers go either through inflate, which creates the tree and then calls
 * bind, or through bind alone on an existing tree. bind checks all four children before it builds
 * the object, so a binding that has been returned always has every field set.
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

public final class DialogWikiBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivDismiss;

  @NonNull
  public final LinearLayout llMyCollection;

  @NonNull
  public final LinearLayout llMyCreation;

  @NonNull
  public final LinearLayout llQuestion;

  /**
   * Assigns the fields directly with no checks of its own; bind is where the views are verified to
   * exist.
   */
  public DialogWikiBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDismiss,
      @NonNull LinearLayout llMyCollection, @NonNull LinearLayout llMyCreation,
      @NonNull LinearLayout llQuestion) {
    this.rootView = rootView;
    this.ivDismiss = ivDismiss;
    this.llMyCollection = llMyCollection;
    this.llMyCreation = llMyCreation;
    this.llQuestion = llQuestion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWikiBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the root's layout parameters are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWikiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is fixed to false so the parent only shapes layout parameters; attaching is
    // left to the explicit addView below.
    View root = inflater.inflate(R.layout.dialog_wiki, parent, false);
    // Asking to attach with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWikiBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      // ivDismiss is filled from R.id.iv_dissmiss, so the field name and the id are spelled
      // differently.
      id = R.id.iv_dissmiss;
      ImageView ivDismiss = ViewBindings.findChildViewById(rootView, id);
      if (ivDismiss == null) {
        break missingId;
      }

      id = R.id.ll_my_collection;
      LinearLayout llMyCollection = ViewBindings.findChildViewById(rootView, id);
      if (llMyCollection == null) {
        break missingId;
      }

      id = R.id.ll_my_creation;
      LinearLayout llMyCreation = ViewBindings.findChildViewById(rootView, id);
      if (llMyCreation == null) {
        break missingId;
      }

      id = R.id.ll_question;
      LinearLayout llQuestion = ViewBindings.findChildViewById(rootView, id);
      if (llQuestion == null) {
        break missingId;
      }

      return new DialogWikiBinding((LinearLayout) rootView, ivDismiss, llMyCollection,
          llMyCreation, llQuestion);
    }
    // id is the id that was being looked up when the block was left. For example, if iv_dissmiss
    // and ll_my_collection are present but ll_my_creation is absent, the error names
    // ll_my_creation and ll_question is not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
