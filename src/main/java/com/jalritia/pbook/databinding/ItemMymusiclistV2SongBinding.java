/*
 * Binds a song row whose LinearLayout root holds a LinearLayout, two ImageViews and a TextView,
 * exposing them as final fields once bind has found all four by id. Both inflate overloads pass
 * the new view to bind, which throws rather than return a binding with a missing child.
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

public final class ItemMymusiclistV2SongBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view bind received, so the layout root must be a LinearLayout.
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

  public ItemMymusiclistV2SongBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contextlay, @NonNull ImageView ivCache, @NonNull ImageView singimg,
      @NonNull TextView singtitle) {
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
  public static ItemMymusiclistV2SongBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the XML layout params of the root are ignored and the caller attaches the
    // view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMymusiclistV2SongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the row itself; parent, if any, only supplies layout params, and
    // attaching happens by hand just below.
    View root = inflater.inflate(R.layout.item_mymusiclist_v2_song, parent, false);
    // parent must not be null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMymusiclistV2SongBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // Lookups run in field order, so if iv_cache and singtitle are both absent, the error names
      // iv_cache.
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

      // The LinearLayout cast happens only after all four children are found.
      return new ItemMymusiclistV2SongBinding((LinearLayout) rootView, contextlay, ivCache, singimg,
          singtitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
