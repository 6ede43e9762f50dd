/*
 * Holds typed references to the RelativeLayout root of fragment_syllable and the views inside it,
 * so callers can reach them without repeated lookups. Either inflate overload builds the view tree
 * and hands its root to bind. bind looks up each child id in a fixed order and then calls the
 * constructor with all of them. The first id that cannot be found stops binding with a
 * NullPointerException naming that id, so a returned object has every field set.
 */
package com.jalritia.pbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalritia.pbook.R;

public final class FragmentSyllableBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout c1Layout;

  @NonNull
  public final RelativeLayout c2Layout;

  @NonNull
  public final TextView c3Text;

  @NonNull
  public final TextView c4Text;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView img3;

  @NonNull
  public final RelativeLayout lay1Layout;

  @NonNull
  public final RelativeLayout lay2Layout;

  @NonNull
  public final RelativeLayout lay3Layout;

  @NonNull
  public final RelativeLayout lay4Layout;

  @NonNull
  public final RelativeLayout lay5Layout;

  @NonNull
  public final TextView txt1Text;

  /**
   * Assigns each argument to its field without any checks; bind is the path that first verifies
   * each view exists.
   */
  public FragmentSyllableBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout c1Layout, @NonNull RelativeLayout c2Layout, @NonNull TextView c3Text,
      @NonNull TextView c4Text, @NonNull ImageView img2, @NonNull ImageView img3,
      @NonNull RelativeLayout lay1Layout, @NonNull RelativeLayout lay2Layout,
      @NonNull RelativeLayout lay3Layout, @NonNull RelativeLayout lay4Layout,
      @NonNull RelativeLayout lay5Layout, @NonNull TextView txt1Text) {
    this.rootView = rootView;
    this.c1Layout = c1Layout;
    this.c2Layout = c2Layout;
    this.c3Text = c3Text;
    this.c4Text = c4Text;
    this.img2 = img2;
    this.img3 = img3;
    this.lay1Layout = lay1Layout;
    this.lay2Layout = lay2Layout;
    this.lay3Layout = lay3Layout;
    this.lay4Layout = lay4Layout;
    this.lay5Layout = lay5Layout;
    this.txt1Text = txt1Text;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSyllableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSyllableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater use the parent's layout params
    // for the root without adding it. Adding happens below only when asked, and that step needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_syllable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSyllableBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Field names differ from the ids: c1Layout reads R.id.c1, txt1Text reads R.id.txt1, and so
      // on, so renaming an id in the layout needs the matching change here.
      id = R.id.c1;
      RelativeLayout c1Layout = ViewBindings.findChildViewById(rootView, id);
      if (c1Layout == null) {
        break missingId;
      }

      id = R.id.c2;
      RelativeLayout c2Layout = ViewBindings.findChildViewById(rootView, id);
      if (c2Layout == null) {
        break missingId;
      }

      id = R.id.c3;
      TextView c3Text = ViewBindings.findChildViewById(rootView, id);
      if (c3Text == null) {
        break missingId;
      }

      id = R.id.c4;
      TextView c4Text = ViewBindings.findChildViewById(rootView, id);
      if (c4Text == null) {
        break missingId;
      }

      id = R.id.img2;
      ImageView img2 = ViewBindings.findChildViewById(rootView, id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.img3;
      ImageView img3 = ViewBindings.findChildViewById(rootView, id);
      if (img3 == null) {
        break missingId;
      }

      // findChildViewById searches only the root's descendants, not the root itself, so this view
      // is taken from the root by a cast instead of a lookup. A root of another type fails here
      // with ClassCastException before lay2 is checked.
      RelativeLayout lay1Layout = (RelativeLayout) rootView;

      id = R.id.lay2;
      RelativeLayout lay2Layout = ViewBindings.findChildViewById(rootView, id);
      if (lay2Layout == null) {
        break missingId;
      }

      id = R.id.lay3;
      RelativeLayout lay3Layout = ViewBindings.findChildViewById(rootView, id);
      if (lay3Layout == null) {
        break missingId;
      }

      id = R.id.lay4;
      RelativeLayout lay4Layout = ViewBindings.findChildViewById(rootView, id);
      if (lay4Layout == null) {
        break missingId;
      }

      id = R.id.lay5;
      RelativeLayout lay5Layout = ViewBindings.findChildViewById(rootView, id);
      if (lay5Layout == null) {
        break missingId;
      }

      id = R.id.txt1;
      TextView txt1Text = ViewBindings.findChildViewById(rootView, id);
      if (txt1Text == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view.
      return new FragmentSyllableBinding((RelativeLayout) rootView, c1Layout, c2Layout, c3Text,
          c4Text, img2, img3, lay1Layout, lay2Layout, lay3Layout, lay4Layout, lay5Layout, txt1Text);
    }
    // For example, if c3 is absent while c1 and c2 exist, id still holds R.id.c3 here and the
    // message names that resource; getResourceName turns the int id into its package:type/name
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
