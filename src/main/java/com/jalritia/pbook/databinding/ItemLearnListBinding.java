/*
 * Wraps the item_learn_list layout, a LinearLayout row with a card, three action icons, an inner
 * operating layout, four text views and a divider. bind takes the root as the base layout and
 * looks up ten children by id in a fixed order. It stops at the first child that cannot be found,
 * so only one missing id is reported per call. Callers reach bind either through the inflate
 * overloads or by passing in a view that is already inflated.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalritia.pbook.R;

public final class ItemLearnListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView deleteIcon;

  @NonNull
  public final ImageView dragIcon;

  @NonNull
  public final ImageView modifyIcon;

  /**
   * This is not a child: bind fills it with the root itself, so when built there it and rootView
   * are the same object.
   */
  @NonNull
  public final LinearLayout baseLayout;

  @NonNull
  public final LinearLayout operatingLayout;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final View divider;

  /**
   * Stores the views as given, with no check; bind is the path that guarantees they are present.
   */
  public ItemLearnListBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull ImageView deleteIcon, @NonNull ImageView dragIcon, @NonNull ImageView modifyIcon,
      @NonNull LinearLayout baseLayout, @NonNull LinearLayout operatingLayout,
      @NonNull TextView contentText, @NonNull TextView headerText, @NonNull TextView nameText,
      @NonNull TextView statusText, @NonNull View divider) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.deleteIcon = deleteIcon;
    this.dragIcon = dragIcon;
    this.modifyIcon = modifyIcon;
    this.baseLayout = baseLayout;
    this.operatingLayout = operatingLayout;
    this.contentText = contentText;
    this.headerText = headerText;
    this.nameText = nameText;
    this.statusText = statusText;
    this.divider = divider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLearnListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLearnListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the code below rather than to the inflater, so parent is used only for
    // layout params; attachToParent true requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_learn_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLearnListBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      // The first failed lookup in this order decides the error: if both card_view and tv_name are
      // absent, only card_view is reported.
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView deleteIcon = ViewBindings.findChildViewById(rootView, id);
      if (deleteIcon == null) {
        break missingId;
      }

      id = R.id.iv_drag;
      ImageView dragIcon = ViewBindings.findChildViewById(rootView, id);
      if (dragIcon == null) {
        break missingId;
      }

      id = R.id.iv_modify;
      ImageView modifyIcon = ViewBindings.findChildViewById(rootView, id);
      if (modifyIcon == null) {
        break missingId;
      }

      // The root is taken as the base layout before the remaining lookups, and a root that is not
      // a LinearLayout throws ClassCastException here.
      LinearLayout baseLayout = (LinearLayout) rootView;

      id = R.id.ll_operating;
      LinearLayout operatingLayout = ViewBindings.findChildViewById(rootView, id);
      if (operatingLayout == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.tv_header;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.view_line;
      // The divider is held as a plain View, so any view type carrying view_line is accepted.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      return new ItemLearnListBinding((LinearLayout) rootView, cardView, deleteIcon, dragIcon,
          modifyIcon, baseLayout, operatingLayout, contentText, headerText, nameText, statusText,
          divider);
    }
    // Reached only through a break, with id still holding the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
