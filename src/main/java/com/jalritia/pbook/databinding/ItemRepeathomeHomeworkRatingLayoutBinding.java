/*
 * Binds an inflated item_repeathome_homework_rating_layout to typed fields: a LinearLayout root
 * holding a TextView and a RatingBar. inflate always ends in bind. bind looks up the text view
 * first, then the rating bar, and throws naming whichever is missing first.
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

public final class ItemRepeathomeHomeworkRatingLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView name;

  @NonNull
  public final RatingBar ratingBar;

  public ItemRepeathomeHomeworkRatingLayoutBinding(@NonNull LinearLayout root,
      @NonNull TextView name, @NonNull RatingBar ratingBar) {
    this.root = root;
    this.name = name;
    this.ratingBar = ratingBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemRepeathomeHomeworkRatingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRepeathomeHomeworkRatingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and then calling addView attaches the root at most once; a true
    // flag with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_repeathome_homework_rating_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRepeathomeHomeworkRatingLayoutBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // A break leaves id set to the id of the failed lookup and sends control to the throw; if name
    // is missing, ratingbar is never searched for.
    missingId: {
      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.ratingbar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      // Casting rootView to LinearLayout fails with ClassCastException for any other root type.
      return new ItemRepeathomeHomeworkRatingLayoutBinding((LinearLayout) rootView, name,
          ratingBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
