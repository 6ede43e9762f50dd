/*
 * Binds the common header layout: a RelativeLayout root holding a title container, a back icon, an
 * actions row and a title text. inflate builds the tree from the layout resource and hands it to
 * bind. bind fetches the four children by ID and builds the binding only if all of them are
 * present.
 */
package com.jalritia.pbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalritia.pbook.R;

/**
 * A view binding class for the layout {@code layout_common_header.xml}. The
 * binding class allows you to access the views by referring to their IDs
 * directly.
 * 
 */
public final class LayoutCommonHeaderBinding implements ViewBinding {
  @NonNull
  public final android.widget.RelativeLayout rootView;

  @NonNull
  public final android.widget.FrameLayout titleContainer;

  @NonNull
  public final android.widget.ImageView backIcon;

  /**
   * {@code R.id.ll_actions}
   */
  @NonNull
  public final android.widget.LinearLayout actionsLayout;

  @NonNull
  public final android.widget.TextView titleText;

  public LayoutCommonHeaderBinding(@NonNull android.widget.RelativeLayout rootView,
      @NonNull android.widget.FrameLayout titleContainer,
      @NonNull android.widget.ImageView backIcon,
      @NonNull android.widget.LinearLayout actionsLayout,
      @NonNull android.widget.TextView titleText) {
    this.rootView = rootView;
    this.titleContainer = titleContainer;
    this.backIcon = backIcon;
    this.actionsLayout = actionsLayout;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public android.widget.RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommonHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommonHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root gets matching layout params. Attaching is done separately
    // below, so a null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.layout_common_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommonHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go fl_title_container, iv_back, ll_actions, tv_title, and a null result breaks out
    // with id on the failing ID. With the back icon absent, the message names iv_back and
    // ll_actions is never looked up.
    missingId: {
      id = R.id.fl_title_container;
      FrameLayout titleContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.ll_actions;
      LinearLayout actionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionsLayout == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after all four lookups. A root of another
      // type therefore throws ClassCastException rather than the missing-view error.
      return new LayoutCommonHeaderBinding((RelativeLayout) rootView, titleContainer, backIcon,
          actionsLayout, titleText);
    }
    // Reached only through a break, with id set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
