/*
 * Holds typed references to the views of the courseorderpay_layout resource so callers reach them
 * without repeated lookups. A caller gets an instance from inflate, which builds the view tree
 * from the layout and hands its root to bind, or calls bind directly on a root that is already
 * inflated. bind looks up each required child by ID and passes them all to the constructor. If any
 * child is missing, it throws a NullPointerException naming the first missing ID. After
 * construction the instance only exposes its final fields, and getRoot returns the outer
 * LinearLayout.
 */
package com.jalritia.pbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalritia.pbook.R;

public final class CourseorderpayLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Typed as plain View, so a caller needing a specific widget must cast it. It is found under
   * R.id.ali, not under an ID matching the field name.
   */
  @NonNull
  public final View aliView;

  @NonNull
  public final LinearLayout btnSure;

  @NonNull
  public final RelativeLayout desktopTaskbar;

  @NonNull
  public final LinearLayout headerLeft;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final TextView infoPayvalue11;

  @NonNull
  public final TextView infoPayvalue12;

  @NonNull
  public final RelativeLayout layTextAli;

  @NonNull
  public final RelativeLayout layTextWxpay;

  @NonNull
  public final ImageView leftImg;

  @NonNull
  public final ImageView radioAli;

  @NonNull
  public final ImageView radioWxpay;

  @NonNull
  public final TextView shuoming;

  @NonNull
  public final TextView textAli;

  @NonNull
  public final TextView textAliHint;

  @NonNull
  public final TextView textWxpay;

  @NonNull
  public final TextView textWxpayHint;

  /**
   * Also a plain View, found under R.id.wechat.
   */
  @NonNull
  public final View wechat;

  public CourseorderpayLayoutBinding(@NonNull LinearLayout rootView, @NonNull View aliView,
      @NonNull LinearLayout btnSure, @NonNull RelativeLayout desktopTaskbar,
      @NonNull LinearLayout headerLeft, @NonNull TextView headerText,
      @NonNull TextView infoPayvalue11, @NonNull TextView infoPayvalue12,
      @NonNull RelativeLayout layTextAli, @NonNull RelativeLayout layTextWxpay,
      @NonNull ImageView leftImg, @NonNull ImageView radioAli, @NonNull ImageView radioWxpay,
      @NonNull TextView shuoming, @NonNull TextView textAli, @NonNull TextView textAliHint,
      @NonNull TextView textWxpay, @NonNull TextView textWxpayHint, @NonNull View wechat) {
    this.rootView = rootView;
    this.aliView = aliView;
    this.btnSure = btnSure;
    this.desktopTaskbar = desktopTaskbar;
    this.headerLeft = headerLeft;
    this.headerText = headerText;
    this.infoPayvalue11 = infoPayvalue11;
    this.infoPayvalue12 = infoPayvalue12;
    this.layTextAli = layTextAli;
    this.layTextWxpay = layTextWxpay;
    this.leftImg = leftImg;
    this.radioAli = radioAli;
    this.radioWxpay = radioWxpay;
    this.shuoming = shuoming;
    this.textAli = textAli;
    this.textAliHint = textAliHint;
    this.textWxpay = textWxpay;
    this.textWxpayHint = textWxpayHint;
    this.wechat = wechat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false. The inflated root's layout params are therefore not resolved
   * against any parent, and the view stays detached.
   */
  @NonNull
  public static CourseorderpayLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseorderpayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than
    // parent. When attachToParent is true, the next step adds the view by hand. parent must then
    // be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.courseorderpay_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the view has been attached. A missing ID therefore throws with the view
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static CourseorderpayLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // On any failed lookup, control breaks out of this labeled block with id still holding the ID
    // that failed, and the code after the block reports it. For example, if btn_sure is absent, id
    // equals R.id.btn_sure when the throw is reached.
    missingId: {
      id = R.id.ali;
      // Lookups run in the fixed order below, so only the first missing ID is reported even when
      // several are absent.
      View aliView = ViewBindings.findChildViewById(rootView, id);
      if (aliView == null) {
        break missingId;
      }

      id = R.id.btn_sure;
      LinearLayout btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.desktop_taskbar;
      RelativeLayout desktopTaskbar = ViewBindings.findChildViewById(rootView, id);
      if (desktopTaskbar == null) {
        break missingId;
      }

      id = R.id.header_left;
      LinearLayout headerLeft = ViewBindings.findChildViewById(rootView, id);
      if (headerLeft == null) {
        break missingId;
      }

      id = R.id.header_text;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.info_payvalue11;
      TextView infoPayvalue11 = ViewBindings.findChildViewById(rootView, id);
      if (infoPayvalue11 == null) {
        break missingId;
      }

      id = R.id.info_payvalue12;
      TextView infoPayvalue12 = ViewBindings.findChildViewById(rootView, id);
      if (infoPayvalue12 == null) {
        break missingId;
      }

      id = R.id.lay_text_ali;
      RelativeLayout layTextAli = ViewBindings.findChildViewById(rootView, id);
      if (layTextAli == null) {
        break missingId;
      }

      id = R.id.lay_text_wxpay;
      RelativeLayout layTextWxpay = ViewBindings.findChildViewById(rootView, id);
      if (layTextWxpay == null) {
        break missingId;
      }

      id = R.id.left_img;
      ImageView leftImg = ViewBindings.findChildViewById(rootView, id);
      if (leftImg == null) {
        break missingId;
      }

      id = R.id.radio_ali;
      ImageView radioAli = ViewBindings.findChildViewById(rootView, id);
      if (radioAli == null) {
        break missingId;
      }

      id = R.id.radio_wxpay;
      ImageView radioWxpay = ViewBindings.findChildViewById(rootView, id);
      if (radioWxpay == null) {
        break missingId;
      }

      id = R.id.shuoming;
      TextView shuoming = ViewBindings.findChildViewById(rootView, id);
      if (shuoming == null) {
        break missingId;
      }

      id = R.id.text_ali;
      TextView textAli = ViewBindings.findChildViewById(rootView, id);
      if (textAli == null) {
        break missingId;
      }

      id = R.id.text_ali_hint;
      TextView textAliHint = ViewBindings.findChildViewById(rootView, id);
      if (textAliHint == null) {
        break missingId;
      }

      id = R.id.text_wxpay;
      TextView textWxpay = ViewBindings.findChildViewById(rootView, id);
      if (textWxpay == null) {
        break missingId;
      }

      id = R.id.text_wxpay_hint;
      TextView textWxpayHint = ViewBindings.findChildViewById(rootView, id);
      if (textWxpayHint == null) {
        break missingId;
      }

      id = R.id.wechat;
      View wechat = ViewBindings.findChildViewById(rootView, id);
      if (wechat == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout. Any other root type throws
      // ClassCastException here.
      return new CourseorderpayLayoutBinding((LinearLayout) rootView, aliView, btnSure,
          desktopTaskbar, headerLeft, headerText, infoPayvalue11, infoPayvalue12, layTextAli,
          layTextWxpay, leftImg, radioAli, radioWxpay, shuoming, textAli, textAliHint, textWxpay,
          textWxpayHint, wechat);
    }
    // getResourceName turns the numeric ID into its full resource name for the message. It throws
    // Resources.NotFoundException if the ID is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
