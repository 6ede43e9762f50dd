/*
 * Binds an add-student card whose root is itself a CardView, and exposes a round header image, a
 * selection icon and two text views for phone number and name. inflate creates the card against an
 * optional parent, attaches it on request, and hands the card to bind, which checks the four child
 * ids in order.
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

public final class ItemAddStudentBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  /**
   * Refers to the same object as rootView; bind does not look it up by id but casts the root to
   * it.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final RoundImageView ivHeader;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final TextView tvPhoneNumber;

  @NonNull
  public final TextView tvStudentName;

  public ItemAddStudentBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull RoundImageView ivHeader, @NonNull ImageView ivSelect,
      @NonNull TextView tvPhoneNumber, @NonNull TextView tvStudentName) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.ivHeader = ivHeader;
    this.ivSelect = ivSelect;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvStudentName = tvStudentName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddStudentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddStudentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and is added only when attachToParent is true, which then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_add_student, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddStudentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a CardView fails here with a
      // ClassCastException before any id is checked.
      CardView cardView = (CardView) rootView;

      // findChildViewById returns a generic type that is cast to RoundImageView here, so a view of
      // another class under iv_header throws ClassCastException.
      id = R.id.iv_header;
      RoundImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.tv_phone_number;
      TextView tvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tv_student_name;
      TextView tvStudentName = ViewBindings.findChildViewById(rootView, id);
      if (tvStudentName == null) {
        break missingId;
      }

      return new ItemAddStudentBinding((CardView) rootView, cardView, ivHeader, ivSelect,
          tvPhoneNumber, tvStudentName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
