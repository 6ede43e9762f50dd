/*
 * Binds the item_home_course layout to typed fields: a LinearLayout root holding a CardView, a
 * RoundImageView and four text views. Either inflate overload creates the view tree and passes its
 * root to bind, which resolves the six children by id in a fixed order. The first missing child
 * ends the lookup with a NullPointerException naming its resource. Otherwise the holder is built
 * once and its final fields never change.
 */
package com.jalritia.pbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalritia.pbook.R;
import com.jalritia.pbook.customer.RoundImageView;

public final class ItemHomeCourseBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CardView cvOut;

  /**
   * Declared as RoundImageView, so the view with id iv in the layout must be of that class. The
   * result of findChildViewById is cast to the declared type, so a different class fails with
   * ClassCastException inside bind.
   */
  @NonNull
  public final RoundImageView iv;

  @NonNull
  public final TextView tvCourseName;

  @NonNull
  public final TextView tvJoinLearn;

  @NonNull
  public final TextView tvLearnProgress;

  @NonNull
  public final TextView tvLearnStatus;

  public ItemHomeCourseBinding(@NonNull LinearLayout rootView, @NonNull CardView cvOut,
      @NonNull RoundImageView iv, @NonNull TextView tvCourseName, @NonNull TextView tvJoinLearn,
      @NonNull TextView tvLearnProgress, @NonNull TextView tvLearnStatus) {
    this.rootView = rootView;
    this.cvOut = cvOut;
    this.iv = iv;
    this.tvCourseName = tvCourseName;
    this.tvJoinLearn = tvJoinLearn;
    this.tvLearnProgress = tvLearnProgress;
    this.tvLearnStatus = tvLearnStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root's layout_ attributes are not turned
   * into LayoutParams.
   */
  @NonNull
  public static ItemHomeCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent with attachToRoot false, so the returned view is the item root.
   * Attachment, if asked for, is a separate addView on parent, which must then be non-null.
   */
  @NonNull
  public static ItemHomeCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The order of lookups decides which id the error names. With cv_out and iv present but
   * tv_course_name absent, id is R.id.tv_course_name when the block breaks.
   */
  @NonNull
  public static ItemHomeCourseBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view can be reported by its resource name.
    int id;
    missingId: {
      id = R.id.cv_out;
      CardView cvOut = ViewBindings.findChildViewById(rootView, id);
      if (cvOut == null) {
        break missingId;
      }

      id = R.id.iv;
      RoundImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.tv_course_name;
      TextView tvCourseName = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseName == null) {
        break missingId;
      }

      id = R.id.tv_join_learn;
      TextView tvJoinLearn = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinLearn == null) {
        break missingId;
      }

      id = R.id.tv_learn_progress;
      TextView tvLearnProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvLearnProgress == null) {
        break missingId;
      }

      id = R.id.tv_learn_status;
      TextView tvLearnStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvLearnStatus == null) {
        break missingId;
      }

      return new ItemHomeCourseBinding((LinearLayout) rootView, cvOut, iv, tvCourseName, tvJoinLearn,
          tvLearnProgress, tvLearnStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
