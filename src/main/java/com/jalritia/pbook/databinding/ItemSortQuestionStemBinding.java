/*
 * Holds typed references to the views of item_sort_question_stem, a RelativeLayout root with a
 * text view, an index label and a blank view. inflate builds the tree and passes its root to bind.
 * bind looks up tv, tv_index and v_blank in order and throws a NullPointerException naming the
 * first one missing. contentLayout and rootView are the same object.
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

public final class ItemSortQuestionStemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView indexText;

  @NonNull
  public final View blankView;

  public ItemSortQuestionStemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout contentLayout, @NonNull TextView textView,
      @NonNull TextView indexText, @NonNull View blankView) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.textView = textView;
    this.indexText = indexText;
    this.blankView = blankView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSortQuestionStemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSortQuestionStemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching gives the root the parent's layout
    // parameters. Attaching happens below only on request, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.item_sort_question_stem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSortQuestionStemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root serves as contentLayout. The cast fails with ClassCastException before any lookup
      // if the layout root is not a RelativeLayout.
      RelativeLayout contentLayout = (RelativeLayout) rootView;

      id = R.id.tv;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // tv_index and v_blank are the same IDs the image variant of this item uses, so both
      // bindings expose indexText and blankView under matching field names.
      id = R.id.tv_index;
      TextView indexText = ViewBindings.findChildViewById(rootView, id);
      if (indexText == null) {
        break missingId;
      }

      id = R.id.v_blank;
      View blankView = ViewBindings.findChildViewById(rootView, id);
      if (blankView == null) {
        break missingId;
      }

      return new ItemSortQuestionStemBinding((RelativeLayout) rootView, contentLayout, textView,
          indexText, blankView);
    }
    // id holds whichever of tv, tv_index or v_blank was searched last, and that ID is the one
    // named in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
