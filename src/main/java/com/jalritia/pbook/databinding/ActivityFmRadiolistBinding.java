/*
 * Binds the views of R.layout.activity_fm_radiolist. inflate loads the layout and passes its root
 * to bind. bind resolves four children by ID in a fixed order and returns a binding only when all
 * four exist. A missing child ends the lookup early with an exception that names its resource ID.
 */
package com.jalritia.pbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.jalritia.pbook.R;

public final class ActivityFmRadiolistBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  /**
   * Stored as a plain View, so any widget class under this ID is accepted.
   */
  @NonNull
  public final View ccc;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final RecyclerView recyclerView;

  public ActivityFmRadiolistBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull View ccc, @NonNull ViewPager pager, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.back = back;
    this.ccc = ccc;
    this.pager = pager;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFmRadiolistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFmRadiolistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation; the parent only supplies layout params, and attaching happens
    // in the next step when requested.
    View root = inflater.inflate(R.layout.activity_fm_radiolist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFmRadiolistBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.ccc;
      View ccc = ViewBindings.findChildViewById(rootView, id);
      if (ccc == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root must be a LinearLayout; another root type fails this cast.
      return new ActivityFmRadiolistBinding((LinearLayout) rootView, back, ccc, pager, recyclerView
      );
    }
    // id still holds the ID of the failed lookup, so the message names the missing child, not the
    // last one that was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
