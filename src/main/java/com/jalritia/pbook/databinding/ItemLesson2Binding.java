/*
 * Wraps the item_lesson2 layout, whose root is a CardView containing a container layout, two image
 * views and three text views. bind checks each child in order and builds the object only when all
 * are found. Otherwise it throws, naming the first absent id.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalritia.pbook.R;

public final class ItemLesson2Binding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ImageView bookIcon;

  @NonNull
  public final TextView bookNumber;

  /**
   * When built by bind, this is the root itself, the same object as rootView.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView contextText;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView titleText;

  public ItemLesson2Binding(@NonNull CardView rootView, @NonNull ImageView bookIcon,
      @NonNull TextView bookNumber, @NonNull CardView cardView, @NonNull LinearLayout container,
      @NonNull TextView contextText, @NonNull ImageView image, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.bookIcon = bookIcon;
    this.bookNumber = bookNumber;
    this.cardView = cardView;
    this.container = container;
    this.contextText = contextText;
    this.image = image;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLesson2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the returned root carries no layout params from a parent
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLesson2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_lesson2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLesson2Binding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      // The lookups search below rootView, so the ids here must sit on descendants, not on the
      // root card.
      id = R.id.book;
      ImageView bookIcon = ViewBindings.findChildViewById(rootView, id);
      if (bookIcon == null) {
        break missingId;
      }

      id = R.id.booknum;
      TextView bookNumber = ViewBindings.findChildViewById(rootView, id);
      if (bookNumber == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a CardView throws
      // ClassCastException at this point, before the later lookups run.
      CardView cardView = (CardView) rootView;

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.context;
      TextView contextText = ViewBindings.findChildViewById(rootView, id);
      if (contextText == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Because cardView came from rootView, the same CardView is passed twice.
      return new ItemLesson2Binding((CardView) rootView, bookIcon, bookNumber, cardView, container,
          contextText, image, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, and its message carries the resource
    // name of the failed id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
