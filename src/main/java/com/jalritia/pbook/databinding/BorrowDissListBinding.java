/*
 * Binds the borrow_diss_list layout: a LinearLayout root holding three TextViews and one ImageView
 * under book_diss_content, book_diss_time, book_diss_user and borrow_dissIcon. Callers inflate it
 * through either inflate overload, optionally adding it to a parent, and every path ends in bind.
 * bind checks the four ids in that order and throws NullPointerException naming the first one not
 * found.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalritia.pbook.R;

public final class BorrowDissListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView bookDissContent;

  @NonNull
  public final TextView bookDissTime;

  @NonNull
  public final TextView bookDissUser;

  @NonNull
  public final ImageView borrowDissIcon;

  /**
   * Stores the views as given with no lookup or null check. bind calls it only after confirming
   * each of the four views is non-null.
   */
  public BorrowDissListBinding(@NonNull LinearLayout rootView, @NonNull TextView bookDissContent,
      @NonNull TextView bookDissTime, @NonNull TextView bookDissUser,
      @NonNull ImageView borrowDissIcon) {
    this.rootView = rootView;
    this.bookDissContent = bookDissContent;
    this.bookDissTime = bookDissTime;
    this.bookDissUser = bookDissUser;
    this.borrowDissIcon = borrowDissIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BorrowDissListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BorrowDissListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root rather than the parent. That root
    // is what bind needs, and attaching is left to the step below.
    View root = inflater.inflate(R.layout.borrow_diss_list, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, which then requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BorrowDissListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.book_diss_content;
      TextView bookDissContent = ViewBindings.findChildViewById(rootView, id);
      if (bookDissContent == null) {
        break missingId;
      }

      id = R.id.book_diss_time;
      TextView bookDissTime = ViewBindings.findChildViewById(rootView, id);
      if (bookDissTime == null) {
        break missingId;
      }

      id = R.id.book_diss_user;
      TextView bookDissUser = ViewBindings.findChildViewById(rootView, id);
      if (bookDissUser == null) {
        break missingId;
      }

      // This is the last lookup, so a missing icon is reported only when all three text views were
      // found. The message then names the borrow_dissIcon resource.
      id = R.id.borrow_dissIcon;
      ImageView borrowDissIcon = ViewBindings.findChildViewById(rootView, id);
      if (borrowDissIcon == null) {
        break missingId;
      }

      // The root cast comes after the lookups, so a non-LinearLayout root surfaces as
      // ClassCastException only when no view is missing.
      return new BorrowDissListBinding((LinearLayout) rootView, bookDissContent, bookDissTime,
          bookDissUser, borrowDissIcon);
    }
    // Resolves the failing id to its resource name so the error identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
