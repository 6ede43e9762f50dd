/*
 * Gives typed access to the six named children of the customdialog layout under a ScrollView root.
 * The path is inflate, then bind: bind looks each child up in a fixed order and constructs the
 * object only when all are found. Otherwise it throws, naming the first missing id.
 */
package com.jalritia.pbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalritia.pbook.R;

public final class CustomdialogBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final Button confirmBtn;

  /**
   * Typed as plain View, so fg_line may be any kind of view in the layout. Code that needs methods
   * of a specific view class must cast it itself.
   */
  @NonNull
  public final View fgLine;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView title;

  public CustomdialogBinding(@NonNull ScrollView rootView, @NonNull Button cancelBtn,
      @NonNull Button confirmBtn, @NonNull View fgLine, @NonNull LinearLayout layout,
      @NonNull TextView message, @NonNull TextView title) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.confirmBtn = confirmBtn;
    this.fgLine = fgLine;
    this.layout = layout;
    this.message = message;
    this.title = title;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomdialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomdialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the ScrollView root that bind casts.
    // Attaching, if requested, happens separately through addView on a parent that must then be
    // non-null.
    View root = inflater.inflate(R.layout.customdialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order cancel_btn, confirm_btn, fg_line, layout, message, title. For
   * example, if only message and title are absent, the error names message.
   */
  @NonNull
  public static CustomdialogBinding bind(@NonNull View rootView) {
    // On leaving the block early, id holds the first required view that was not found.
    int id;
    missingId: {
      id = R.id.cancel_btn;
      Button cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.confirm_btn;
      Button confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.fg_line;
      // Because the target type is View, this lookup cannot fail on type. Only an absent fg_line
      // breaks out here.
      View fgLine = ViewBindings.findChildViewById(rootView, id);
      if (fgLine == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ScrollView, or ClassCastException is thrown
      // here instead of the missing-view error.
      return new CustomdialogBinding((ScrollView) rootView, cancelBtn, confirmBtn, fgLine, layout,
          message, title);
    }
    // The full resource name makes the failure name the absent id in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
