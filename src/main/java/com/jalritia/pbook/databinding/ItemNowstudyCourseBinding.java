/*
 * Maps the views of the item_nowstudy_course layout onto typed final fields so callers can reach
 * them without doing their own id lookups. inflate builds the tree from the layout resource and
 * hands its root to bind, and bind can also be called on a tree inflated elsewhere. bind resolves
 * each required child in a fixed order and either returns an instance with every field set or
 * throws at the first id it cannot find. An instance holds only these view references and no other
 * state.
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

public final class ItemNowstudyCourseBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RelativeLayout bgLay;

  @NonNull
  public final ImageView img;

  @NonNull
  public final RelativeLayout lay1;

  @NonNull
  public final RelativeLayout lay3;

  @NonNull
  public final RelativeLayout layZd;

  @NonNull
  public final RelativeLayout learnlay;

  @NonNull
  public final SeekBar seekProgroess;

  @NonNull
  public final TextView studystatus;

  @NonNull
  public final TextView tvDelete;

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
  public final ImageView zdFlag;

  @NonNull
  public final ImageView zdImg;

  @NonNull
  public final TextView zdTxt;

  public ItemNowstudyCourseBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout bgLay,
      @NonNull ImageView img, @NonNull RelativeLayout lay1, @NonNull RelativeLayout lay3,
      @NonNull RelativeLayout layZd, @NonNull RelativeLayout learnlay,
      @NonNull SeekBar seekProgroess, @NonNull TextView studystatus, @NonNull TextView tvDelete,
      @NonNull TextView txt, @NonNull TextView txt3, @NonNull TextView txt4, @NonNull TextView txt5,
      @NonNull TextView txt6, @NonNull TextView txt7, @NonNull RelativeLayout unlearnlay,
      @NonNull ImageView zdFlag, @NonNull ImageView zdImg, @NonNull TextView zdTxt) {
    this.rootView = rootView;
    this.bgLay = bgLay;
    this.img = img;
    this.lay1 = lay1;
    this.lay3 = lay3;
    this.layZd = layZd;
    this.learnlay = learnlay;
    this.seekProgroess = seekProgroess;
    this.studystatus = studystatus;
    this.tvDelete = tvDelete;
    this.txt = txt;
    this.txt3 = txt3;
    this.txt4 = txt4;
    this.txt5 = txt5;
    this.txt6 = txt6;
    this.txt7 = txt7;
    this.unlearnlay = unlearnlay;
    this.zdFlag = zdFlag;
    this.zdImg = zdImg;
    this.zdTxt = zdTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNowstudyCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater creates no layout params for the root, and nothing is attached,
    // so the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNowstudyCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params for the root; attaching stays
    // false because inflate would otherwise return parent instead of the layout root, and bind
    // needs the root.
    View root = inflater.inflate(R.layout.item_nowstudy_course, parent, false);
    // attachToParent set to true needs a non-null parent, or addView throws NullPointerException;
    // the view is added before bind runs, so if bind then throws, the view stays inside parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNowstudyCourseBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this block, skipping the constructor call, while id still
    // holds the failing id; for example, if bg_lay is found but img is not, id equals R.id.img
    // when the throw below runs, and lay1 and the later ids are never looked up.
    missingId: {
      id = R.id.bg_lay;
      // findChildViewById returns null when no descendant of rootView has the id; the result is
      // cast to the declared type, so a view of another class under this id fails with
      // ClassCastException instead of reaching the error path.
      RelativeLayout bgLay = ViewBindings.findChildViewById(rootView, id);
      if (bgLay == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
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

      id = R.id.lay_zd;
      RelativeLayout layZd = ViewBindings.findChildViewById(rootView, id);
      if (layZd == null) {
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

      id = R.id.studystatus;
      TextView studystatus = ViewBindings.findChildViewById(rootView, id);
      if (studystatus == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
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

      id = R.id.zd_flag;
      ImageView zdFlag = ViewBindings.findChildViewById(rootView, id);
      if (zdFlag == null) {
        break missingId;
      }

      id = R.id.zd_img;
      ImageView zdImg = ViewBindings.findChildViewById(rootView, id);
      if (zdImg == null) {
        break missingId;
      }

      // This is the last of 19 child lookups; getting past it means every required id was found.
      id = R.id.zd_txt;
      TextView zdTxt = ViewBindings.findChildViewById(rootView, id);
      if (zdTxt == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all lookups succeed, so a root of another type
      // throws ClassCastException here rather than the missing-view error.
      return new ItemNowstudyCourseBinding((LinearLayout) rootView, bgLay, img, lay1, lay3, layZd,
          learnlay, seekProgroess, studystatus, tvDelete, txt, txt3, txt4, txt5, txt6, txt7,
          unlearnlay, zdFlag, zdImg, zdTxt);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full
    // package:type/entry name, so the message names the view instead of showing an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
