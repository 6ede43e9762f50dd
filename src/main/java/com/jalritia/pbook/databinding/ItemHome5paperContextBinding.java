/*
 * Holds typed references to the eighteen child views of the item_home5paper_context layout and to
 * its LinearLayout root, so callers read fields instead of calling findViewById. Either inflate
 * overload builds the layout and hands the new root to bind. bind finds each child by id in a
 * fixed order and then constructs the holder. bind can also be called alone on a view inflated
 * elsewhere. Every field is final and set once in the constructor, and bind throws rather than
 * return a holder with a null field.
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

public final class ItemHome5paperContextBinding implements ViewBinding {
  /**
   * Root of the inflated item, also returned by getRoot. bind fills it by casting the view it was
   * given, so that view must be a LinearLayout or the cast throws ClassCastException.
   */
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

  /**
   * Only stores its arguments and does no lookup or null check. Code that calls it directly must
   * pass views already found in the same hierarchy.
   */
  public ItemHome5paperContextBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout bgLay,
      @NonNull ImageView img, @NonNull RelativeLayout lay1, @NonNull RelativeLayout lay3,
      @NonNull RelativeLayout layZd, @NonNull RelativeLayout learnlay,
      @NonNull SeekBar seekProgroess, @NonNull TextView studystatus, @NonNull TextView txt,
      @NonNull TextView txt3, @NonNull TextView txt4, @NonNull TextView txt5, @NonNull TextView txt6,
      @NonNull TextView txt7, @NonNull RelativeLayout unlearnlay, @NonNull ImageView zdFlag,
      @NonNull ImageView zdImg, @NonNull TextView zdTxt) {
    this.rootView = rootView;
    this.bgLay = bgLay;
    this.img = img;
    this.lay1 = lay1;
    this.lay3 = lay3;
    this.layZd = layZd;
    this.learnlay = learnlay;
    this.seekProgroess = seekProgroess;
    this.studystatus = studystatus;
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

  /**
   * Inflates with no parent, so the root's layout_ attributes have no parent to produce
   * LayoutParams from, and the view is left unattached.
   */
  @NonNull
  public static ItemHome5paperContextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent without letting LayoutInflater attach, so inflate returns the layout's
   * own root rather than parent, while parent still supplies LayoutParams for it. Attaching is
   * done afterwards by addView, so passing attachToParent true requires a non-null parent.
   */
  @NonNull
  public static ItemHome5paperContextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home5paper_context, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves each required child in declaration order and stops at the first one not found. For
   * example, if bg_lay and img are found but lay1 is not, id still holds R.id.lay1 when the block
   * is left, and the exception names that resource, such as com.jalritia.pbook:id/lay1.
   */
  @NonNull
  public static ItemHome5paperContextBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view can be reported by its resource name.
    int id;
    // A break out of this block skips the constructor call and falls through to the throw below.
    // Reaching the return means every lookup succeeded.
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

      id = R.id.zd_txt;
      TextView zdTxt = ViewBindings.findChildViewById(rootView, id);
      if (zdTxt == null) {
        break missingId;
      }

      // The root's type is checked only here, so a root that is not a LinearLayout throws
      // ClassCastException even when every child was found.
      return new ItemHome5paperContextBinding((LinearLayout) rootView, bgLay, img, lay1, lay3,
          layZd, learnlay, seekProgroess, studystatus, txt, txt3, txt4, txt5, txt6, txt7,
          unlearnlay, zdFlag, zdImg, zdTxt);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message. It
    // throws Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so bind's @NonNull result always has every field set.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
