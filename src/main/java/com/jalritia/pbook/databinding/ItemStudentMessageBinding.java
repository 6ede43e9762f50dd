/*
 * Holds typed references to the views of item_student_message, a ConstraintLayout root with an
 * icon, a rounded header image, a name and a reply text. inflate builds the tree and passes its
 * root to bind. bind looks up iv_1, iv_student_header, tv_student_name and tv_student_reply in
 * that order. It throws a NullPointerException naming the first one missing. The root is exposed
 * only through rootView and getRoot.
 */
package com.jalritia.pbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalritia.pbook.R;
import com.jalritia.pbook.customer.RoundImageView;

public final class ItemStudentMessageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconImage;

  /**
   * Typed as the project's RoundImageView, so the view with iv_student_header must be that class
   * or the lookup assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RoundImageView headerImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView replyText;

  public ItemStudentMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView iconImage, @NonNull RoundImageView headerImage,
      @NonNull TextView nameText, @NonNull TextView replyText) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.headerImage = headerImage;
    this.nameText = nameText;
    this.replyText = replyText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStudentMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStudentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout parameters during inflation. attachToParent set to true with a
    // null parent makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.item_student_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStudentMessageBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup records its ID in id first, so breaking out leaves the missing ID ready for the
    // message below. If iv_1 and iv_student_header exist but tv_student_name does not, the message
    // names tv_student_name.
    missingId: {
      id = R.id.iv_1;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.iv_student_header;
      RoundImageView headerImage = ViewBindings.findChildViewById(rootView, id);
      if (headerImage == null) {
        break missingId;
      }

      // tv_student_name also appears in the student work item. Each binding searches only under
      // its own root, so the shared ID does not make the two layouts collide.
      id = R.id.tv_student_name;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tv_student_reply;
      TextView replyText = ViewBindings.findChildViewById(rootView, id);
      if (replyText == null) {
        break missingId;
      }

      // The root is cast only at construction, after all four children are found. A root that is
      // not a ConstraintLayout throws ClassCastException only when the layout is otherwise
      // complete.
      return new ItemStudentMessageBinding((ConstraintLayout) rootView, iconImage, headerImage,
          nameText, replyText);
    }
    // getResourceName converts the int ID into a package:id/entry name so the exception text is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
