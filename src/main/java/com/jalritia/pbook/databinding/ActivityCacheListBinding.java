/*
 * Binds the activity_cache_list layout: a LinearLayout root with a header area, header image and
 * title, an empty-state layout, an ExpandableListView, a RelativeLayout, three TextViews and one
 * plain View. inflate builds the tree and hands the root to bind, which looks up all ten children
 * by id in a fixed order and fills the final fields only once every one is found. A missing child
 * aborts the whole bind with its resource name, so no partly filled binding is returned.
 */
package com.jalritia.pbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalritia.pbook.R;

public final class ActivityCacheListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ExpandableListView expandableListView;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final TextView txtAll;

  @NonNull
  public final TextView txtDelete;

  @NonNull
  public final TextView txtEdit;

  @NonNull
  public final LinearLayout topLeftLayout;

  @NonNull
  public final ImageView topLeftImageView;

  @NonNull
  public final TextView topTitleView;

  @NonNull
  public final View view;

  /**
   * Parameter order differs from field declaration order; it matches the order in which bind looks
   * the views up, so callers must follow this list.
   */
  public ActivityCacheListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout topLeftLayout, @NonNull TextView topTitleView,
      @NonNull ImageView topLeftImageView, @NonNull LinearLayout emptyLayout,
      @NonNull ExpandableListView expandableListView, @NonNull RelativeLayout rl,
      @NonNull TextView txtAll, @NonNull TextView txtDelete, @NonNull TextView txtEdit,
      @NonNull View view) {
    this.rootView = rootView;
    this.expandableListView = expandableListView;
    this.emptyLayout = emptyLayout;
    this.rl = rl;
    this.txtAll = txtAll;
    this.txtDelete = txtDelete;
    this.txtEdit = txtEdit;
    this.topLeftLayout = topLeftLayout;
    this.topLeftImageView = topLeftImageView;
    this.topTitleView = topTitleView;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCacheListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCacheListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the root comes back rather than the parent; a true attachToParent
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_cache_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCacheListBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing
    int id;
    // Each lookup stores its id first and breaks out of this labeled block on null, so the code
    // after the block knows which view was missing. For example, if header_text is absent, id
    // still holds R.id.header_text when the break runs.
    missingId: {
      id = R.id.header_left;
      // findChildViewById searches the root's descendants; a view found under the id but of
      // another type fails the cast with ClassCastException instead of reaching the missing-id
      // path.
      LinearLayout topLeftLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (topLeftLayout == null) {
        break missingId;
      }

      id = R.id.header_text;
      TextView topTitleView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (topTitleView == null) {
        break missingId;
      }

      id = R.id.left_img;
      ImageView topLeftImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (topLeftImageView == null) {
        break missingId;
      }

      id = R.id.ll_empty;
      LinearLayout emptyLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.lv;
      ExpandableListView expandableListView = (ExpandableListView) ViewBindings
          .findChildViewById(rootView, id);
      if (expandableListView == null) {
        break missingId;
      }

      id = R.id.rl;
      RelativeLayout rl = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView txtAll = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtAll == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView txtDelete = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtDelete == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView txtEdit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtEdit == null) {
        break missingId;
      }

      id = R.id.view;
      // Kept as a plain View, so a widget of any type with this id is accepted.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the root itself is cast to LinearLayout
      // without a check.
      return new ActivityCacheListBinding((LinearLayout) rootView, topLeftLayout, topTitleView,
          topLeftImageView, emptyLayout, expandableListView, rl, txtAll, txtDelete, txtEdit,
          view);
    }
    // getResourceName turns the int id into its full package:type/entry name, so the message ends
    // in something like id/header_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
