/*
 * Binds the item_homework_rating_layout layout to typed fields for its name text view and rating
 * bar under a LinearLayout root. The inflate overloads build the layout and call bind. bind finds
 * name, then ratingbar, and throws naming whichever is missing first, so a returned holder always
 * has both set.
 */
package com.jalritia.pbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalritia.pbook.R;

public final class ItemHomeworkRatingLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView name;

  @NonNull
  public final RatingBar ratingbar;

  public ItemHomeworkRatingLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView name,
      @NonNull RatingBar ratingbar) {
    this.rootView = rootView;
    this.name = name;
    this.ratingbar = ratingbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeworkRatingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false and then attaches with addView, so the returned holder wraps
   * the item root rather than parent. A true flag needs a non-null parent.
   */
  @NonNull
  public static ItemHomeworkRatingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_homework_rating_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeworkRatingLayoutBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view can be reported by its resource name.
    int id;
    missingId: {
      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.ratingbar;
      RatingBar ratingbar = ViewBindings.findChildViewById(rootView, id);
      if (ratingbar == null) {
        break missingId;
      }

      // If both children exist but the root is not a LinearLayout, this cast throws
      // ClassCastException instead of the missing-view error.
      return new ItemHomeworkRatingLayoutBinding((LinearLayout) rootView, name, ratingbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
