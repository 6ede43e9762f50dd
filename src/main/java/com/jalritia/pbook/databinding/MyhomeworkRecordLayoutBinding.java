/*
 * Binds the myhomework_record_layout tree, whose root is a LinearLayout, and exposes one list view
 * plus two nested bindings built from child views. bind finds each required child by id and wraps
 * two of them by calling their own binding classes' bind. If a child is missing, it throws, naming
 * the first missing id.
 */
package com.jalritia.pbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalritia.pbook.R;
import com.jalritia.pbook.widget.PullToRefreshListView;

public final class MyhomeworkRecordLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Holds a binding object built over the child view found at default_anim_bg, not the View
   * itself. Reach that view through the nested binding's getRoot.
   */
  @NonNull
  public final WaitingLoadaniLayoutBinding defaultAnimBg;

  @NonNull
  public final HomeworkrecordHeaderLayoutBinding headerlay;

  @NonNull
  public final PullToRefreshListView listView;

  public MyhomeworkRecordLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull WaitingLoadaniLayoutBinding defaultAnimBg,
      @NonNull HomeworkrecordHeaderLayoutBinding headerlay,
      @NonNull PullToRefreshListView listView) {
    this.rootView = rootView;
    this.defaultAnimBg = defaultAnimBg;
    this.headerlay = headerlay;
    this.listView = listView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyhomeworkRecordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyhomeworkRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.myhomework_record_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyhomeworkRecordLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.default_anim_bg;
      View defaultAnimBg = ViewBindings.findChildViewById(rootView, id);
      if (defaultAnimBg == null) {
        break missingId;
      }
      // The nested binding is made right after its view is found, so whatever
      // WaitingLoadaniLayoutBinding.bind does with that subtree happens before headerlay and
      // list_view are looked up.
      WaitingLoadaniLayoutBinding binding_defaultAnimBg = WaitingLoadaniLayoutBinding.bind(defaultAnimBg);

      id = R.id.headerlay;
      View headerlay = ViewBindings.findChildViewById(rootView, id);
      if (headerlay == null) {
        break missingId;
      }
      HomeworkrecordHeaderLayoutBinding binding_headerlay = HomeworkrecordHeaderLayoutBinding.bind(headerlay);

      // listView is a PullToRefreshListView from the app's widget package. A view of another class
      // under this id fails with ClassCastException at the assignment.
      id = R.id.list_view;
      PullToRefreshListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      return new MyhomeworkRecordLayoutBinding((LinearLayout) rootView, binding_defaultAnimBg,
          binding_headerlay, listView);
    }
    // Reports the first missing id among default_anim_bg, headerlay and list_view, checked in that
    // order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
