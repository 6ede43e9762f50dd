/*
 * Binds an inflated study-progress item rooted at a LinearLayout, exposing two nested layouts and
 * two text views. inflate inflates the layout and delegates to bind. bind resolves the four
 * children by id in order and throws, naming the first one missing.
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

public final class ItemStudyProgressBinding implements ViewBinding {
  /**
   * Root view; unlike progressLayout and headerLayout, it is taken from the argument to bind
   * rather than found by id.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout progressLayout;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView progress;

  public ItemStudyProgressBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout progressLayout, @NonNull LinearLayout headerLayout,
      @NonNull TextView name, @NonNull TextView progress) {
    this.rootView = rootView;
    this.progressLayout = progressLayout;
    this.headerLayout = headerLayout;
    this.name = name;
    this.progress = progress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStudyProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStudyProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params; attaching happens in the next step and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_study_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout for the cast at the end; that cast runs only after all four
   * lookups succeed, so a missing child is reported before a wrong root type.
   */
  @NonNull
  public static ItemStudyProgressBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Checked in the order ll, ll_header, tv_name, tv_progress; id always holds the id tried
      // last, and that is the one reported on a break.
      id = R.id.ll;
      LinearLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.ll_header;
      LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      return new ItemStudyProgressBinding((LinearLayout) rootView, progressLayout, headerLayout,
          name, progress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
