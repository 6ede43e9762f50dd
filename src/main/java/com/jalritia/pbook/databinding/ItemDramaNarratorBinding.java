/*
 * Binds item_drama_narrator: a LinearLayout root with a speaker icon, an inner LinearLayout and a
 * narrator text. inflate creates the tree and calls bind. bind resolves iv_speaker, ll_base and
 * tv_narrator in that order and stops at the first one not found, reporting its resource name in a
 * NullPointerException.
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

public final class ItemDramaNarratorBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView speakerIcon;

  @NonNull
  public final LinearLayout baseLayout;

  @NonNull
  public final TextView narratorText;

  public ItemDramaNarratorBinding(@NonNull LinearLayout rootView, @NonNull ImageView speakerIcon,
      @NonNull LinearLayout baseLayout, @NonNull TextView narratorText) {
    this.rootView = rootView;
    this.speakerIcon = speakerIcon;
    this.baseLayout = baseLayout;
    this.narratorText = narratorText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDramaNarratorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDramaNarratorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_drama_narrator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDramaNarratorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each step overwrites id before searching, so after a break id holds exactly the id that
      // failed. For example, if iv_speaker is found but ll_base is not, the message names ll_base.
      id = R.id.iv_speaker;
      ImageView speakerIcon = ViewBindings.findChildViewById(rootView, id);
      if (speakerIcon == null) {
        break missingId;
      }

      id = R.id.ll_base;
      // The generic return type casts the found view to LinearLayout, so a different view class
      // under ll_base throws ClassCastException instead of the missing-id error.
      LinearLayout baseLayout = ViewBindings.findChildViewById(rootView, id);
      if (baseLayout == null) {
        break missingId;
      }

      id = R.id.tv_narrator;
      TextView narratorText = ViewBindings.findChildViewById(rootView, id);
      if (narratorText == null) {
        break missingId;
      }

      // The root passed to the constructor is the same view searched above, cast to LinearLayout.
      return new ItemDramaNarratorBinding((LinearLayout) rootView, speakerIcon, baseLayout,
          narratorText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
