/*
 * Holds typed references to the views of the layout_header layout so callers reach its buttons,
 * images and text views without doing their own lookups. Either inflate overload builds the view
 * tree from the resource and hands it to bind, which resolves each child id under the root and
 * constructs the instance. bind can also be called directly on a tree inflated elsewhere. Every
 * field is final and set once in the constructor, and getRoot returns the top RelativeLayout. A
 * missing child stops bind with a NullPointerException naming that id, so a partly filled binding
 * is never returned.
 */
package com.jalritia.pbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalritia.pbook.R;

public final class LayoutHeaderBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Button CategorisedSearch;

  @NonNull
  public final Button Search;

  @NonNull
  public final Button activityshareit;

  @NonNull
  public final ImageView appSet;

  @NonNull
  public final TextView btnEditdel;

  /**
   * Refers to the same object as rootView, because bind casts the root itself instead of looking
   * up a child.
   */
  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final LinearLayout headerLeft;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final ImageView imgClass;

  @NonNull
  public final ImageView imgDown;

  @NonNull
  public final ImageView leftImg;

  @NonNull
  public final ImageView messageOther;

  @NonNull
  public final TextView registerClose;

  @NonNull
  public final Button shareit;

  @NonNull
  public final Button shareit2;

  @NonNull
  public final TextView shuoming;

  @NonNull
  public final TextView txtConfirm;

  /**
   * Stores the references as given, without checking them. Only bind guarantees that none is null,
   * so a direct caller must supply all eighteen views in exactly this order.
   */
  public LayoutHeaderBinding(@NonNull RelativeLayout rootView, @NonNull Button CategorisedSearch,
      @NonNull Button Search, @NonNull Button activityshareit, @NonNull ImageView appSet,
      @NonNull TextView btnEditdel, @NonNull RelativeLayout headerLayout,
      @NonNull LinearLayout headerLeft, @NonNull TextView headerText, @NonNull ImageView imgClass,
      @NonNull ImageView imgDown, @NonNull ImageView leftImg, @NonNull ImageView messageOther,
      @NonNull TextView registerClose, @NonNull Button shareit, @NonNull Button shareit2,
      @NonNull TextView shuoming, @NonNull TextView txtConfirm) {
    this.rootView = rootView;
    this.CategorisedSearch = CategorisedSearch;
    this.Search = Search;
    this.activityshareit = activityshareit;
    this.appSet = appSet;
    this.btnEditdel = btnEditdel;
    this.headerLayout = headerLayout;
    this.headerLeft = headerLeft;
    this.headerText = headerText;
    this.imgClass = imgClass;
    this.imgDown = imgDown;
    this.leftImg = leftImg;
    this.messageOther = messageOther;
    this.registerClose = registerClose;
    this.shareit = shareit;
    this.shareit2 = shareit2;
    this.shuoming = shuoming;
    this.txtConfirm = txtConfirm;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static LayoutHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater give the root layout params from parent while
    // leaving attachment to the next step. The value returned is therefore the layout's own top
    // view, not the parent. A true attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.layout_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a RelativeLayout, or the casts below throw ClassCastException.
   */
  @NonNull
  public static LayoutHeaderBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // The labelled block lets each failed lookup jump past the constructor call. id keeps the
    // value that was being searched, and the code after the block turns it into the message.
    missingId: {
      // Lookups run in this fixed order, so when several ids are absent only the earliest is
      // reported. For example, with img_class and shareit both missing, the error names img_class.
      id = R.id.CategorisedSearch;
      Button CategorisedSearch = ViewBindings.findChildViewById(rootView, id);
      if (CategorisedSearch == null) {
        break missingId;
      }

      id = R.id.Search;
      Button Search = ViewBindings.findChildViewById(rootView, id);
      if (Search == null) {
        break missingId;
      }

      id = R.id.activityshareit;
      Button activityshareit = ViewBindings.findChildViewById(rootView, id);
      if (activityshareit == null) {
        break missingId;
      }

      id = R.id.app_set;
      ImageView appSet = ViewBindings.findChildViewById(rootView, id);
      if (appSet == null) {
        break missingId;
      }

      id = R.id.btn_editdel;
      TextView btnEditdel = ViewBindings.findChildViewById(rootView, id);
      if (btnEditdel == null) {
        break missingId;
      }

      // The root itself serves as headerLayout, so this step needs no lookup and cannot break out.
      // A root of another type throws ClassCastException here, after the first five lookups have
      // already passed.
      RelativeLayout headerLayout = (RelativeLayout) rootView;

      id = R.id.header_left;
      LinearLayout headerLeft = ViewBindings.findChildViewById(rootView, id);
      if (headerLeft == null) {
        break missingId;
      }

      id = R.id.header_text;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.img_class;
      ImageView imgClass = ViewBindings.findChildViewById(rootView, id);
      if (imgClass == null) {
        break missingId;
      }

      id = R.id.img_down;
      ImageView imgDown = ViewBindings.findChildViewById(rootView, id);
      if (imgDown == null) {
        break missingId;
      }

      id = R.id.left_img;
      ImageView leftImg = ViewBindings.findChildViewById(rootView, id);
      if (leftImg == null) {
        break missingId;
      }

      id = R.id.message_other;
      ImageView messageOther = ViewBindings.findChildViewById(rootView, id);
      if (messageOther == null) {
        break missingId;
      }

      id = R.id.register_close;
      TextView registerClose = ViewBindings.findChildViewById(rootView, id);
      if (registerClose == null) {
        break missingId;
      }

      id = R.id.shareit;
      Button shareit = ViewBindings.findChildViewById(rootView, id);
      if (shareit == null) {
        break missingId;
      }

      id = R.id.shareit2;
      Button shareit2 = ViewBindings.findChildViewById(rootView, id);
      if (shareit2 == null) {
        break missingId;
      }

      id = R.id.shuoming;
      TextView shuoming = ViewBindings.findChildViewById(rootView, id);
      if (shuoming == null) {
        break missingId;
      }

      id = R.id.txt_confirm;
      TextView txtConfirm = ViewBindings.findChildViewById(rootView, id);
      if (txtConfirm == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned views.
      return new LayoutHeaderBinding((RelativeLayout) rootView, CategorisedSearch, Search,
          activityshareit, appSet, btnEditdel, headerLayout, headerLeft, headerText, imgClass,
          imgDown, leftImg, messageOther, registerClose, shareit, shareit2, shuoming, txtConfirm);
    }
    // For example, if btn_editdel is absent, id holds R.id.btn_editdel and getResourceName returns
    // its full name ending in id/btn_editdel, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
