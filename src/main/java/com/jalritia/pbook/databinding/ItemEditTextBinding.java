/*
 * Binds item_edit_text, whose whole layout is one EditText used both as root and as the editText
 * field. inflate creates it and optionally adds it to a parent, and bind wraps it without any id
 * lookup.
 */
package com.jalritia.pbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalritia.pbook.R;

public final class ItemEditTextBinding implements ViewBinding {
  @NonNull
  public final EditText rootView;

  /**
   * Same EditText as rootView; either name reaches the one widget.
   */
  @NonNull
  public final EditText editText;

  public ItemEditTextBinding(@NonNull EditText rootView, @NonNull EditText editText) {
    this.rootView = rootView;
    this.editText = editText;
  }

  @Override
  @NonNull
  public EditText getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEditTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_edit_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEditTextBinding bind(@NonNull View rootView) {
    // A null root fails here with the message rootView instead of producing a binding that holds
    // null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is not an EditText.
    EditText editText = (EditText) rootView;

    return new ItemEditTextBinding((EditText) rootView, editText);
  }
}
