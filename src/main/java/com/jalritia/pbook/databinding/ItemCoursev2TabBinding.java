/*
 * Holds the RelativeLayout root of item_coursev2_tab together with its img and txt children, each
 * found once by id. inflate creates the view tree and passes it to bind, which either returns a
 * binding over all three views or throws when a child is absent.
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

public final class ItemCoursev2TabBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final View img;

  @NonNull
  public final TextView txt;

  public ItemCoursev2TabBinding(@NonNull RelativeLayout rootView, @NonNull View img,
      @NonNull TextView txt) {
    this.rootView = rootView;
    this.img = img;
    this.txt = txt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCoursev2TabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCoursev2TabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only shapes the root's layout params here. Adding the root to parent
    // happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_coursev2_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCoursev2TabBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img;
      View img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.txt;
      TextView txt = ViewBindings.findChildViewById(rootView, id);
      if (txt == null) {
        break missingId;
      }

      return new ItemCoursev2TabBinding((RelativeLayout) rootView, img, txt);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form, so a missing txt is reported by its resource name rather than as an
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
