/*
 * Binds the activity_individualword_detail layout, rooted in a FrameLayout, to six typed child
 * references: a search EditText, two ImageViews, a LinearLayout, a DragImageView from the app's
 * customer package and a ViewPager. Either inflate overload builds the tree and hands it to bind,
 * and bind may also be given an existing tree. bind looks the children up in a fixed order and
 * stops at the first missing id, throwing with its resource name. An object is therefore returned
 * only with every reference set.
 */
package com.jalritia.pbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.jalritia.pbook.R;
import com.jalritia.pbook.customer.DragImageView;

public final class ActivityIndividualwordDetailBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final EditText searchEdit;

  @NonNull
  public final ImageView nextImage;

  @NonNull
  public final ImageView previousImage;

  @NonNull
  public final LinearLayout backLayout;

  /**
   * Comes from R.id.otherchildimg. The lookup result is cast to DragImageView, so another view
   * class under that id throws ClassCastException.
   */
  @NonNull
  public final DragImageView otherChildImage;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Assigns the arguments with no checks; bind is what ensures that none is null.
   */
  public ActivityIndividualwordDetailBinding(@NonNull FrameLayout rootView,
      @NonNull EditText searchEdit, @NonNull ImageView nextImage, @NonNull ImageView previousImage,
      @NonNull LinearLayout backLayout, @NonNull DragImageView otherChildImage,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.searchEdit = searchEdit;
    this.nextImage = nextImage;
    this.previousImage = previousImage;
    this.backLayout = backLayout;
    this.otherChildImage = otherChildImage;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIndividualwordDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIndividualwordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root's layout attributes be resolved against
    // it without adding the root.
    View root = inflater.inflate(R.layout.activity_individualword_detail, parent, false);
    // attachToParent true requires a non-null parent. Because bind runs after addView, a bind
    // failure leaves the view already attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIndividualwordDetailBinding bind(@NonNull View rootView) {
    // id always holds the id of the most recent lookup, which after a break is the one that was
    // missing.
    int id;
    missingId: {
      id = R.id.et_search;
      EditText searchEdit = ViewBindings.findChildViewById(rootView, id);
      if (searchEdit == null) {
        break missingId;
      }

      id = R.id.iv_next;
      ImageView nextImage = ViewBindings.findChildViewById(rootView, id);
      if (nextImage == null) {
        break missingId;
      }

      // The id is spelled iv_previou while the field is previousImage; the layout must keep that
      // exact id.
      id = R.id.iv_previou;
      ImageView previousImage = ViewBindings.findChildViewById(rootView, id);
      if (previousImage == null) {
        break missingId;
      }

      id = R.id.ll_back;
      LinearLayout backLayout = ViewBindings.findChildViewById(rootView, id);
      if (backLayout == null) {
        break missingId;
      }

      id = R.id.otherchildimg;
      DragImageView otherChildImage = ViewBindings.findChildViewById(rootView, id);
      if (otherChildImage == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // A root other than a FrameLayout throws ClassCastException. Arguments follow the
      // constructor order, and the two ImageViews share a type, so swapping them would still
      // compile.
      return new ActivityIndividualwordDetailBinding((FrameLayout) rootView, searchEdit, nextImage,
          previousImage, backLayout, otherChildImage, viewPager);
    }
    // Reached only through a break; the message carries the resource name rather than the bare
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
