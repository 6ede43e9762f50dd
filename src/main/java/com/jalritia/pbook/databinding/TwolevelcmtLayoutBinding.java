/*
 * Wraps the twolevelcmt_layout layout, whose LinearLayout root holds one required child,
 * lay_model. The inflate overloads build the view tree and hand its root to bind. bind either
 * returns a binding holding both views or throws if lay_model is absent.
 */
package com.jalritia.pbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalritia.pbook.R;

public final class TwolevelcmtLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout layModel;

  public TwolevelcmtLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layModel) {
    this.rootView = rootView;
    this.layModel = layModel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwolevelcmtLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwolevelcmtLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false so the layout root, not the parent, comes back for bind;
    // the root is added by hand when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.twolevelcmt_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwolevelcmtLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is set before the lookup so the error path below can report which view was missing.
    missingId: {
      id = R.id.lay_model;
      LinearLayout layModel = ViewBindings.findChildViewById(rootView, id);
      if (layModel == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, or ClassCastException is thrown.
      return new TwolevelcmtLayoutBinding((LinearLayout) rootView, layModel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
