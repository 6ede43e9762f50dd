/*
 * Binds a RelativeLayout holding one problem TextView. inflate loads the layout and passes its
 * root to bind. bind finds the TextView by ID or throws a NullPointerException naming that ID's
 * resource.
 */
package com.jalritia.pbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalritia.pbook.R;

public final class LayoutFillBlankBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView problem;

  public LayoutFillBlankBinding(@NonNull RelativeLayout root, @NonNull TextView problem) {
    this.root = root;
    this.problem = problem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutFillBlankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFillBlankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here keeps the root as the inflated view and lets it use the parent's layout
    // parameters. addView attaches it only when requested.
    View root = inflater.inflate(R.layout.layout_fill_blank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFillBlankBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_problem;
      TextView problem = ViewBindings.findChildViewById(rootView, id);
      if (problem == null) {
        break missingId;
      }

      // The root must be a RelativeLayout. Any other root type fails this cast with a
      // ClassCastException.
      return new LayoutFillBlankBinding((RelativeLayout) rootView, problem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
