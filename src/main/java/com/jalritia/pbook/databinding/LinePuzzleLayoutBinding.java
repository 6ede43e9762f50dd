/*
 * Binds the line puzzle layout, holding its six ImageViews line_v1 to line_v6 under a LinearLayout
 * root. Inflation and direct calls both end in bind, which requires all six ids and builds the
 * binding only when each is found. Fields are final and match the constructor order one to one.
 */
package com.jalritia.pbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalritia.pbook.R;

public final class LinePuzzleLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView lineV1;

  @NonNull
  public final ImageView lineV2;

  @NonNull
  public final ImageView lineV3;

  @NonNull
  public final ImageView lineV4;

  @NonNull
  public final ImageView lineV5;

  @NonNull
  public final ImageView lineV6;

  /**
   * Takes the six views in numeric order; swapping arguments binds a field to the wrong line image
   * with no error.
   */
  public LinePuzzleLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView lineV1,
      @NonNull ImageView lineV2, @NonNull ImageView lineV3, @NonNull ImageView lineV4,
      @NonNull ImageView lineV5, @NonNull ImageView lineV6) {
    this.rootView = rootView;
    this.lineV1 = lineV1;
    this.lineV2 = lineV2;
    this.lineV3 = lineV3;
    this.lineV4 = lineV4;
    this.lineV5 = lineV5;
    this.lineV6 = lineV6;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LinePuzzleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LinePuzzleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attachToParent true adds the root via addView, so parent must
    // be non-null in that case.
    View root = inflater.inflate(R.layout.line_puzzle_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LinePuzzleLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Lookups go from line_v1 to line_v6 and stop at the first null; if line_v3 and line_v5 are
    // both missing, only line_v3 is named.
    missingId: {
      id = R.id.line_v1;
      ImageView lineV1 = ViewBindings.findChildViewById(rootView, id);
      if (lineV1 == null) {
        break missingId;
      }

      id = R.id.line_v2;
      ImageView lineV2 = ViewBindings.findChildViewById(rootView, id);
      if (lineV2 == null) {
        break missingId;
      }

      id = R.id.line_v3;
      ImageView lineV3 = ViewBindings.findChildViewById(rootView, id);
      if (lineV3 == null) {
        break missingId;
      }

      id = R.id.line_v4;
      ImageView lineV4 = ViewBindings.findChildViewById(rootView, id);
      if (lineV4 == null) {
        break missingId;
      }

      id = R.id.line_v5;
      ImageView lineV5 = ViewBindings.findChildViewById(rootView, id);
      if (lineV5 == null) {
        break missingId;
      }

      id = R.id.line_v6;
      ImageView lineV6 = ViewBindings.findChildViewById(rootView, id);
      if (lineV6 == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, even after all six views
      // were found.
      return new LinePuzzleLayoutBinding((LinearLayout) rootView, lineV1, lineV2, lineV3, lineV4,
          lineV5, lineV6);
    }
    // id holds the id of the lookup that failed, turned into package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
