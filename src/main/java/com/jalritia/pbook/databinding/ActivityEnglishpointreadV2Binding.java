/*
 * Wraps the activity_englishpointread_v2 hierarchy: three ImageViews, a RelativeLayout and a
 * pager, all of them required. Either inflate overload creates the views and routes the root
 * through bind. bind's ordered lookups either fill every field through the constructor or throw a
 * NullPointerException naming the first absent id.
 */
package com.jalritia.pbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalritia.pbook.R;
import com.jalritia.pbook.activity.courseactivity.solravan.NoScrollViewPager;

/**
 * Binding for activity_englishpointread_v2 with a FrameLayout root; pager uses the
 * NoScrollViewPager from the solravan package, a different class from the one in the widget
 * package.
 */
@SuppressWarnings("ALL")
public final class ActivityEnglishpointreadV2Binding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * img1, img2 and img3 are distinct required ImageViews looked up in that order, so if img2 and
   * img3 are both missing the error names img2.
   */
  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView img3;

  /**
   * A required container looked up by indicator_lay; this class adds no children to it.
   */
  @NonNull
  public final RelativeLayout indicatorLay;

  @NonNull
  public final NoScrollViewPager pager;

  public ActivityEnglishpointreadV2Binding(@NonNull FrameLayout rootView,
      @NonNull ImageView img1, @NonNull ImageView img2, @NonNull ImageView img3,
      @NonNull RelativeLayout indicatorLay, @NonNull NoScrollViewPager pager) {
    this.rootView = rootView;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.indicatorLay = indicatorLay;
    this.pager = pager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEnglishpointreadV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the FrameLayout root comes back unattached and without
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnglishpointreadV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the FrameLayout root rather than parent, which is what bind
    // casts.
    View root = inflater.inflate(R.layout.activity_englishpointread_v2, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEnglishpointreadV2Binding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing child can be reported by name.
    int id;
    // A lookup that finds nothing breaks out here with id still set to it, and the later lookups
    // are skipped.
    missingId: {
      id = R.id.img1;
      ImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img2;
      ImageView img2 = ViewBindings.findChildViewById(rootView, id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.img3;
      ImageView img3 = ViewBindings.findChildViewById(rootView, id);
      if (img3 == null) {
        break missingId;
      }

      id = R.id.indicator_lay;
      RelativeLayout indicatorLay = ViewBindings.findChildViewById(rootView, id);
      if (indicatorLay == null) {
        break missingId;
      }

      id = R.id.pager;
      // The pager element must be the solravan NoScrollViewPager; the widget-package class under
      // this id fails the cast inside the lookup.
      NoScrollViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after all five lookups succeed, so a wrong root type
      // surfaces as a ClassCastException rather than a missing-id error.
      return new ActivityEnglishpointreadV2Binding((FrameLayout) rootView, img1, img2, img3,
          indicatorLay, pager);
    }
    // Resolves the failing id to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
