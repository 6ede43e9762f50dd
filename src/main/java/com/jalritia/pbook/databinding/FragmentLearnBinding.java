/*
 * Binds fragment_learn, keeping its LinearLayout root and ten required children. Among them are
 * two NoScrollListViews and a TryRefreshableView from the app's widget package. inflate creates
 * the tree and hands it to bind. bind resolves all ten by id in a fixed order, stops at the first
 * missing one, and only then calls the constructor, so every field of a returned binding is
 * non-null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalritia.pbook.R;
import com.jalritia.pbook.widget.NoScrollListView;
import com.jalritia.pbook.widget.TryRefreshableView;

public final class FragmentLearnBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final LinearLayout llMyClass;

  @NonNull
  public final LinearLayout llMyCourse;

  @NonNull
  public final NoScrollListView lvClass;

  @NonNull
  public final NoScrollListView lvCourse;

  @NonNull
  public final TryRefreshableView tryRefreshView;

  @NonNull
  public final TextView tvInstitutionName;

  @NonNull
  public final TextView tvMyClass;

  @NonNull
  public final TextView tvMyCourse;

  public FragmentLearnBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivScan,
      @NonNull LinearLayout llEmpty, @NonNull LinearLayout llMyClass,
      @NonNull LinearLayout llMyCourse, @NonNull NoScrollListView lvClass,
      @NonNull NoScrollListView lvCourse, @NonNull TryRefreshableView tryRefreshView,
      @NonNull TextView tvInstitutionName, @NonNull TextView tvMyClass,
      @NonNull TextView tvMyCourse) {
    this.rootView = rootView;
    this.ivScan = ivScan;
    this.llEmpty = llEmpty;
    this.llMyClass = llMyClass;
    this.llMyCourse = llMyCourse;
    this.lvClass = lvClass;
    this.lvCourse = lvCourse;
    this.tryRefreshView = tryRefreshView;
    this.tvInstitutionName = tvInstitutionName;
    this.tvMyClass = tvMyClass;
    this.tvMyCourse = tvMyCourse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLearnBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each of the ten lookups; whichever lookup returns null breaks out
    // with its own id still in the variable.
    missingId: {
      id = R.id.iv_scan;
      ImageView ivScan = ViewBindings.findChildViewById(rootView, id);
      if (ivScan == null) {
        break missingId;
      }

      id = R.id.ll_empty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.ll_my_class;
      LinearLayout llMyClass = ViewBindings.findChildViewById(rootView, id);
      if (llMyClass == null) {
        break missingId;
      }

      id = R.id.ll_my_course;
      LinearLayout llMyCourse = ViewBindings.findChildViewById(rootView, id);
      if (llMyCourse == null) {
        break missingId;
      }

      id = R.id.lv_class;
      NoScrollListView lvClass = ViewBindings.findChildViewById(rootView, id);
      if (lvClass == null) {
        break missingId;
      }

      id = R.id.lv_course;
      NoScrollListView lvCourse = ViewBindings.findChildViewById(rootView, id);
      if (lvCourse == null) {
        break missingId;
      }

      // The field is tryRefreshView, but the view is found under R.id.refresh, so that is the id
      // reported if it is missing.
      id = R.id.refresh;
      TryRefreshableView tryRefreshView = ViewBindings.findChildViewById(rootView, id);
      if (tryRefreshView == null) {
        break missingId;
      }

      id = R.id.tv_institution_name;
      TextView tvInstitutionName = ViewBindings.findChildViewById(rootView, id);
      if (tvInstitutionName == null) {
        break missingId;
      }

      id = R.id.tv_my_class;
      TextView tvMyClass = ViewBindings.findChildViewById(rootView, id);
      if (tvMyClass == null) {
        break missingId;
      }

      id = R.id.tv_my_course;
      TextView tvMyCourse = ViewBindings.findChildViewById(rootView, id);
      if (tvMyCourse == null) {
        break missingId;
      }

      // Only reached after all ten lookups succeeded. Arguments go in constructor order, and the
      // root must be a LinearLayout or the cast throws.
      return new FragmentLearnBinding((LinearLayout) rootView, ivScan, llEmpty, llMyClass,
          llMyCourse, lvClass, lvCourse, tryRefreshView, tvInstitutionName, tvMyClass, tvMyCourse);
    }
    // For example, if ll_my_course is absent, lookups stop there and the message carries that
    // view's resource name; lv_class and later ids are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentLearnBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is returned detached with no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLearnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; the parent only helps build layout params.
    View root = inflater.inflate(R.layout.fragment_learn, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true makes this call throw
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }
}
