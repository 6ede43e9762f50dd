/*
 * Binds item_dictionary_home, a RelativeLayout root holding two RoundImageView children for a
 * dictionary image and a lock image. The inflate overloads create the view tree and call bind.
 * bind resolves both children by id and returns them, or throws NullPointerException with the
 * resource name of whichever id was absent first.
 */
package com.jalritia.pbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalritia.pbook.R;
import com.jalritia.pbook.customer.RoundImageView;

public final class ItemDictionaryHomeBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RoundImageView dictionaryImage;

  @NonNull
  public final RoundImageView lockImage;

  public ItemDictionaryHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundImageView dictionaryImage, @NonNull RoundImageView lockImage) {
    this.rootView = rootView;
    this.dictionaryImage = dictionaryImage;
    this.lockImage = lockImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDictionaryHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDictionaryHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_dictionary_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDictionaryHomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_dictionary;
      // findChildViewById is generic, so this assignment casts the found view to RoundImageView. A
      // view of another class under iv_dictionary throws ClassCastException here rather than
      // producing null.
      RoundImageView dictionaryImage = ViewBindings.findChildViewById(rootView, id);
      if (dictionaryImage == null) {
        break missingId;
      }

      id = R.id.iv_lock;
      RoundImageView lockImage = ViewBindings.findChildViewById(rootView, id);
      if (lockImage == null) {
        break missingId;
      }

      // Reached only once both lookups succeed; the root must be a RelativeLayout or this cast
      // throws.
      return new ItemDictionaryHomeBinding((RelativeLayout) rootView, dictionaryImage, lockImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
