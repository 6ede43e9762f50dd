/*
 * Binds R.layout.activity_home, whose appbar is an included layout with its own binding class.
 * bind first finds the appbar view and wraps it with ActivityTablebarBinding.bind. It then finds
 * two more children and returns the combined binding. A missing ID breaks out to an exception
 * naming it.
 */
package com.jalritia.pbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalritia.pbook.R;

public final class ActivityHomeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Holds a nested binding instead of a view, so code reaches the toolbar's children through this
   * object.
   */
  @NonNull
  public final ActivityTablebarBinding appbar;

  @NonNull
  public final View avv;

  @NonNull
  public final FrameLayout idContent;

  public ActivityHomeBinding(@NonNull LinearLayout rootView,
      @NonNull ActivityTablebarBinding appbar, @NonNull View avv,
      @NonNull FrameLayout idContent) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.avv = avv;
    this.idContent = idContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.appbar;
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so any exception thrown while binding the appbar's own
      // children propagates from here and avv and id_content are never checked.
      ActivityTablebarBinding binding_appbar = ActivityTablebarBinding.bind(appbar);

      id = R.id.avv;
      View avv = ViewBindings.findChildViewById(rootView, id);
      if (avv == null) {
        break missingId;
      }

      id = R.id.id_content;
      FrameLayout idContent = ViewBindings.findChildViewById(rootView, id);
      if (idContent == null) {
        break missingId;
      }

      // The root must be a LinearLayout; the nested appbar binding is stored as built above.
      return new ActivityHomeBinding((LinearLayout) rootView, binding_appbar, avv, idContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
