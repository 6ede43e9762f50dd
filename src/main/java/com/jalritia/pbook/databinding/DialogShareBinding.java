/*
 * Binds the dialog_share layout, which has two LinearLayout children, WXSceneTimeline and wx,
 * under a ConstraintLayout root. bind is the single point where both are checked, and the inflate
 * overloads reuse it.
 */
package com.jalritia.pbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalritia.pbook.R;

public final class DialogShareBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout WXSceneTimeline;

  @NonNull
  public final LinearLayout wx;

  public DialogShareBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout WXSceneTimeline, @NonNull LinearLayout wx) {
    this.rootView = rootView;
    this.WXSceneTimeline = WXSceneTimeline;
    this.wx = wx;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout typed as such; it is the same view that was passed to bind.
    return rootView;
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so the returned view is the ConstraintLayout root that bind casts.
    View root = inflater.inflate(R.layout.dialog_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // WXSceneTimeline is checked before wx, so it is the one reported when both are absent.
      id = R.id.WXSceneTimeline;
      LinearLayout WXSceneTimeline = ViewBindings.findChildViewById(rootView, id);
      if (WXSceneTimeline == null) {
        break missingId;
      }

      id = R.id.wx;
      LinearLayout wx = ViewBindings.findChildViewById(rootView, id);
      if (wx == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root; any other root type throws ClassCastException.
      return new DialogShareBinding((ConstraintLayout) rootView, WXSceneTimeline, wx);
    }
    // Reached only through a break, so id is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
