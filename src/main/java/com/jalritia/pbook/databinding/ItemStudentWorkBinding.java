/*
 * Holds typed references to the views of item_student_work, a CardView root with a header image, a
 * student name, completed and pending-review image and text pairs, an arrow and a line view.
 * inflate builds the tree and passes its root to bind. bind casts the root and then checks eight
 * child IDs in a fixed order, throwing a NullPointerException that names the first one absent.
 * contentCard and rootView are the same object.
 */
package com.jalritia.pbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalritia.pbook.R;
import com.jalritia.pbook.customer.RoundImageView;

public final class ItemStudentWorkBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  /**
   * The same object as rootView, exposed under a second name. A change to either field's view
   * affects the other.
   */
  @NonNull
  public final CardView contentCard;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final ImageView completedImage;

  @NonNull
  public final RoundImageView headerImage;

  @NonNull
  public final ImageView pendingReviewImage;

  @NonNull
  public final TextView completedText;

  @NonNull
  public final TextView pendingReviewText;

  @NonNull
  public final TextView studentNameText;

  /**
   * Held as a plain View, so only View methods apply to it without a cast.
   */
  @NonNull
  public final View lineView;

  /**
   * Arguments are stored as given without checks. bind is the path that guarantees every view was
   * found before construction.
   */
  public ItemStudentWorkBinding(@NonNull CardView rootView, @NonNull CardView contentCard,
      @NonNull ImageView arrowImage, @NonNull ImageView completedImage,
      @NonNull RoundImageView headerImage, @NonNull ImageView pendingReviewImage,
      @NonNull TextView completedText, @NonNull TextView pendingReviewText,
      @NonNull TextView studentNameText, @NonNull View lineView) {
    this.rootView = rootView;
    this.contentCard = contentCard;
    this.arrowImage = arrowImage;
    this.completedImage = completedImage;
    this.headerImage = headerImage;
    this.pendingReviewImage = pendingReviewImage;
    this.completedText = completedText;
    this.pendingReviewText = pendingReviewText;
    this.studentNameText = studentNameText;
    this.lineView = lineView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStudentWorkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStudentWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. Attaching is done by hand below and requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_student_work, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStudentWorkBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order written, and the first null ends the block, so only one missing ID
    // is ever reported. For example, if both iv_completed and view_line are absent, the message
    // names iv_completed and the six later lookups are skipped.
    missingId: {
      // The root is cast before any lookup, so a root that is not a CardView throws
      // ClassCastException before any child is searched.
      CardView contentCard = (CardView) rootView;

      id = R.id.iv_arrow;
      ImageView arrowImage = ViewBindings.findChildViewById(rootView, id);
      if (arrowImage == null) {
        break missingId;
      }

      id = R.id.iv_completed;
      ImageView completedImage = ViewBindings.findChildViewById(rootView, id);
      if (completedImage == null) {
        break missingId;
      }

      // iv_header must be a RoundImageView. A view of another type with this ID throws
      // ClassCastException on this assignment rather than producing a null.
      id = R.id.iv_header;
      RoundImageView headerImage = ViewBindings.findChildViewById(rootView, id);
      if (headerImage == null) {
        break missingId;
      }

      id = R.id.iv_pending_review;
      ImageView pendingReviewImage = ViewBindings.findChildViewById(rootView, id);
      if (pendingReviewImage == null) {
        break missingId;
      }

      id = R.id.tv_completed;
      TextView completedText = ViewBindings.findChildViewById(rootView, id);
      if (completedText == null) {
        break missingId;
      }

      id = R.id.tv_pending_review;
      TextView pendingReviewText = ViewBindings.findChildViewById(rootView, id);
      if (pendingReviewText == null) {
        break missingId;
      }

      id = R.id.tv_student_name;
      TextView studentNameText = ViewBindings.findChildViewById(rootView, id);
      if (studentNameText == null) {
        break missingId;
      }

      // view_line is the final lookup, so the message names it only when the other seven children
      // were all found.
      id = R.id.view_line;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      return new ItemStudentWorkBinding((CardView) rootView, contentCard, arrowImage,
          completedImage, headerImage, pendingReviewImage, completedText, pendingReviewText,
          studentNameText, lineView);
    }
    // id holds the last ID searched, and getResourceName turns it into a package:id/entry name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
