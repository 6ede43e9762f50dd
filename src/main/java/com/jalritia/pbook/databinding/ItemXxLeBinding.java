/*
 * Binds an item whose root is an EasyFlipView and finds two RoundImageView children by id, the
 * answer and puzzle images. Both inflate overloads end in bind. bind casts the root, then checks
 * the two ids in order, throwing on the first absent one or returning a binding with both images
 * and the flip view.
 */
package com.jalritia.pbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalritia.pbook.R;
import com.jalritia.pbook.customer.RoundImageView;
import com.wajahatkarim3.easyflipview.EasyFlipView;

public final class ItemXxLeBinding implements ViewBinding {
  @NonNull
  public final EasyFlipView rootView;

  @NonNull
  public final EasyFlipView flipView;

  @NonNull
  public final RoundImageView ivXxlAnswer;

  @NonNull
  public final RoundImageView ivXxlPuzzle;

  public ItemXxLeBinding(@NonNull EasyFlipView rootView, @NonNull EasyFlipView flipView,
      @NonNull RoundImageView ivXxlAnswer, @NonNull RoundImageView ivXxlPuzzle) {
    this.rootView = rootView;
    this.flipView = flipView;
    this.ivXxlAnswer = ivXxlAnswer;
    this.ivXxlPuzzle = ivXxlPuzzle;
  }

  @Override
  @NonNull
  public EasyFlipView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemXxLeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemXxLeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params here. Attaching is done by addView when attachToParent is
    // true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.item_xx_le, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemXxLeBinding bind(@NonNull View rootView) {
    // flipView and rootView are the same object. The cast runs before any lookup, so a root of
    // another type throws ClassCastException before either id is checked.
    EasyFlipView flipView = (EasyFlipView) rootView;

    // id holds the id being tried when a lookup fails. For example, if iv_xxl_answer is found but
    // iv_xxl_puzzle is not, the message names iv_xxl_puzzle.
    int id;
    // Any missing child view leaves this block with its id set.
    missingId: {
      id = R.id.iv_xxl_answer;
      RoundImageView ivXxlAnswer = ViewBindings.findChildViewById(rootView, id);
      if (ivXxlAnswer == null) {
        break missingId;
      }

      id = R.id.iv_xxl_puzzle;
      RoundImageView ivXxlPuzzle = ViewBindings.findChildViewById(rootView, id);
      if (ivXxlPuzzle == null) {
        break missingId;
      }

      return new ItemXxLeBinding((EasyFlipView) rootView, flipView, ivXxlAnswer, ivXxlPuzzle);
    }
    // The numeric id is converted to its resource name so the failure identifies the missing image
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
