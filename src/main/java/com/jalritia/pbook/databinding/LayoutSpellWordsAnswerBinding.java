/*
 * Exposes the spell-words answer layout through a binding holding its RelativeLayout root and two
 * text views. The root appears twice, as rootView and as parent, while location and the other text
 * view are looked up beneath it. Both inflate paths finish in bind, which checks the lookups in
 * order and throws a NullPointerException naming the first missing id.
 */
package com.jalritia.pbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalritia.pbook.R;

public final class LayoutSpellWordsAnswerBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView location;

  /**
   * This field is the binding's own root, not the container passed to inflate, even though that
   * parameter has the same name.
   */
  @NonNull
  public final RelativeLayout parent;

  @NonNull
  public final TextView tv;

  public LayoutSpellWordsAnswerBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView location, @NonNull RelativeLayout parent, @NonNull TextView tv) {
    this.rootView = rootView;
    this.location = location;
    this.parent = parent;
    this.tv = tv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSpellWordsAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSpellWordsAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent is the optional ViewGroup argument, not the field; it only supplies layout
    // parameters, and it must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.layout_spell_words_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSpellWordsAnswerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.location;
      TextView location = ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
        break missingId;
      }

      // Set between the two lookups, but it cannot fail the check since it is the root itself;
      // only location and the later text view can trigger the exception.
      RelativeLayout parent = (RelativeLayout) rootView;

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      // The root is cast twice to the same RelativeLayout, so rootView and parent always end up as
      // one object.
      return new LayoutSpellWordsAnswerBinding((RelativeLayout) rootView, location, parent, tv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
