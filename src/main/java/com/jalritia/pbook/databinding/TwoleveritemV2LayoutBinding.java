/*
 * Gives typed access to two TextViews and a TwolevercmtRadioBtn under the RelativeLayout root of
 * twoleveritem_v2_layout. Either inflate overload builds the view tree and passes its root to
 * bind. bind finds the three children in a fixed order and either returns the binding or throws,
 * naming the first ID it could not find.
 */
package com.jalritia.pbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalritia.pbook.R;
import com.jalritia.pbook.activity.home.TwolevercmtRadioBtn;

/**
 * Holds the views of twoleveritem_v2_layout. It uses the same IDs as TwoleveritemLayoutBinding.
 */
public final class TwoleveritemV2LayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView authorText;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final TwolevercmtRadioBtn radioButton;

  public TwoleveritemV2LayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView authorText, @NonNull TextView infoText,
      @NonNull TwolevercmtRadioBtn radioButton) {
    this.rootView = rootView;
    this.authorText = authorText;
    this.infoText = infoText;
    this.radioButton = radioButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoleveritemV2LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root stays detached and the caller must add getRoot() to the view
    // tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoleveritemV2LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only the layout resource differs from TwoleveritemLayoutBinding; bind itself checks only the
    // IDs and the root type, so it accepts any RelativeLayout root that has these three children.
    // attachToParent stays false so the layout root is returned, and a requested attach then needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.twoleveritem_v2_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoleveritemV2LayoutBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before each lookup lets the error path report the first missing view.
    missingId: {
      id = R.id.author;
      TextView authorText = ViewBindings.findChildViewById(rootView, id);
      if (authorText == null) {
        break missingId;
      }

      id = R.id.info;
      TextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      id = R.id.radiobtn;
      TwolevercmtRadioBtn radioButton = ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      // Reached only when all three views were found; a root that is not a RelativeLayout makes
      // the cast throw ClassCastException.
      return new TwoleveritemV2LayoutBinding((RelativeLayout) rootView, authorText, infoText,
          radioButton);
    }
    // getResourceName gives the readable package:type/entry name of the missing ID for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
