/*
 * Gives typed access to the 18 required child views of the item_other_course layout, plus its
 * LinearLayout root. Callers either inflate the layout through one of the inflate overloads, which
 * then call bind, or call bind on a root they inflated themselves. bind checks every child id in
 * turn and returns a complete instance, or throws naming the first id that is absent, so no field
 * of a returned instance is null. Nothing changes after construction, since all fields are final.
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

public final class ItemOtherCourseBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RelativeLayout bgLay;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final RelativeLayout lay1;

  @NonNull
  public final RelativeLayout lay3;

  @NonNull
  public final RelativeLayout learnlay;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final SeekBar seekProgroess;

  @NonNull
  public final TextView studystatus;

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

  @NonNull
  public final ImageView zdImg;

  @NonNull
  public final TextView zdTxt;

  /**
   * Stores references without looking anything up; bind is the path that guarantees each argument
   * was found, so direct callers must supply non-null views themselves.
   */
  public ItemOtherCourseBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout bgLay,
      @NonNull ImageView img, @NonNull ImageView ivTop, @NonNull RelativeLayout lay1,
      @NonNull RelativeLayout lay3, @NonNull RelativeLayout learnlay, @NonNull RelativeLayout rlTop,
      @NonNull SeekBar seekProgroess, @NonNull TextView studystatus, @NonNull TextView txt,
      @NonNull TextView txt3, @NonNull TextView txt4, @NonNull TextView txt5,
      @NonNull TextView txt6, @NonNull TextView txt7, @NonNull RelativeLayout unlearnlay,
      @NonNull ImageView zdImg, @NonNull TextView zdTxt) {
    this.rootView = rootView;
    this.bgLay = bgLay;
    this.img = img;
    this.ivTop = ivTop;
    this.lay1 = lay1;
    this.lay3 = lay3;
    this.learnlay = learnlay;
    this.rlTop = rlTop;
    this.seekProgroess = seekProgroess;
    this.studystatus = studystatus;
    this.txt = txt;
    this.txt3 = txt3;
    this.txt4 = txt4;
    this.txt5 = txt5;
    this.txt6 = txt6;
    this.txt7 = txt7;
    this.unlearnlay = unlearnlay;
    this.zdImg = zdImg;
    this.zdTxt = zdTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOtherCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attaching, which leaves the root without
    // container layout params and outside any hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOtherCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that the call returns the layout's own root; when
    // parent is non-null, it still supplies layout params for that root.
    View root = inflater.inflate(R.layout.item_other_course, parent, false);
    // parent must be non-null when attachToParent is true; the root is added before bind, so a
    // missing id throws with the view already inside parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOtherCourseBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break from anywhere in this block lands at the lines after it with id set to the failed
    // lookup; for example, if only rl_top is missing, the six lookups before it succeed, id holds
    // R.id.rl_top, and the remaining lookups are skipped.
    missingId: {
      id = R.id.bg_lay;
      // A null result means no descendant of rootView carries this id; a view of a different class
      // under the id throws ClassCastException at this assignment instead.
      RelativeLayout bgLay = ViewBindings.findChildViewById(rootView, id);
      if (bgLay == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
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

      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.seek_progroess;
      SeekBar seekProgroess = ViewBindings.findChildViewById(rootView, id);
      if (seekProgroess == null) {
        break missingId;
      }

      id = R.id.studystatus;
      TextView studystatus = ViewBindings.findChildViewById(rootView, id);
      if (studystatus == null) {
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

      id = R.id.zd_img;
      ImageView zdImg = ViewBindings.findChildViewById(rootView, id);
      if (zdImg == null) {
        break missingId;
      }

      id = R.id.zd_txt;
      TextView zdTxt = ViewBindings.findChildViewById(rootView, id);
      if (zdTxt == null) {
        break missingId;
      }

      // All 18 lookups have succeeded here; the root must be a LinearLayout or this cast throws
      // ClassCastException.
      return new ItemOtherCourseBinding((LinearLayout) rootView, bgLay, img, ivTop, lay1, lay3,
          learnlay, rlTop, seekProgroess, studystatus, txt, txt3, txt4, txt5, txt6, txt7,
          unlearnlay, zdImg, zdTxt);
    }
    // The id is turned into its resource name, in package:type/entry form, so the exception text
    // identifies which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
