/*
 * Binds the waiting_loadani_layout layout, a LinearLayout root with an ImageView and a TextView
 * under it. The inflate overloads create the views and pass the root to bind, which looks up
 * loadingIv and then loadingTv and keeps the typed references together with the root. Because the
 * lookups run in that order, the error names loadingIv when both are absent.
 */
package com.jalritia.pbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalritia.pbook.R;

public final class WaitingLoadaniLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView loadingIv;

  @NonNull
  public final TextView loadingTv;

  public WaitingLoadaniLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView loadingIv, @NonNull TextView loadingTv) {
    this.rootView = rootView;
    this.loadingIv = loadingIv;
    this.loadingTv = loadingTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WaitingLoadaniLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WaitingLoadaniLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater returns the inflated LinearLayout itself rather than parent,
    // which bind relies on when it casts the root.
    View root = inflater.inflate(R.layout.waiting_loadani_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WaitingLoadaniLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing child view.
    int id;
    missingId: {
      id = R.id.loadingIv;
      ImageView loadingIv = ViewBindings.findChildViewById(rootView, id);
      if (loadingIv == null) {
        break missingId;
      }

      id = R.id.loadingTv;
      TextView loadingTv = ViewBindings.findChildViewById(rootView, id);
      if (loadingTv == null) {
        break missingId;
      }

      return new WaitingLoadaniLayoutBinding((LinearLayout) rootView, loadingIv, loadingTv);
    }
    // Here id still holds the ID whose lookup returned null, since each step overwrites it just
    // before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
