/*
 * Binds R.layout.activity_coursedetailist_item_layout, whose root is a CardView holding two
 * ImageViews for status, a SeekBar, a RelativeLayout, a further ImageView and three TextViews.
 * Unlike the other bindings in this package, getRoot and the cast in bind use CardView. The
 * inflate overloads create the tree and pass it to bind. bind finds eight ids in order and throws
 * on the first one missing, so no binding is built with a view absent.
 */
package com.jalritia.pbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalritia.pbook.R;

/**
 * Implementing ViewBinding lets code holding only the interface reach the CardView through
 * getRoot.
 */
public final class ActivityCoursedetailistItemLayoutBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final TextView desc;

  @NonNull
  public final SeekBar downingbar;

  @NonNull
  public final ImageView downingimg;

  @NonNull
  public final RelativeLayout downinglay;

  @NonNull
  public final ImageView downloadstatus;

  @NonNull
  public final TextView finishrate;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView name;

  /**
   * Each argument becomes a final field as given; nothing here checks for null, so only bind
   * guarantees all eight views.
   */
  public ActivityCoursedetailistItemLayoutBinding(@NonNull CardView rootView,
      @NonNull TextView desc, @NonNull SeekBar downingbar, @NonNull ImageView downingimg,
      @NonNull RelativeLayout downinglay, @NonNull ImageView downloadstatus,
      @NonNull TextView finishrate, @NonNull ImageView img, @NonNull TextView name) {
    this.rootView = rootView;
    this.desc = desc;
    this.downingbar = downingbar;
    this.downingimg = downingimg;
    this.downinglay = downinglay;
    this.downloadstatus = downloadstatus;
    this.finishrate = finishrate;
    this.img = img;
    this.name = name;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    // Returns the root narrowed to CardView, so callers can use card methods without casting.
    return rootView;
  }

  @NonNull
  public static ActivityCoursedetailistItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the CardView gets no LayoutParams until it is added to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCoursedetailistItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent given, LayoutParams are built from it even though the inflater does not
    // attach; attaching happens below only if requested, and then parent must be non-null.
    View root = inflater.inflate(R.layout.activity_coursedetailist_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCoursedetailistItemLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The lookups run desc, downingbar, downingimg, downinglay, downloadstatus, finishrate, img,
    // name; the first null ends the block with id pointing at it.
    missingId: {
      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.downingbar;
      // The generic lookup casts to SeekBar, so a view with id downingbar of another type throws
      // ClassCastException.
      SeekBar downingbar = ViewBindings.findChildViewById(rootView, id);
      if (downingbar == null) {
        break missingId;
      }

      id = R.id.downingimg;
      ImageView downingimg = ViewBindings.findChildViewById(rootView, id);
      if (downingimg == null) {
        break missingId;
      }

      id = R.id.downinglay;
      RelativeLayout downinglay = ViewBindings.findChildViewById(rootView, id);
      if (downinglay == null) {
        break missingId;
      }

      id = R.id.downloadstatus;
      ImageView downloadstatus = ViewBindings.findChildViewById(rootView, id);
      if (downloadstatus == null) {
        break missingId;
      }

      id = R.id.finishrate;
      TextView finishrate = ViewBindings.findChildViewById(rootView, id);
      if (finishrate == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The cast requires the root to be a CardView; inflating a tree whose root is any other type
      // fails here with ClassCastException.
      return new ActivityCoursedetailistItemLayoutBinding((CardView) rootView, desc, downingbar,
          downingimg, downinglay, downloadstatus, finishrate, img, name);
    }
    // If desc is found but downingbar is not, id holds R.id.downingbar, and its resource name goes
    // into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
