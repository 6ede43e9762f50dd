/*
 * Binds the welcome layout, a RelativeLayout root holding an included block with ID dp, a
 * LinearLayout llProtocol and an ImageView mainimg. bind finds each child in turn, and for dp it
 * also binds the included view through DialogProtocolBinding, so the nested binding is ready as a
 * field. The first child not found ends the block, and the method throws with that child's
 * resource name.
 */
package com.jalritia.pbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalritia.pbook.R;

public final class WelcomeBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Binding of the included view under ID dp, built by DialogProtocolBinding.bind on that view
   * rather than kept as a plain view reference.
   */
  @NonNull
  public final DialogProtocolBinding dp;

  @NonNull
  public final LinearLayout llProtocol;

  @NonNull
  public final ImageView mainimg;

  public WelcomeBinding(@NonNull RelativeLayout rootView, @NonNull DialogProtocolBinding dp,
      @NonNull LinearLayout llProtocol, @NonNull ImageView mainimg) {
    this.rootView = rootView;
    this.dp = dp;
    this.llProtocol = llProtocol;
    this.mainimg = mainimg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WelcomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing child view.
    int id;
    missingId: {
      id = R.id.dp;
      View dp = ViewBindings.findChildViewById(rootView, id);
      if (dp == null) {
        break missingId;
      }
      // Runs before llProtocol is looked up, so any exception from DialogProtocolBinding.bind
      // propagates first, even when llProtocol is also absent.
      DialogProtocolBinding binding_dp = DialogProtocolBinding.bind(dp);

      id = R.id.ll_protocol;
      LinearLayout llProtocol = ViewBindings.findChildViewById(rootView, id);
      if (llProtocol == null) {
        break missingId;
      }

      id = R.id.mainimg;
      ImageView mainimg = ViewBindings.findChildViewById(rootView, id);
      if (mainimg == null) {
        break missingId;
      }

      return new WelcomeBinding((RelativeLayout) rootView, binding_dp, llProtocol, mainimg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
