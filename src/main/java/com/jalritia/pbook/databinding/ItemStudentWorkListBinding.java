/*
 * Wraps an inflated student-work list item whose root is a CardView, holding one final reference
 * per child view the layout must contain. Both inflate overloads inflate the layout resource and
 * hand the root to bind. bind looks up each child by id in a fixed order and either builds the
 * binding or throws, naming the first id it could not find. The view references are set once in
 * the constructor and never reassigned; no other state is kept.
 */
package com.jalritia.pbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalritia.pbook.R;
import com.jalritia.pbook.customer.RoundImageView;

public final class ItemStudentWorkListBinding implements ViewBinding {
  /**
   * The same CardView object as container, because bind passes the root for both; getRoot returns
   * it.
   */
  @NonNull
  public final CardView rootView;

  @NonNull
  public final CardView container;

  @NonNull
  public final ImageView apple1;

  @NonNull
  public final ImageView apple2;

  @NonNull
  public final ImageView apple3;

  @NonNull
  public final RoundImageView header;

  @NonNull
  public final ImageView mark;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView type;

  @NonNull
  public final View view4;

  @NonNull
  public final View viewEmpty;

  /**
   * Stores the references as given without checking them; bind is the method that verifies each
   * child exists before calling this.
   */
  public ItemStudentWorkListBinding(@NonNull CardView rootView, @NonNull CardView container,
      @NonNull ImageView apple1, @NonNull ImageView apple2, @NonNull ImageView apple3,
      @NonNull RoundImageView header, @NonNull ImageView mark, @NonNull TextView desc,
      @NonNull TextView name, @NonNull TextView time, @NonNull TextView type, @NonNull View view4,
      @NonNull View viewEmpty) {
    this.rootView = rootView;
    this.container = container;
    this.apple1 = apple1;
    this.apple2 = apple2;
    this.apple3 = apple3;
    this.header = header;
    this.mark = mark;
    this.desc = desc;
    this.name = name;
    this.time = time;
    this.type = type;
    this.view4 = view4;
    this.viewEmpty = viewEmpty;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and stays detached.
   */
  @NonNull
  public static ItemStudentWorkListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStudentWorkListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true, so the parent only supplies
    // layout params; the root is attached afterwards by addView, which needs parent to be non-null
    // in that case.
    View root = inflater.inflate(R.layout.item_student_work_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a CardView, or the cast just below throws ClassCastException before any
   * lookup.
   */
  @NonNull
  public static ItemStudentWorkListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The container is the root itself, so it needs no id lookup and can never be reported as
      // missing.
      CardView container = (CardView) rootView;

      // Lookups run from apple1 to viewEmpty; if both iv_apple2 and tv_time are absent, id still
      // holds iv_apple2 at the break, so only that one is named.
      id = R.id.iv_apple1;
      ImageView apple1 = ViewBindings.findChildViewById(rootView, id);
      if (apple1 == null) {
        break missingId;
      }

      id = R.id.iv_apple2;
      ImageView apple2 = ViewBindings.findChildViewById(rootView, id);
      if (apple2 == null) {
        break missingId;
      }

      id = R.id.iv_apple3;
      ImageView apple3 = ViewBindings.findChildViewById(rootView, id);
      if (apple3 == null) {
        break missingId;
      }

      id = R.id.iv_header;
      RoundImageView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.iv_mark;
      ImageView mark = ViewBindings.findChildViewById(rootView, id);
      if (mark == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      id = R.id.view_empty;
      View viewEmpty = ViewBindings.findChildViewById(rootView, id);
      if (viewEmpty == null) {
        break missingId;
      }

      return new ItemStudentWorkListBinding((CardView) rootView, container, apple1, apple2, apple3,
          header, mark, desc, name, time, type, view4, viewEmpty);
    }
    // getResourceName turns the integer id into its package:type/entry name, so the message names
    // the layout id rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
