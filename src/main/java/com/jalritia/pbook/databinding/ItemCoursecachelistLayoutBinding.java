/*
 * Wraps an inflated item_coursecachelist_layout view tree and keeps direct references to its four
 * required child views, so callers avoid repeated lookups. The inflate overloads inflate the
 * layout and hand its root to bind. bind looks up each child by id and either builds the binding
 * or throws, naming the first id it could not find. getRoot returns the LinearLayout root passed
 * to the constructor.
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

public final class ItemCoursecachelistLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView delFlag;

  @NonNull
  public final View layline;

  @NonNull
  public final TextView lessonName;

  @NonNull
  public final TextView lessonSize;

  public ItemCoursecachelistLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView delFlag, @NonNull View layline, @NonNull TextView lessonName,
      @NonNull TextView lessonSize) {
    this.rootView = rootView;
    this.delFlag = delFlag;
    this.layline = layline;
    this.lessonName = lessonName;
    this.lessonSize = lessonSize;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCoursecachelistLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCoursecachelistLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets a non-null parent supply the root's layout
    // params. Attaching is done separately so that the caller's flag decides it; when
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.item_coursecachelist_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCoursecachelistLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so breaking out of this block leaves id
    // naming the first missing view, checked in the order del_flag, layline, lesson_name,
    // lesson_size.
    missingId: {
      id = R.id.del_flag;
      ImageView delFlag = ViewBindings.findChildViewById(rootView, id);
      if (delFlag == null) {
        break missingId;
      }

      id = R.id.layline;
      View layline = ViewBindings.findChildViewById(rootView, id);
      if (layline == null) {
        break missingId;
      }

      id = R.id.lesson_name;
      TextView lessonName = ViewBindings.findChildViewById(rootView, id);
      if (lessonName == null) {
        break missingId;
      }

      id = R.id.lesson_size;
      TextView lessonSize = ViewBindings.findChildViewById(rootView, id);
      if (lessonSize == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ItemCoursecachelistLayoutBinding((LinearLayout) rootView, delFlag, layline,
          lessonName, lessonSize);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
