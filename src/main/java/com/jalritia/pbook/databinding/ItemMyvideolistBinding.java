/*
 * Binds the row inflated from item_myvideolist, a LinearLayout root holding a LinearLayout, two
 * ImageViews and a TextView. It looks these up by the same ids as the song-row binding. bind finds
 * all four children by id and throws on the first one absent, so every field is set.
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

public final class ItemMyvideolistBinding implements ViewBinding {
  /**
   * getRoot returns this; it is the view bind received, cast to LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout contextlay;

  @NonNull
  public final ImageView ivCache;

  @NonNull
  public final ImageView singimg;

  @NonNull
  public final TextView singtitle;

  public ItemMyvideolistBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout contextlay,
      @NonNull ImageView ivCache, @NonNull ImageView singimg, @NonNull TextView singtitle) {
    this.rootView = rootView;
    this.contextlay = contextlay;
    this.ivCache = ivCache;
    this.singimg = singimg;
    this.singtitle = singtitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyvideolistBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the row unattached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyvideolistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps root as the row itself; the attach, if requested, happens below.
    View root = inflater.inflate(R.layout.item_myvideolist, parent, false);
    // A true attachToParent with a null parent throws a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyvideolistBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // Lookup order decides the reported id: with contextlay and singimg both missing, the
      // message names contextlay.
      id = R.id.contextlay;
      LinearLayout contextlay = ViewBindings.findChildViewById(rootView, id);
      if (contextlay == null) {
        break missingId;
      }

      id = R.id.iv_cache;
      ImageView ivCache = ViewBindings.findChildViewById(rootView, id);
      if (ivCache == null) {
        break missingId;
      }

      id = R.id.singimg;
      ImageView singimg = ViewBindings.findChildViewById(rootView, id);
      if (singimg == null) {
        break missingId;
      }

      id = R.id.singtitle;
      TextView singtitle = ViewBindings.findChildViewById(rootView, id);
      if (singtitle == null) {
        break missingId;
      }

      // The LinearLayout cast runs only once all four children are found.
      return new ItemMyvideolistBinding((LinearLayout) rootView, contextlay, ivCache, singimg,
          singtitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
