/*
 * Binds the item_homeworkcourselist_layout layout, a LinearLayout root with a single course_name
 * text view, to typed fields. inflate creates the layout and hands it to bind. bind looks up that
 * one child and builds the holder, or throws naming course_name when it is absent.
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

public final class ItemHomeworkcourselistLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView courseName;

  public ItemHomeworkcourselistLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView courseName) {
    this.rootView = rootView;
    this.courseName = courseName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeworkcourselistLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies LayoutParams during inflation. It receives the view through addView only
   * when attachToParent is true, and must then be non-null.
   */
  @NonNull
  public static ItemHomeworkcourselistLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_homeworkcourselist_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeworkcourselistLayoutBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view can be reported by its resource name.
    int id;
    // With only one lookup, the error message can name nothing but course_name.
    missingId: {
      id = R.id.course_name;
      TextView courseName = ViewBindings.findChildViewById(rootView, id);
      if (courseName == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails at this cast with ClassCastException, even though
      // course_name was found.
      return new ItemHomeworkcourselistLayoutBinding((LinearLayout) rootView, courseName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
