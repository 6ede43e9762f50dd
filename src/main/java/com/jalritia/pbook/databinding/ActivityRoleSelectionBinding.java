/*
 * Binds the activity_role_selection layout, rooted in a FrameLayout, to typed fields, one of which
 * is a nested binding built from one of its child views. inflate inflates the layout and calls
 * bind. bind looks up five children by id in order and throws a NullPointerException naming the
 * first missing one.
 */
package com.jalritia.pbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.jalritia.pbook.R;

public final class ActivityRoleSelectionBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ViewPager idViewpager;

  @NonNull
  public final LinearLayout llEnter;

  @NonNull
  public final RecyclerView rv;

  /**
   * Binding produced by ActivityDramaGameStartBinding.bind from the child with id start, not that
   * view itself.
   */
  @NonNull
  public final ActivityDramaGameStartBinding start;

  /**
   * Kept as a plain View, so bind needs no particular view class for it.
   */
  @NonNull
  public final View view;

  public ActivityRoleSelectionBinding(@NonNull FrameLayout rootView,
      @NonNull ViewPager idViewpager, @NonNull LinearLayout llEnter, @NonNull RecyclerView rv,
      @NonNull ActivityDramaGameStartBinding start, @NonNull View view) {
    this.rootView = rootView;
    this.idViewpager = idViewpager;
    this.llEnter = llEnter;
    this.rv = rv;
    this.start = start;
    this.view = view;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRoleSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRoleSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout's root; attaching, when asked, is done
    // next and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_role_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRoleSelectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.id_viewpager;
      ViewPager idViewpager = ViewBindings.findChildViewById(rootView, id);
      if (idViewpager == null) {
        break missingId;
      }

      id = R.id.ll_enter;
      LinearLayout llEnter = ViewBindings.findChildViewById(rootView, id);
      if (llEnter == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.start;
      View start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }
      // The nested bind runs before the lookup of the view id; any exception it throws passes
      // straight out rather than through the missingId path below.
      ActivityDramaGameStartBinding startBinding = ActivityDramaGameStartBinding.bind(start);

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless rootView is a FrameLayout.
      return new ActivityRoleSelectionBinding((FrameLayout) rootView, idViewpager, llEnter, rv,
          startBinding, view);
    }
    // Example: if id_viewpager, ll_enter and rv resolve but start does not, the message names
    // R.id.start.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
