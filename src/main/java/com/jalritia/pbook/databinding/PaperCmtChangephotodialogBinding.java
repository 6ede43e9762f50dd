/*
 * Maps the paper_cmt_changephotodialog layout onto a holder for its four TextViews: cancel, again,
 * camera and local. bind resolves them in that order under the LinearLayout root and throws,
 * naming the id, at the first one that is absent. The inflate overloads create the tree and then
 * call bind, so a returned holder always has all four set.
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

public final class PaperCmtChangephotodialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView txtPostingAddpicDialogAgain;

  @NonNull
  public final TextView txtPostingAddpicDialogCamera;

  @NonNull
  public final TextView txtPostingAddpicDialogLocal;

  /**
   * Assigns the references without checks; only bind confirms that each view exists.
   */
  public PaperCmtChangephotodialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancel, @NonNull TextView txtPostingAddpicDialogAgain,
      @NonNull TextView txtPostingAddpicDialogCamera,
      @NonNull TextView txtPostingAddpicDialogLocal) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.txtPostingAddpicDialogAgain = txtPostingAddpicDialogAgain;
    this.txtPostingAddpicDialogCamera = txtPostingAddpicDialogCamera;
    this.txtPostingAddpicDialogLocal = txtPostingAddpicDialogLocal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaperCmtChangephotodialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached tree with no parent-derived LayoutParams; the caller must place the root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaperCmtChangephotodialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.paper_cmt_changephotodialog, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups happen after attachment, so a missing view throws with the root already inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static PaperCmtChangephotodialogBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // and is reported by its resource name.
    int id;
    // The first absent view in the order cancel, again, camera, local is the one reported.
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.txt_posting_addpic_dialog_again;
      TextView txtPostingAddpicDialogAgain = ViewBindings.findChildViewById(rootView, id);
      if (txtPostingAddpicDialogAgain == null) {
        break missingId;
      }

      id = R.id.txt_posting_addpic_dialog_camera;
      TextView txtPostingAddpicDialogCamera = ViewBindings.findChildViewById(rootView, id);
      if (txtPostingAddpicDialogCamera == null) {
        break missingId;
      }

      id = R.id.txt_posting_addpic_dialog_local;
      TextView txtPostingAddpicDialogLocal = ViewBindings.findChildViewById(rootView, id);
      if (txtPostingAddpicDialogLocal == null) {
        break missingId;
      }

      // The root cast happens only after all four lookups succeed and throws ClassCastException if
      // the root is not a LinearLayout.
      return new PaperCmtChangephotodialogBinding((LinearLayout) rootView, cancel,
          txtPostingAddpicDialogAgain, txtPostingAddpicDialogCamera, txtPostingAddpicDialogLocal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
