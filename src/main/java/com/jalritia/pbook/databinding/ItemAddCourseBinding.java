/*
 * Binds one add-course row whose root is a LinearLayout and which contains fourteen required child
 * views: five RelativeLayouts, two images, a seek bar and six text views. inflate builds the row
 * using its parent only as a source of layout parameters, optionally attaches it, and passes the
 * new root to bind. bind resolves each id in a fixed order, and the binding is created only after
 * all fourteen are found.
 */
package com.jalritia.pbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalritia.pbook.R;

public final class ItemAddCourseBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RelativeLayout bgLay;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final RelativeLayout lay1;

  @NonNull
  public final RelativeLayout lay3;

  @NonNull
  public final RelativeLayout learnlay;

  @NonNull
  public final SeekBar seekProgroess;

  @NonNull
  public final TextView txt;

  @NonNull
  public final TextView txt3;

  @NonNull
  public final TextView txt4;

  @NonNull
  public final TextView txt5;

  @NonNull
  public final TextView txt6;

  @NonNull
  public final TextView txt7;

  @NonNull
  public final RelativeLayout unlearnlay;

  public ItemAddCourseBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout bgLay,
      @NonNull ImageView img, @NonNull ImageView ivSelect, @NonNull RelativeLayout lay1,
      @NonNull RelativeLayout lay3, @NonNull RelativeLayout learnlay,
      @NonNull SeekBar seekProgroess, @NonNull TextView txt, @NonNull TextView txt3,
      @NonNull TextView txt4, @NonNull TextView txt5, @NonNull TextView txt6, @NonNull TextView txt7,
      @NonNull RelativeLayout unlearnlay) {
    this.rootView = rootView;
    this.bgLay = bgLay;
    this.img = img;
    this.ivSelect = ivSelect;
    this.lay1 = lay1;
    this.lay3 = lay3;
    this.learnlay = learnlay;
    this.seekProgroess = seekProgroess;
    this.txt = txt;
    this.txt3 = txt3;
    this.txt4 = txt4;
    this.txt5 = txt5;
    this.txt6 = txt6;
    this.txt7 = txt7;
    this.unlearnlay = unlearnlay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so no parent supplies LayoutParams for the root during inflation;
   * use the three-argument form when the eventual parent is known.
   */
  @NonNull
  public static ItemAddCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's LayoutParams from
    // parent without attaching it, so the root can be added separately.
    View root = inflater.inflate(R.layout.item_add_course, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the inflated row, not parent, so the ids are searched within this row only.
    return bind(root);
  }

  @NonNull
  public static ItemAddCourseBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path while id still
    // holds the failed view's id. A complete pass returns from inside the block, so the code after
    // it runs only on a miss.
    missingId: {
      id = R.id.bg_lay;
      RelativeLayout bgLay = ViewBindings.findChildViewById(rootView, id);
      if (bgLay == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.lay1;
      RelativeLayout lay1 = ViewBindings.findChildViewById(rootView, id);
      if (lay1 == null) {
        break missingId;
      }

      id = R.id.lay3;
      RelativeLayout lay3 = ViewBindings.findChildViewById(rootView, id);
      if (lay3 == null) {
        break missingId;
      }

      id = R.id.learnlay;
      RelativeLayout learnlay = ViewBindings.findChildViewById(rootView, id);
      if (learnlay == null) {
        break missingId;
      }

      id = R.id.seek_progroess;
      SeekBar seekProgroess = ViewBindings.findChildViewById(rootView, id);
      if (seekProgroess == null) {
        break missingId;
      }

      id = R.id.txt;
      TextView txt = ViewBindings.findChildViewById(rootView, id);
      if (txt == null) {
        break missingId;
      }

      id = R.id.txt3;
      TextView txt3 = ViewBindings.findChildViewById(rootView, id);
      if (txt3 == null) {
        break missingId;
      }

      id = R.id.txt4;
      TextView txt4 = ViewBindings.findChildViewById(rootView, id);
      if (txt4 == null) {
        break missingId;
      }

      id = R.id.txt5;
      TextView txt5 = ViewBindings.findChildViewById(rootView, id);
      if (txt5 == null) {
        break missingId;
      }

      id = R.id.txt6;
      TextView txt6 = ViewBindings.findChildViewById(rootView, id);
      if (txt6 == null) {
        break missingId;
      }

      id = R.id.txt7;
      TextView txt7 = ViewBindings.findChildViewById(rootView, id);
      if (txt7 == null) {
        break missingId;
      }

      id = R.id.unlearnlay;
      RelativeLayout unlearnlay = ViewBindings.findChildViewById(rootView, id);
      if (unlearnlay == null) {
        break missingId;
      }

      // The LinearLayout cast happens only after all fourteen lookups succeed, so a root of
      // another type causes a ClassCastException rather than the missing-view error.
      return new ItemAddCourseBinding((LinearLayout) rootView, bgLay, img, ivSelect, lay1, lay3,
          learnlay, seekProgroess, txt, txt3, txt4, txt5, txt6, txt7, unlearnlay);
    }
    // getResourceName turns the numeric id into its resource name, so the message names the view.
    // For example, if every lookup before seek_progroess succeeded and that one failed, the
    // message names seek_progroess.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
