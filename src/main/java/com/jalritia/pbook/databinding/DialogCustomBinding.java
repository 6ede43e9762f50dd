/*
 * Gives typed access to the two buttons, two text views and divider view of the dialog_custom
 * layout, whose root is a LinearLayout. inflate builds the tree and hands it to bind. bind looks
 * up each child, returns a new object only when all five exist, and otherwise throws naming the
 * first id it could not find.
 */
package com.jalritia.pbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalritia.pbook.R;

public final class DialogCustomBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnCdialogLeft;

  @NonNull
  public final Button btnCdialogRight;

  @NonNull
  public final TextView tvCdialogContent;

  @NonNull
  public final TextView tvCdialogTitle;

  /**
   * Typed as plain View, so the divider's lookup can fail only when the id is absent, never
   * because of its class.
   */
  @NonNull
  public final View viewCdialogBtnDivider;

  /**
   * Arguments are stored in parameter order. The two Buttons and the two TextViews sit side by
   * side, so swapping either pair would still compile.
   */
  public DialogCustomBinding(@NonNull LinearLayout rootView, @NonNull Button btnCdialogLeft,
      @NonNull Button btnCdialogRight, @NonNull TextView tvCdialogContent,
      @NonNull TextView tvCdialogTitle, @NonNull View viewCdialogBtnDivider) {
    this.rootView = rootView;
    this.btnCdialogLeft = btnCdialogLeft;
    this.btnCdialogRight = btnCdialogRight;
    this.tvCdialogContent = tvCdialogContent;
    this.tvCdialogTitle = tvCdialogTitle;
    this.viewCdialogBtnDivider = viewCdialogBtnDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the LinearLayout root itself. When
    // attachToParent is true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.dialog_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks run in the order btn_cdialog_left, btn_cdialog_right, tv_cdialog_content,
   * tv_cdialog_title, view_cdialog_btn_divider. For example, with the title and divider both
   * absent, the error names tv_cdialog_title.
   */
  @NonNull
  public static DialogCustomBinding bind(@NonNull View rootView) {
    // On leaving the block early, id holds the first required view that was not found.
    int id;
    missingId: {
      id = R.id.btn_cdialog_left;
      Button btnCdialogLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnCdialogLeft == null) {
        break missingId;
      }

      id = R.id.btn_cdialog_right;
      Button btnCdialogRight = ViewBindings.findChildViewById(rootView, id);
      if (btnCdialogRight == null) {
        break missingId;
      }

      id = R.id.tv_cdialog_content;
      TextView tvCdialogContent = ViewBindings.findChildViewById(rootView, id);
      if (tvCdialogContent == null) {
        break missingId;
      }

      id = R.id.tv_cdialog_title;
      TextView tvCdialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCdialogTitle == null) {
        break missingId;
      }

      id = R.id.view_cdialog_btn_divider;
      View viewCdialogBtnDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewCdialogBtnDivider == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed. A root that is not a LinearLayout fails this
      // cast with ClassCastException.
      return new DialogCustomBinding((LinearLayout) rootView, btnCdialogLeft, btnCdialogRight,
          tvCdialogContent, tvCdialogTitle, viewCdialogBtnDivider);
    }
    // Converts the failing id to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
