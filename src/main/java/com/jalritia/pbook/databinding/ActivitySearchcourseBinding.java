/*
 * Exposes the views of the activity_searchcourse layout as typed fields, including app-specific
 * widgets: a clearable edit text, a tags layout and a pull-to-refresh list. The inflate overloads
 * inflate the layout and delegate to bind. bind looks up sixteen descendants by id in declaration
 * order and constructs the binding only if all are found. The first absent id aborts with a
 * NullPointerException naming it, so every field of a returned instance is set. The root must be a
 * LinearLayout for the final cast to succeed.
 */
package com.jalritia.pbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalritia.pbook.R;
import com.jalritia.pbook.activity.home.tabsearch.TagsLayout;
import com.jalritia.pbook.widget.PullToRefreshListView;
import com.jalritia.pbook.widget.WithClearEditTextwithnoborder;

public final class ActivitySearchcourseBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView clearhis;

  @NonNull
  public final TextView close;

  /**
   * Typed as the app's own edit text class. If the layout uses a different class at edit_search,
   * binding fails at runtime with ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final WithClearEditTextwithnoborder editSearch;

  @NonNull
  public final TextView i1;

  @NonNull
  public final TextView i2;

  /**
   * Holds the TagsLayout found at image_layout; the field name follows the id, not the widget
   * type.
   */
  @NonNull
  public final TagsLayout imageLayout;

  @NonNull
  public final ImageView imgSearch;

  /**
   * A PullToRefreshListView rather than a platform ListView, bound directly with no adapter or
   * listener set here.
   */
  @NonNull
  public final PullToRefreshListView listView;

  @NonNull
  public final LinearLayout nonelay;

  @NonNull
  public final TextView nosearchhis;

  @NonNull
  public final TextView searchTxt;

  @NonNull
  public final LinearLayout searchTxtLay;

  @NonNull
  public final LinearLayout searchhislay;

  @NonNull
  public final TextView textTipInfo;

  @NonNull
  public final TextView txtSearch;

  @NonNull
  public final TextView txtSearchNum;

  /**
   * Assigns seventeen references in parameter order with no checks of its own.
   */
  public ActivitySearchcourseBinding(@NonNull LinearLayout rootView, @NonNull ImageView clearhis,
      @NonNull TextView close, @NonNull WithClearEditTextwithnoborder editSearch,
      @NonNull TextView i1, @NonNull TextView i2, @NonNull TagsLayout imageLayout,
      @NonNull ImageView imgSearch, @NonNull PullToRefreshListView listView,
      @NonNull LinearLayout nonelay, @NonNull TextView nosearchhis, @NonNull TextView searchTxt,
      @NonNull LinearLayout searchTxtLay, @NonNull LinearLayout searchhislay,
      @NonNull TextView textTipInfo, @NonNull TextView txtSearch, @NonNull TextView txtSearchNum) {
    this.rootView = rootView;
    this.clearhis = clearhis;
    this.close = close;
    this.editSearch = editSearch;
    this.i1 = i1;
    this.i2 = i2;
    this.imageLayout = imageLayout;
    this.imgSearch = imgSearch;
    this.listView = listView;
    this.nonelay = nonelay;
    this.nosearchhis = nosearchhis;
    this.searchTxt = searchTxt;
    this.searchTxtLay = searchTxtLay;
    this.searchhislay = searchhislay;
    this.textTipInfo = textTipInfo;
    this.txtSearch = txtSearch;
    this.txtSearchNum = txtSearchNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchcourseBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root: no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchcourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false in every case, so the returned view is the layout root
    // itself rather than the parent, which is what bind expects.
    View root = inflater.inflate(R.layout.activity_searchcourse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchcourseBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.clearhis;
      ImageView clearhis = ViewBindings.findChildViewById(rootView, R.id.clearhis);
      if (clearhis == null) {
        break missingId;
      }

      id = R.id.close;
      TextView close = ViewBindings.findChildViewById(rootView, R.id.close);
      if (close == null) {
        break missingId;
      }

      id = R.id.edit_search;
      // The generic lookup's result is cast to the declared local type, which is where a type
      // mismatch would surface.
      WithClearEditTextwithnoborder editSearch = ViewBindings.findChildViewById(rootView, R.id.edit_search);
      if (editSearch == null) {
        break missingId;
      }

      id = R.id.i1;
      TextView i1 = ViewBindings.findChildViewById(rootView, R.id.i1);
      if (i1 == null) {
        break missingId;
      }

      id = R.id.i2;
      TextView i2 = ViewBindings.findChildViewById(rootView, R.id.i2);
      if (i2 == null) {
        break missingId;
      }

      id = R.id.image_layout;
      TagsLayout imageLayout = ViewBindings.findChildViewById(rootView, R.id.image_layout);
      if (imageLayout == null) {
        break missingId;
      }

      id = R.id.img_search;
      ImageView imgSearch = ViewBindings.findChildViewById(rootView, R.id.img_search);
      if (imgSearch == null) {
        break missingId;
      }

      id = R.id.list_view;
      PullToRefreshListView listView = ViewBindings.findChildViewById(rootView, R.id.list_view);
      if (listView == null) {
        // A missing list stops binding here, leaving id at R.id.list_view for the message.
        break missingId;
      }

      id = R.id.nonelay;
      LinearLayout nonelay = ViewBindings.findChildViewById(rootView, R.id.nonelay);
      if (nonelay == null) {
        break missingId;
      }

      id = R.id.nosearchhis;
      TextView nosearchhis = ViewBindings.findChildViewById(rootView, R.id.nosearchhis);
      if (nosearchhis == null) {
        break missingId;
      }

      id = R.id.search_txt;
      TextView searchTxt = ViewBindings.findChildViewById(rootView, R.id.search_txt);
      if (searchTxt == null) {
        break missingId;
      }

      id = R.id.search_txt_lay;
      LinearLayout searchTxtLay = ViewBindings.findChildViewById(rootView, R.id.search_txt_lay);
      if (searchTxtLay == null) {
        break missingId;
      }

      id = R.id.searchhislay;
      LinearLayout searchhislay = ViewBindings.findChildViewById(rootView, R.id.searchhislay);
      if (searchhislay == null) {
        break missingId;
      }

      id = R.id.text_tip_info;
      TextView textTipInfo = ViewBindings.findChildViewById(rootView, R.id.text_tip_info);
      if (textTipInfo == null) {
        break missingId;
      }

      id = R.id.txt_search;
      TextView txtSearch = ViewBindings.findChildViewById(rootView, R.id.txt_search);
      if (txtSearch == null) {
        break missingId;
      }

      id = R.id.txt_search_num;
      TextView txtSearchNum = ViewBindings.findChildViewById(rootView, R.id.txt_search_num);
      if (txtSearchNum == null) {
        // txt_search_num is the sixteenth and last lookup; getting past it means every required
        // view was found.
        break missingId;
      }

      // Arguments follow the constructor's parameter order. Swapping two of the same type, such as
      // two of the TextViews, would still compile but bind the wrong views.
      return new ActivitySearchcourseBinding((LinearLayout) rootView, clearhis, close, editSearch,
          i1, i2, imageLayout, imgSearch, listView, nonelay, nosearchhis, searchTxt, searchTxtLay,
          searchhislay, textTipInfo, txtSearch, txtSearchNum);
    }
    // Reached only through a break, with id naming whichever lookup failed first. For example, if
    // nonelay is missing, the views after it are never searched and the message names nonelay.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
