/*
 * Binds the paper_cmt_viewmode layout, a LinearLayout root with four TextViews, to final fields.
 * inflate creates the view tree and hands its root to bind. bind checks the ids cancel, floorbtn,
 * positivebtn and reversebtn in that order, and builds the binding only when all four are found. A
 * NullPointerException names the first missing id.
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

public final class PaperCmtViewmodeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final TextView floorBtn;

  @NonNull
  public final TextView positiveBtn;

  @NonNull
  public final TextView reverseBtn;

  public PaperCmtViewmodeBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelBtn,
      @NonNull TextView floorBtn, @NonNull TextView positiveBtn, @NonNull TextView reverseBtn) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.floorBtn = floorBtn;
    this.positiveBtn = positiveBtn;
    this.reverseBtn = reverseBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaperCmtViewmodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaperCmtViewmodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so it returns the layout root and not the parent.
    // Attaching is done by hand afterwards, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.paper_cmt_viewmode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaperCmtViewmodeBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that could not be found.
    int id;
    // id is assigned before each lookup so that the code after the block can report the exact view
    // that was null. For example, when only positivebtn is absent, the first two lookups succeed
    // and id holds positivebtn at the break.
    missingId: {
      id = R.id.cancel;
      TextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.floorbtn;
      TextView floorBtn = ViewBindings.findChildViewById(rootView, id);
      if (floorBtn == null) {
        break missingId;
      }

      id = R.id.positivebtn;
      TextView positiveBtn = ViewBindings.findChildViewById(rootView, id);
      if (positiveBtn == null) {
        break missingId;
      }

      id = R.id.reversebtn;
      TextView reverseBtn = ViewBindings.findChildViewById(rootView, id);
      if (reverseBtn == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new PaperCmtViewmodeBinding((LinearLayout) rootView, cancelBtn, floorBtn,
          positiveBtn, reverseBtn);
    }
    // Converts the id left by the break into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
