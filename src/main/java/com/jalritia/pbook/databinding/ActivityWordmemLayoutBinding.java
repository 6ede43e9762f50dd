/*
 * Wraps the activity_wordmem_layout view tree, a FrameLayout root with an image, a pager and a
 * text view, all of them required. inflate creates the tree and passes it to bind. bind checks
 * img1, pager and txt1 in that order and throws naming the first missing id, so callers get either
 * all three views or no binding at all.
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
 * Holds the views of activity_wordmem_layout; pager is the NoScrollViewPager from the solravan
 * package, not the widget one used elsewhere.
 */
public final class ActivityWordmemLayoutBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final NoScrollViewPager pager;

  @NonNull
  public final TextView text1;

  public ActivityWordmemLayoutBinding(@NonNull FrameLayout rootView, @NonNull ImageView image1,
      @NonNull NoScrollViewPager pager, @NonNull TextView text1) {
    this.rootView = rootView;
    this.image1 = image1;
    this.pager = pager;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWordmemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWordmemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when one is given, but the view stays unattached until the
    // check below; attachToParent true with a null parent cannot work.
    View root = inflater.inflate(R.layout.activity_wordmem_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWordmemLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img1;
      ImageView image1 = ViewBindings.findChildViewById(rootView, R.id.img1);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.pager;
      // findChildViewById returns its result through a generic cast, so if the pager id holds some
      // other view class, the ClassCastException surfaces at this assignment rather than as a
      // missing-view error.
      NoScrollViewPager pager = ViewBindings.findChildViewById(rootView, R.id.pager);
      if (pager == null) {
        break missingId;
      }

      id = R.id.txt1;
      TextView text1 = ViewBindings.findChildViewById(rootView, R.id.txt1);
      if (text1 == null) {
        break missingId;
      }

      return new ActivityWordmemLayoutBinding((FrameLayout) rootView, image1, pager, text1);
    }
    // After the break, id holds the id tried last, so a layout without txt1 reports a name ending
    // in id/txt1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
