/*
 * Gives typed access to the close icon, a second image, a text view and a ViewPager in the
 * dialog_help layout, whose root is a ConstraintLayout. inflate builds the tree and passes it to
 * bind. bind finds each child in turn and constructs the object only if all four exist; otherwise
 * it throws naming the first missing id.
 */
package com.jalritia.pbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.jalritia.pbook.R;

public final class DialogHelpBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView localRecordIv;

  @NonNull
  public final TextView textView5;

  /**
   * This is the androidx ViewPager, so a view under the viewPager id that is of another pager
   * class fails the typed lookup in bind with ClassCastException.
   */
  @NonNull
  public final ViewPager viewPager;

  public DialogHelpBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView localRecordIv, @NonNull TextView textView5, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.localRecordIv = localRecordIv;
    this.textView5 = textView5;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the ConstraintLayout root comes back for bind. Attaching is left to
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks run in the order iv_close, local_record_iv, textView5, viewPager. For example, if both
   * images are missing, the error names iv_close.
   */
  @NonNull
  public static DialogHelpBinding bind(@NonNull View rootView) {
    // On leaving the block early, id holds the first required view that was not found.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.local_record_iv;
      ImageView localRecordIv = ViewBindings.findChildViewById(rootView, id);
      if (localRecordIv == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout.
      return new DialogHelpBinding((ConstraintLayout) rootView, ivClose, localRecordIv, textView5,
          viewPager);
    }
    // Reports the first absent id by its full resource name rather than its numeric value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
