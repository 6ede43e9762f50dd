/*
 * Binds the views of fragment_qa_list to typed final fields, with a CoordinatorLayout as root and
 * a NoScrollListView under R.id.list. inflate builds the layout and passes the root to bind. bind
 * checks fourteen required IDs one after another and constructs the binding only if none is
 * missing, so callers can use every field without null checks. At the first absent view it stops
 * and throws with that view's resource name.
 */
package com.jalritia.pbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.jalritia.pbook.R;
import com.jalritia.pbook.widget.NoScrollListView;

public final class FragmentQaListBinding implements ViewBinding {
  /**
   * The root passed to bind; the coordinatorLayout field is the same object.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView arrowToolbarImage;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final RelativeLayout lessLayout;

  @NonNull
  public final RelativeLayout toolbarLayout;

  @NonNull
  public final ImageView lessImage;

  @NonNull
  public final TextView lessText;

  /**
   * Found under R.id.list; its lookup is the eighth and comes right before the root cast in bind.
   */
  @NonNull
  public final NoScrollListView listView;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final TextView moreText;

  @NonNull
  public final ImageView orangePlayImage;

  @NonNull
  public final LinearLayout parentListLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarInfo;

  @NonNull
  public final NestedScrollView vocabularyScroll;

  /**
   * Does no validation; bind is the path that guarantees each argument is a found, non-null view.
   */
  public FragmentQaListBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull ImageView arrowToolbarImage, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull RelativeLayout lessLayout, @NonNull RelativeLayout toolbarLayout,
      @NonNull ImageView lessImage, @NonNull TextView lessText, @NonNull NoScrollListView listView,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull TextView moreText,
      @NonNull ImageView orangePlayImage, @NonNull LinearLayout parentListLayout,
      @NonNull Toolbar toolbar, @NonNull TextView toolbarInfo,
      @NonNull NestedScrollView vocabularyScroll) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.arrowToolbarImage = arrowToolbarImage;
    this.collapsingToolbar = collapsingToolbar;
    this.lessLayout = lessLayout;
    this.toolbarLayout = toolbarLayout;
    this.lessImage = lessImage;
    this.lessText = lessText;
    this.listView = listView;
    this.coordinatorLayout = coordinatorLayout;
    this.moreText = moreText;
    this.orangePlayImage = orangePlayImage;
    this.parentListLayout = parentListLayout;
    this.toolbar = toolbar;
    this.toolbarInfo = toolbarInfo;
    this.vocabularyScroll = vocabularyScroll;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQaListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQaListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params, since attachToRoot is false; attaching is done
    // by addView below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_qa_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQaListBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // Each failing check breaks out of this block, skipping the return, and id then still holds
    // that check's ID. With list and toolbar both absent, the break happens at list and toolbar is
    // never reached.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.arrow_toolbar;
      ImageView arrowToolbarImage = ViewBindings.findChildViewById(rootView, id);
      if (arrowToolbarImage == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.lay_less;
      RelativeLayout lessLayout = ViewBindings.findChildViewById(rootView, id);
      if (lessLayout == null) {
        break missingId;
      }

      id = R.id.lay_toolbar;
      RelativeLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.less_img;
      ImageView lessImage = ViewBindings.findChildViewById(rootView, id);
      if (lessImage == null) {
        break missingId;
      }

      id = R.id.less_txt;
      TextView lessText = ViewBindings.findChildViewById(rootView, id);
      if (lessText == null) {
        break missingId;
      }

      id = R.id.list;
      // A null here means no view under R.id.list was found; a found view that is not a
      // NoScrollListView throws ClassCastException from the cast.
      NoScrollListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      // The root type is checked only here, after eight lookups succeeded. A root that is not a
      // CoordinatorLayout therefore throws ClassCastException, but a missing appbar or list is
      // reported before that.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.more_txt;
      TextView moreText = ViewBindings.findChildViewById(rootView, id);
      if (moreText == null) {
        break missingId;
      }

      id = R.id.orange_play;
      ImageView orangePlayImage = ViewBindings.findChildViewById(rootView, id);
      if (orangePlayImage == null) {
        break missingId;
      }

      id = R.id.parent_list_view;
      LinearLayout parentListLayout = ViewBindings.findChildViewById(rootView, id);
      if (parentListLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_info;
      TextView toolbarInfo = ViewBindings.findChildViewById(rootView, id);
      if (toolbarInfo == null) {
        break missingId;
      }

      id = R.id.vocabulary_nested_scroll;
      NestedScrollView vocabularyScroll = ViewBindings.findChildViewById(rootView, id);
      if (vocabularyScroll == null) {
        break missingId;
      }

      // Every lookup passed, so all fields are non-null; the root is cast again, and
      // coordinatorLayout is that same root.
      return new FragmentQaListBinding((CoordinatorLayout) rootView, appBar, arrowToolbarImage,
          collapsingToolbar, lessLayout, toolbarLayout, lessImage, lessText, listView,
          coordinatorLayout, moreText, orangePlayImage, parentListLayout, toolbar, toolbarInfo,
          vocabularyScroll);
    }
    // The message uses the full resource name of the ID left in id, so a missing
    // vocabulary_nested_scroll is named rather than shown as a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
