/*
 * Binds the activity_sylable layout: a FrameLayout root holding an image, a NoScrollViewPager and
 * a text view. Both inflate overloads route through bind, which looks up the three children in
 * alphabetical id order and throws a NullPointerException naming the first id not found.
 */
package com.jalritia.pbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalritia.pbook.R;
import com.jalritia.pbook.activity.courseactivity.solravan.NoScrollViewPager;

/**
 * A view binding class for the layout resource {@code activity_sylable}.
 */
public final class ActivitySylableBinding implements ViewBinding {
  /**
   * bind casts rootView to FrameLayout, so a different root element type throws
   * ClassCastException.
   */
  @NonNull
  public final FrameLayout root;

  public final @NonNull ImageView image;

  /**
   * Held under its own specific type, so a view with id pager of any other class fails the
   * inferred cast in bind.
   */
  public final @NonNull NoScrollViewPager pager;

  public final @NonNull TextView text;

  public ActivitySylableBinding(@NonNull FrameLayout root, @NonNull ImageView image,
      @NonNull NoScrollViewPager pager, @NonNull TextView text) {
    this.root = root;
    this.image = image;
    this.pager = pager;
    this.text = text;
  }

  @Override
  public @NonNull FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivitySylableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySylableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, because an attaching inflater would return parent instead of this root;
    // parent still supplies layout params and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_sylable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySylableBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The ids img1 and txt1 also occur in the activity_syllablerlt binding, but each lookup
      // searches only below rootView, so views from another hierarchy are never picked up.
      id = R.id.img1;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.pager;
      NoScrollViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.txt1;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new ActivitySylableBinding((FrameLayout) rootView, image, pager, text);
    }
    // id still holds the value assigned just before the failed lookup, so the message names that
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
