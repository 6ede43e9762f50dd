/*
 * Binds the paper_cmtdel_dialog layout, a LinearLayout root with three TextViews. cancelBtn is
 * found under the id cancel, and cameraText and localText under the two txt_posting_addpic_dialog
 * ids. inflate builds the views and delegates to bind. bind either returns a fully populated
 * binding or throws naming the first id it could not find.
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

public final class PaperCmtdelDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final TextView cameraText;

  @NonNull
  public final TextView localText;

  public PaperCmtdelDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelBtn,
      @NonNull TextView cameraText, @NonNull TextView localText) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.cameraText = cameraText;
    this.localText = localText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaperCmtdelDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaperCmtdelDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root. parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.paper_cmtdel_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaperCmtdelDialogBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that could not be found.
    int id;
    // Lookups run in field order and stop at the first absent view. If the camera text is absent,
    // id still holds its id when control leaves the block.
    missingId: {
      id = R.id.cancel;
      TextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.txt_posting_addpic_dialog_camera;
      TextView cameraText = ViewBindings.findChildViewById(rootView, id);
      if (cameraText == null) {
        break missingId;
      }

      id = R.id.txt_posting_addpic_dialog_local;
      TextView localText = ViewBindings.findChildViewById(rootView, id);
      if (localText == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root.
      return new PaperCmtdelDialogBinding((LinearLayout) rootView, cancelBtn, cameraText,
          localText);
    }
    // Only a break reaches this point. The numeric id becomes its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
