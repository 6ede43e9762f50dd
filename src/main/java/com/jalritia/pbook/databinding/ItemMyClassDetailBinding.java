/*
 * Holds typed references to the views of the item_my_class_detail layout: a CardView root with a
 * RoundImageView, a SeekBar and three text views. Callers either use one of the inflate overloads,
 * which always end in bind, or call bind on a view tree they already have. bind looks up every
 * required child by id and calls the constructor only after all are found. A missing child ends in
 * an exception rather than a partly filled binding.
 */
package com.jalritia.pbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalritia.pbook.R;
import com.jalritia.pbook.customer.RoundImageView;

public final class ItemMyClassDetailBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  /**
   * This is the same object as rootView, because bind passes the cast root for both parameters.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final RoundImageView ivHeader;

  @NonNull
  public final SeekBar seekProgress;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvStudentAge;

  @NonNull
  public final TextView tvStudentName;

  public ItemMyClassDetailBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull RoundImageView ivHeader, @NonNull SeekBar seekProgress,
      @NonNull TextView tvProgress, @NonNull TextView tvStudentAge,
      @NonNull TextView tvStudentName) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.ivHeader = ivHeader;
    this.seekProgress = seekProgress;
    this.tvProgress = tvProgress;
    this.tvStudentAge = tvStudentAge;
    this.tvStudentName = tvStudentName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyClassDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the item gets no layout params from a container and is not
    // attached to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyClassDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed but attaching is always false here, so the inflater can build layout
    // params from parent while the returned view stays the item itself. Attaching is done by hand
    // below, and with attachToParent true and a null parent, addView throws.
    View root = inflater.inflate(R.layout.item_my_class_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is cast to CardView before any child lookup, so a root of another type fails with
   * ClassCastException before any id is checked.
   */
  @NonNull
  public static ItemMyClassDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    CardView cardView = (CardView) rootView;

    int id;
    // id is reassigned before each lookup, so a break leaves the block with id naming the view
    // that was not found. Children are checked in a fixed order and only the first miss is
    // reported: a tree lacking tv_progress fails there and tv_student_age is never looked up.
    missingId: {
      id = R.id.iv_header;
      RoundImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.seek_progress;
      SeekBar seekProgress = ViewBindings.findChildViewById(rootView, id);
      if (seekProgress == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tv_student_age;
      TextView tvStudentAge = ViewBindings.findChildViewById(rootView, id);
      if (tvStudentAge == null) {
        break missingId;
      }

      id = R.id.tv_student_name;
      TextView tvStudentName = ViewBindings.findChildViewById(rootView, id);
      if (tvStudentName == null) {
        break missingId;
      }

      return new ItemMyClassDetailBinding((CardView) rootView, cardView, ivHeader, seekProgress,
          tvProgress, tvStudentAge, tvStudentName);
    }
    // This is reached only through a break, since a full match returns inside the block. It turns
    // the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
