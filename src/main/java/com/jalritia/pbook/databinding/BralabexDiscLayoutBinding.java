/*
 * Binds the disc layout so callers reach its NoScrollViewPager, id pager, through a field instead
 * of a lookup. The inflate path and direct bind calls share one check: the pager must exist below
 * the root, or an exception names its id.
 */
package com.jalritia.pbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalritia.pbook.R;
import com.jalritia.pbook.widget.NoScrollViewPager;

/**
 * Binds bralabex_disc_layout: a NoScrollViewPager with id pager under a FrameLayout root.
 */
public final class BralabexDiscLayoutBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final NoScrollViewPager pager;

  public BralabexDiscLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull NoScrollViewPager pager) {
    this.rootView = rootView;
    this.pager = pager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BralabexDiscLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BralabexDiscLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done here rather than by the inflater, so inflate returns a binding around this
    // layout's root and not around parent.
    View root = inflater.inflate(R.layout.bralabex_disc_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BralabexDiscLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.pager;
      NoScrollViewPager pager = ViewBindings.findChildViewById(rootView, id);
      // Null means no view with id pager sits below rootView; a view of another class with that id
      // throws ClassCastException on the assignment above instead.
      if (pager == null) {
        break missingId;
      }

      // A root that is not a FrameLayout fails this cast with ClassCastException after the pager
      // has been found.
      return new BralabexDiscLayoutBinding((FrameLayout) rootView, pager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
