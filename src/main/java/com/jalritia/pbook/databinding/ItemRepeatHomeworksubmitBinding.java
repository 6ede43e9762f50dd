/*
 * Wraps an inflated item_repeat_homeworksubmit layout, giving typed access under its LinearLayout
 * root to three text views and three relative layouts. Both inflate overloads inflate the layout
 * and pass its root to bind, and bind can also be called on an existing view. bind resolves the
 * six children by id in a fixed order. It builds a binding only when all six are found; otherwise
 * it throws, naming the first missing id.
 */
package com.jalritia.pbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalritia.pbook.R;

public final class ItemRepeatHomeworksubmitBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView btnNogenSubmit;

  @NonNull
  public final TextView btnRecInfo;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final RelativeLayout layBottom;

  @NonNull
  public final RelativeLayout layGenlay;

  @NonNull
  public final RelativeLayout layNogenlay;

  /**
   * Assigns the views without checking them; use bind to get an instance whose fields are known to
   * come from the root.
   */
  public ItemRepeatHomeworksubmitBinding(@NonNull LinearLayout root,
      @NonNull TextView btnNogenSubmit, @NonNull TextView btnRecInfo, @NonNull TextView btnSubmit,
      @NonNull RelativeLayout layBottom, @NonNull RelativeLayout layGenlay,
      @NonNull RelativeLayout layNogenlay) {
    this.root = root;
    this.btnNogenSubmit = btnNogenSubmit;
    this.btnRecInfo = btnRecInfo;
    this.btnSubmit = btnSubmit;
    this.layBottom = layBottom;
    this.layGenlay = layGenlay;
    this.layNogenlay = layNogenlay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemRepeatHomeworksubmitBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, the only combination that works
    // without a parent, since attaching calls addView on it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRepeatHomeworksubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; attaching, if asked, is done by
    // addView below, which throws NullPointerException when parent is null.
    View root = inflater.inflate(R.layout.item_repeat_homeworksubmit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRepeatHomeworksubmitBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks to the throw below, leaving id set to the missing view's id;
    // success on all six lookups reaches the return.
    missingId: {
      id = R.id.btn_nogen_submit;
      TextView btnNogenSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnNogenSubmit == null) {
        break missingId;
      }

      // The field btnRecInfo is found under the id btn_recinfo; field and id names differ in case
      // and underscores, so renaming an id in the layout means updating the matching line here.
      id = R.id.btn_recinfo;
      TextView btnRecInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnRecInfo == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.lay_bottom;
      RelativeLayout layBottom = ViewBindings.findChildViewById(rootView, id);
      if (layBottom == null) {
        break missingId;
      }

      id = R.id.lay_genlay;
      RelativeLayout layGenlay = ViewBindings.findChildViewById(rootView, id);
      if (layGenlay == null) {
        break missingId;
      }

      id = R.id.lay_nogenlay;
      RelativeLayout layNogenlay = ViewBindings.findChildViewById(rootView, id);
      if (layNogenlay == null) {
        break missingId;
      }

      // rootView must be a LinearLayout or this cast throws ClassCastException.
      return new ItemRepeatHomeworksubmitBinding((LinearLayout) rootView, btnNogenSubmit, btnRecInfo,
          btnSubmit, layBottom, layGenlay, layNogenlay);
    }
    // Example: with lay_bottom absent, the first three lookups succeed, id holds the lay_bottom
    // id, and the exception message carries its resource name; lay_genlay and lay_nogenlay are
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
