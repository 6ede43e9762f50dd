/*
 * Binds the otherchild_record_layout tree: two included sub-layouts wrapped in their own bindings,
 * a PullToRefreshListView, a LinearLayout container and a tip TextView. bind resolves them in
 * field order and throws naming the first absent id. Both inflate overloads end in bind, so every
 * holder has all five references set.
 */
package com.jalritia.pbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalritia.pbook.R;
import com.jalritia.pbook.widget.PullToRefreshListView;

public final class OtherchildRecordLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Binding of the included loading-animation layout, not a View; its children are reached through
   * this field.
   */
  @NonNull
  public final WaitingLoadaniLayoutBinding defaultAnimBg;

  /**
   * Binding of the included header layout, built from the view under R.id.headerlay.
   */
  @NonNull
  public final HomeworkrecordHeaderLayoutBinding headerlay;

  /**
   * Typed as the project's PullToRefreshListView, so R.id.list_view must be that class in the XML
   * or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final PullToRefreshListView listView;

  @NonNull
  public final LinearLayout nonelay;

  @NonNull
  public final TextView textTipInfo;

  public OtherchildRecordLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull WaitingLoadaniLayoutBinding defaultAnimBg,
      @NonNull HomeworkrecordHeaderLayoutBinding headerlay, @NonNull PullToRefreshListView listView,
      @NonNull LinearLayout nonelay, @NonNull TextView textTipInfo) {
    this.rootView = rootView;
    this.defaultAnimBg = defaultAnimBg;
    this.headerlay = headerlay;
    this.listView = listView;
    this.nonelay = nonelay;
    this.textTipInfo = textTipInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OtherchildRecordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OtherchildRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.otherchild_record_layout, parent, false);
    // A true flag needs a non-null parent, because addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OtherchildRecordLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.default_anim_bg;
      View defaultAnimBg = ViewBindings.findChildViewById(rootView, id);
      if (defaultAnimBg == null) {
        break missingId;
      }
      // The nested bind checks the included layout's own children first; a failure there is
      // reported by that binding before headerlay is looked up.
      WaitingLoadaniLayoutBinding binding_defaultAnimBg = WaitingLoadaniLayoutBinding.bind(defaultAnimBg);

      id = R.id.headerlay;
      View headerlay = ViewBindings.findChildViewById(rootView, id);
      if (headerlay == null) {
        break missingId;
      }
      HomeworkrecordHeaderLayoutBinding binding_headerlay = HomeworkrecordHeaderLayoutBinding.bind(headerlay);

      id = R.id.list_view;
      PullToRefreshListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.nonelay;
      LinearLayout nonelay = ViewBindings.findChildViewById(rootView, id);
      if (nonelay == null) {
        break missingId;
      }

      id = R.id.text_tip_info;
      TextView textTipInfo = ViewBindings.findChildViewById(rootView, id);
      if (textTipInfo == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after every lookup has passed.
      return new OtherchildRecordLayoutBinding((LinearLayout) rootView, binding_defaultAnimBg,
          binding_headerlay, listView, nonelay, textTipInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
