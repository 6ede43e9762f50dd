/*
 * Binds the item_searchcourse_history layout, a LinearLayout root wrapping one
 * SearchHistoryViewGroup with id myviewgroup. inflate creates the tree and passes it to bind. bind
 * returns a binding holding both views, or throws a NullPointerException naming myviewgroup when
 * that child is absent.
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
import com.jalritia.pbook.activity.home.tabsearch.SearchHistoryViewGroup;

public final class ItemSearchcourseHistoryBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Found by the id myviewgroup and cast to SearchHistoryViewGroup. A view of another type under
   * that id throws ClassCastException in bind.
   */
  @NonNull
  public final SearchHistoryViewGroup myviewgroup;

  public ItemSearchcourseHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull SearchHistoryViewGroup myviewgroup) {
    this.rootView = rootView;
    this.myviewgroup = myviewgroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchcourseHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's layout_* attributes are not applied until the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchcourseHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params here, and the view is added below when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_searchcourse_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchcourseHistoryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the missing child view.
    int id;
    // Single lookup: any break reports myviewgroup.
    missingId: {
      id = R.id.myviewgroup;
      SearchHistoryViewGroup myviewgroup = ViewBindings.findChildViewById(rootView, id);
      if (myviewgroup == null) {
        break missingId;
      }

      // The LinearLayout cast follows the lookup, so a root of another type with the child present
      // throws ClassCastException.
      return new ItemSearchcourseHistoryBinding((LinearLayout) rootView, myviewgroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
