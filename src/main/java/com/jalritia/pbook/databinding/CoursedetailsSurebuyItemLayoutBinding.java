/*
 * Binds the coursedetails_surebuy_item_layout layout to its LinearLayout root and a single
 * TextView found under packageinfo. Either inflate overload inflates the layout and calls bind,
 * which throws NullPointerException if that one id is not found under the root.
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

public final class CoursedetailsSurebuyItemLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView packageInfo;

  public CoursedetailsSurebuyItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView packageInfo) {
    this.rootView = rootView;
    this.packageInfo = packageInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoursedetailsSurebuyItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoursedetailsSurebuyItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the result is always the layout root. addView below runs only
    // when attachToParent is true and needs a non-null parent.
    View root = inflater.inflate(R.layout.coursedetails_surebuy_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoursedetailsSurebuyItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With only one id to check, a failure here always reports packageinfo.
      id = R.id.packageinfo;
      TextView packageInfo = ViewBindings.findChildViewById(rootView, id);
      if (packageInfo == null) {
        break missingId;
      }

      return new CoursedetailsSurebuyItemLayoutBinding((LinearLayout) rootView, packageInfo);
    }
    // The message is the fixed prefix joined with the full resource name of packageinfo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
