/*
 * Binds the activity_cardcourseset_v3 layout, whose root is a RelativeLayout, to four child
 * fields. They are the RecyclerView under date_picker, the RelativeLayout lay1 and two TextViews.
 * inflate creates the tree and passes it to bind. bind looks up the four IDs in order and throws
 * on the first one absent, so each field of a returned instance is non-null.
 */
package com.jalritia.pbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalritia.pbook.R;

public final class ActivityCardcoursesetV3Binding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RecyclerView datePicker;

  /**
   * In this layout lay1 is a RelativeLayout, while the other bindings here type their lay1 as
   * LinearLayout. Code using lay1 therefore depends on which layout was bound.
   */
  @NonNull
  public final RelativeLayout lay1;

  @NonNull
  public final TextView txt1;

  @NonNull
  public final TextView txt2;

  public ActivityCardcoursesetV3Binding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView datePicker, @NonNull RelativeLayout lay1, @NonNull TextView txt1,
      @NonNull TextView txt2) {
    this.rootView = rootView;
    this.datePicker = datePicker;
    this.lay1 = lay1;
    this.txt1 = txt1;
    this.txt2 = txt2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCardcoursesetV3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCardcoursesetV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false, so the new root is returned; parent only supplies layout parameters until
    // it is added by hand below.
    View root = inflater.inflate(R.layout.activity_cardcourseset_v3, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCardcoursesetV3Binding bind(@NonNull View rootView) {
    int id;
    // The first ID not found ends the block with id still set to it; for example, a missing txt1
    // skips the txt2 lookup and the message names txt1.
    missingId: {
      id = R.id.date_picker;
      RecyclerView datePicker = ViewBindings.findChildViewById(rootView, id);
      if (datePicker == null) {
        break missingId;
      }

      id = R.id.lay1;
      RelativeLayout lay1 = ViewBindings.findChildViewById(rootView, id);
      if (lay1 == null) {
        break missingId;
      }

      id = R.id.txt1;
      TextView txt1 = ViewBindings.findChildViewById(rootView, id);
      if (txt1 == null) {
        break missingId;
      }

      id = R.id.txt2;
      TextView txt2 = ViewBindings.findChildViewById(rootView, id);
      if (txt2 == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; another root type throws ClassCastException.
      return new ActivityCardcoursesetV3Binding((RelativeLayout) rootView, datePicker, lay1, txt1,
          txt2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
