/*
 * Binds the mymsg_layout resource: inflate hands the root to bind, which finds five child views by
 * id. bind wraps the header's view in its own LayoutHeaderBinding, so callers reach the header's
 * contents through that nested object rather than a plain View. A missing id stops bind with a
 * NullPointerException naming it.
 */
package com.jalritia.pbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalritia.pbook.R;

public final class MymsgLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnSysmsg;

  @NonNull
  public final Button btnUsermsg;

  /**
   * A nested binding rather than a view; its fields come from the subtree under the header id.
   */
  @NonNull
  public final LayoutHeaderBinding header;

  @NonNull
  public final FrameLayout loginContent;

  @NonNull
  public final View myInfoLine;

  public MymsgLayoutBinding(@NonNull LinearLayout rootView, @NonNull Button btnSysmsg,
      @NonNull Button btnUsermsg, @NonNull LayoutHeaderBinding header,
      @NonNull FrameLayout loginContent, @NonNull View myInfoLine) {
    this.rootView = rootView;
    this.btnSysmsg = btnSysmsg;
    this.btnUsermsg = btnUsermsg;
    this.header = header;
    this.loginContent = loginContent;
    this.myInfoLine = myInfoLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MymsgLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MymsgLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so the parent only supplies layout parameters; the root is added
    // below only on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.mymsg_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MymsgLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks out of this labeled block with id still set to that lookup's id, so
    // the message names the first missing view in this order.
    missingId: {
      id = R.id.btn_sysmsg;
      Button btnSysmsg = ViewBindings.findChildViewById(rootView, id);
      if (btnSysmsg == null) {
        break missingId;
      }

      id = R.id.btn_usermsg;
      Button btnUsermsg = ViewBindings.findChildViewById(rootView, id);
      if (btnUsermsg == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Built right after the header lookup and before login_content and my_info_line are checked,
      // so this nested bind runs even when a later lookup fails and the result is discarded.
      LayoutHeaderBinding headerBinding = LayoutHeaderBinding.bind(header);

      id = R.id.login_content;
      FrameLayout loginContent = ViewBindings.findChildViewById(rootView, id);
      if (loginContent == null) {
        break missingId;
      }

      id = R.id.my_info_line;
      View myInfoLine = ViewBindings.findChildViewById(rootView, id);
      if (myInfoLine == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all lookups succeed, so a root of another
      // class throws ClassCastException here.
      return new MymsgLayoutBinding((LinearLayout) rootView, btnSysmsg, btnUsermsg, headerBinding,
          loginContent, myInfoLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
