/*
 * Binds the wheel_date_picker layout, a LinearLayout root carrying three WheelView children with
 * IDs day, month and year. The inflate overloads create the tree and call bind, which finds the
 * wheels in that order and returns them with the root. The first wheel it cannot find stops the
 * lookups and is reported by name in a NullPointerException.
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
import com.jalritia.pbook.widget.WheelView;

public final class WheelDatePickerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final WheelView day;

  @NonNull
  public final WheelView month;

  @NonNull
  public final WheelView year;

  public WheelDatePickerBinding(@NonNull LinearLayout rootView, @NonNull WheelView day,
      @NonNull WheelView month, @NonNull WheelView year) {
    this.rootView = rootView;
    this.day = day;
    this.month = month;
    this.year = year;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WheelDatePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WheelDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params; attach is false, so the view is added below
    // only when attachToParent is set.
    View root = inflater.inflate(R.layout.wheel_date_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WheelDatePickerBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing child view.
    int id;
    missingId: {
      id = R.id.day;
      // Each lookup first stores its ID in id, so if it returns null the code after the block
      // names this exact wheel.
      WheelView day = ViewBindings.findChildViewById(rootView, id);
      if (day == null) {
        break missingId;
      }

      id = R.id.month;
      WheelView month = ViewBindings.findChildViewById(rootView, id);
      if (month == null) {
        break missingId;
      }

      id = R.id.year;
      WheelView year = ViewBindings.findChildViewById(rootView, id);
      if (year == null) {
        break missingId;
      }

      return new WheelDatePickerBinding((LinearLayout) rootView, day, month, year);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
