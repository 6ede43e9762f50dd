/*
 * Wraps the view tree of the courseordersure_layout resource in one object whose final fields
 * point straight at its child views, so screen code can reach them without its own id lookups. The
 * inflate overloads build the tree from the layout and pass its root to bind. bind finds each
 * required child by id in a fixed order and calls the constructor only once all 53 are present.
 * The constructor just stores them beside the root. The first child that cannot be found ends the
 * search, and bind then throws a NullPointerException naming that id's resource.
 */
package com.jalritia.pbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalritia.pbook.R;

/**
 * Implementing ViewBinding lets generic code reach the tree through getRoot without knowing this
 * type. Every field is final and set only in the constructor, so one instance always refers to the
 * same views, and a new tree needs a fresh inflate or bind.
 */
public final class CourseordersureLayoutBinding implements ViewBinding {
  /**
   * Top view of the tree. bind casts the view it is given to LinearLayout, so a tree whose root is
   * another type fails with ClassCastException and no binding is built.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView addr;

  @NonNull
  public final TextView btnSure;

  @NonNull
  public final TextView couponDesc;

  @NonNull
  public final RelativeLayout couponDescLay;

  @NonNull
  public final TextView couponHit;

  @NonNull
  public final ImageView couponImg;

  @NonNull
  public final RelativeLayout couponLay;

  @NonNull
  public final TextView couponSure;

  @NonNull
  public final TextView couponText;

  @NonNull
  public final RelativeLayout desktopTaskbar;

  @NonNull
  public final TextView discountDesc;

  @NonNull
  public final TextView discountDescTxt;

  /**
   * Typed EditText rather than TextView, so callers can read what the user typed here as well as
   * set it.
   */
  @NonNull
  public final EditText editInfo;

  @NonNull
  public final LinearLayout headerLeft;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView img21;

  @NonNull
  public final ImageView img23;

  @NonNull
  public final ImageView img4;

  @NonNull
  public final ImageView img41;

  @NonNull
  public final ImageView img51;

  @NonNull
  public final ImageView imgCardbagLine;

  @NonNull
  public final ImageView imgPic;

  @NonNull
  public final TextView infoMoney;

  @NonNull
  public final TextView infoName;

  @NonNull
  public final TextView infoOriginalprice;

  @NonNull
  public final TextView infoTaocan;

  @NonNull
  public final RelativeLayout layAddr;

  @NonNull
  public final RelativeLayout layAddrNo;

  @NonNull
  public final RelativeLayout layCardbag;

  /**
   * Held as plain View because bind looks up lay_line2 with no narrower type. Any kind of view
   * with that id is accepted, and only View methods are available through this field. layLine3 and
   * line3 work the same way.
   */
  @NonNull
  public final View layLine2;

  @NonNull
  public final View layLine3;

  @NonNull
  public final ImageView leftImg;

  @NonNull
  public final View line3;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView phone;

  @NonNull
  public final TextView shcolarfee;

  @NonNull
  public final RelativeLayout shcolarfeelay;

  @NonNull
  public final TextView shuoming;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView trueprice;

  @NonNull
  public final TextView truepricedesc;

  @NonNull
  public final TextView txtCardbag;

  @NonNull
  public final TextView txtCardbagPrice;

  @NonNull
  public final TextView wxdesc;

  /**
   * Second text input of the layout, bound to R.id.wxeditinfo. It is separate from editInfo, and
   * this class never links the two.
   */
  @NonNull
  public final EditText wxeditinfo;

  @NonNull
  public final ImageView wximg;

  @NonNull
  public final RelativeLayout wxlay;

  @NonNull
  public final TextView wxsure;

  @NonNull
  public final TextView wxtext;

  /**
   * Stores each argument as is, with no null checks. The NonNull marks are hints only, so a direct
   * caller must pass real views itself. Parameters follow field order, and most share the type
   * TextView, so passing two of them in swapped positions still compiles but binds each field to
   * the other view.
   */
  public CourseordersureLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView addr,
      @NonNull TextView btnSure, @NonNull TextView couponDesc,
      @NonNull RelativeLayout couponDescLay, @NonNull TextView couponHit,
      @NonNull ImageView couponImg, @NonNull RelativeLayout couponLay,
      @NonNull TextView couponSure, @NonNull TextView couponText,
      @NonNull RelativeLayout desktopTaskbar, @NonNull TextView discountDesc,
      @NonNull TextView discountDescTxt, @NonNull EditText editInfo,
      @NonNull LinearLayout headerLeft, @NonNull TextView headerText, @NonNull ImageView img2,
      @NonNull ImageView img21, @NonNull ImageView img23, @NonNull ImageView img4,
      @NonNull ImageView img41, @NonNull ImageView img51, @NonNull ImageView imgCardbagLine,
      @NonNull ImageView imgPic, @NonNull TextView infoMoney, @NonNull TextView infoName,
      @NonNull TextView infoOriginalprice, @NonNull TextView infoTaocan,
      @NonNull RelativeLayout layAddr, @NonNull RelativeLayout layAddrNo,
      @NonNull RelativeLayout layCardbag, @NonNull View layLine2, @NonNull View layLine3,
      @NonNull ImageView leftImg, @NonNull View line3, @NonNull TextView name,
      @NonNull TextView phone, @NonNull TextView shcolarfee, @NonNull RelativeLayout shcolarfeelay,
      @NonNull TextView shuoming, @NonNull TextView text1, @NonNull TextView text3,
      @NonNull TextView textView4, @NonNull TextView textView5, @NonNull TextView trueprice,
      @NonNull TextView truepricedesc, @NonNull TextView txtCardbag,
      @NonNull TextView txtCardbagPrice, @NonNull TextView wxdesc, @NonNull EditText wxeditinfo,
      @NonNull ImageView wximg, @NonNull RelativeLayout wxlay, @NonNull TextView wxsure,
      @NonNull TextView wxtext) {
    this.rootView = rootView;
    this.addr = addr;
    this.btnSure = btnSure;
    this.couponDesc = couponDesc;
    this.couponDescLay = couponDescLay;
    this.couponHit = couponHit;
    this.couponImg = couponImg;
    this.couponLay = couponLay;
    this.couponSure = couponSure;
    this.couponText = couponText;
    this.desktopTaskbar = desktopTaskbar;
    this.discountDesc = discountDesc;
    this.discountDescTxt = discountDescTxt;
    this.editInfo = editInfo;
    this.headerLeft = headerLeft;
    this.headerText = headerText;
    this.img2 = img2;
    this.img21 = img21;
    this.img23 = img23;
    this.img4 = img4;
    this.img41 = img41;
    this.img51 = img51;
    this.imgCardbagLine = imgCardbagLine;
    this.imgPic = imgPic;
    this.infoMoney = infoMoney;
    this.infoName = infoName;
    this.infoOriginalprice = infoOriginalprice;
    this.infoTaocan = infoTaocan;
    this.layAddr = layAddr;
    this.layAddrNo = layAddrNo;
    this.layCardbag = layCardbag;
    this.layLine2 = layLine2;
    this.layLine3 = layLine3;
    this.leftImg = leftImg;
    this.line3 = line3;
    this.name = name;
    this.phone = phone;
    this.shcolarfee = shcolarfee;
    this.shcolarfeelay = shcolarfeelay;
    this.shuoming = shuoming;
    this.text1 = text1;
    this.text3 = text3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.trueprice = trueprice;
    this.truepricedesc = truepricedesc;
    this.txtCardbag = txtCardbag;
    this.txtCardbagPrice = txtCardbagPrice;
    this.wxdesc = wxdesc;
    this.wxeditinfo = wxeditinfo;
    this.wximg = wximg;
    this.wxlay = wxlay;
    this.wxsure = wxsure;
    this.wxtext = wxtext;
  }

  /**
   * Returns the same LinearLayout passed to the constructor. The return type is narrower than
   * View, so callers can use it as a LinearLayout without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflated root is not attached anywhere. Its layout_ attributes are
   * not turned into layout params until the caller adds it to a container.
   */
  @NonNull
  public static CourseordersureLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseordersureLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and parent serves only to build the root's layout
    // params; attaching is done by hand below. When attachToParent is true, parent must not be
    // null, since addView is then called on it.
    View root = inflater.inflate(R.layout.courseordersure_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, and its lookups search only below root. Whether root sits in
    // parent or not therefore does not change which views are found.
    return bind(root);
  }

  /**
   * Can also be called on a tree inflated elsewhere, as long as that tree has these ids and a
   * LinearLayout root. It either returns a fully filled binding or throws, so a partly filled
   * binding is never returned.
   */
  @NonNull
  public static CourseordersureLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Every failed lookup breaks out of this labelled block. The break skips the return at the
    // block's end and falls through to the exception code, so the code after the block is reached
    // only when some view is missing.
    missingId: {
      // Lookups run in this fixed order and stop at the first miss, so when several views are
      // absent only the earliest is reported. For example, with both addr and wxtext missing, the
      // message names addr. findChildViewById searches rootView's descendants and gives null when
      // no view has the id.
      id = R.id.addr;
      // The generic result takes its type from this declaration. A view that has the id but is not
      // a TextView causes ClassCastException here, not the null that leads to the break.
      TextView addr = ViewBindings.findChildViewById(rootView, id);
      if (addr == null) {
        break missingId;
      }

      // Field names do not always follow the id's spelling: btn_sure becomes btnSure and
      // coupondesc becomes couponDesc. Search by the R.id name when matching a field to the
      // layout.
      id = R.id.btn_sure;
      TextView btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.coupondesc;
      TextView couponDesc = ViewBindings.findChildViewById(rootView, id);
      if (couponDesc == null) {
        break missingId;
      }

      id = R.id.coupondesclay;
      RelativeLayout couponDescLay = ViewBindings.findChildViewById(rootView, id);
      if (couponDescLay == null) {
        break missingId;
      }

      id = R.id.couponhit;
      TextView couponHit = ViewBindings.findChildViewById(rootView, id);
      if (couponHit == null) {
        break missingId;
      }

      id = R.id.couponimg;
      ImageView couponImg = ViewBindings.findChildViewById(rootView, id);
      if (couponImg == null) {
        break missingId;
      }

      id = R.id.couponlay;
      RelativeLayout couponLay = ViewBindings.findChildViewById(rootView, id);
      if (couponLay == null) {
        break missingId;
      }

      id = R.id.couponsure;
      TextView couponSure = ViewBindings.findChildViewById(rootView, id);
      if (couponSure == null) {
        break missingId;
      }

      id = R.id.coupontext;
      TextView couponText = ViewBindings.findChildViewById(rootView, id);
      if (couponText == null) {
        break missingId;
      }

      id = R.id.desktop_taskbar;
      RelativeLayout desktopTaskbar = ViewBindings.findChildViewById(rootView, id);
      if (desktopTaskbar == null) {
        break missingId;
      }

      id = R.id.discountdesc;
      TextView discountDesc = ViewBindings.findChildViewById(rootView, id);
      if (discountDesc == null) {
        break missingId;
      }

      id = R.id.discountdesc_txt;
      TextView discountDescTxt = ViewBindings.findChildViewById(rootView, id);
      if (discountDescTxt == null) {
        break missingId;
      }

      // editinfo here and wxeditinfo later are both taken as EditText. A plain TextView under
      // either id would fail the cast rather than count as missing.
      id = R.id.editinfo;
      EditText editInfo = ViewBindings.findChildViewById(rootView, id);
      if (editInfo == null) {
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

      id = R.id.img2;
      ImageView img2 = ViewBindings.findChildViewById(rootView, id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.img21;
      ImageView img21 = ViewBindings.findChildViewById(rootView, id);
      if (img21 == null) {
        break missingId;
      }

      id = R.id.img23;
      ImageView img23 = ViewBindings.findChildViewById(rootView, id);
      if (img23 == null) {
        break missingId;
      }

      id = R.id.img4;
      ImageView img4 = ViewBindings.findChildViewById(rootView, id);
      if (img4 == null) {
        break missingId;
      }

      id = R.id.img41;
      ImageView img41 = ViewBindings.findChildViewById(rootView, id);
      if (img41 == null) {
        break missingId;
      }

      id = R.id.img51;
      ImageView img51 = ViewBindings.findChildViewById(rootView, id);
      if (img51 == null) {
        break missingId;
      }

      id = R.id.img_cardbag_line;
      ImageView imgCardbagLine = ViewBindings.findChildViewById(rootView, id);
      if (imgCardbagLine == null) {
        break missingId;
      }

      id = R.id.img_pic;
      ImageView imgPic = ViewBindings.findChildViewById(rootView, id);
      if (imgPic == null) {
        break missingId;
      }

      id = R.id.info_money;
      TextView infoMoney = ViewBindings.findChildViewById(rootView, id);
      if (infoMoney == null) {
        break missingId;
      }

      id = R.id.info_name;
      TextView infoName = ViewBindings.findChildViewById(rootView, id);
      if (infoName == null) {
        break missingId;
      }

      id = R.id.info_originalprice;
      TextView infoOriginalprice = ViewBindings.findChildViewById(rootView, id);
      if (infoOriginalprice == null) {
        break missingId;
      }

      id = R.id.info_taocan;
      TextView infoTaocan = ViewBindings.findChildViewById(rootView, id);
      if (infoTaocan == null) {
        break missingId;
      }

      id = R.id.lay_addr;
      RelativeLayout layAddr = ViewBindings.findChildViewById(rootView, id);
      if (layAddr == null) {
        break missingId;
      }

      id = R.id.lay_addr_no;
      RelativeLayout layAddrNo = ViewBindings.findChildViewById(rootView, id);
      if (layAddrNo == null) {
        break missingId;
      }

      id = R.id.lay_cardbag;
      RelativeLayout layCardbag = ViewBindings.findChildViewById(rootView, id);
      if (layCardbag == null) {
        break missingId;
      }

      // Typed View, so unlike the lookups above, this one cannot fail on type; only a missing id
      // breaks out. The same holds for lay_line3 and line3.
      id = R.id.lay_line2;
      View layLine2 = ViewBindings.findChildViewById(rootView, id);
      if (layLine2 == null) {
        break missingId;
      }

      id = R.id.lay_line3;
      View layLine3 = ViewBindings.findChildViewById(rootView, id);
      if (layLine3 == null) {
        break missingId;
      }

      id = R.id.left_img;
      ImageView leftImg = ViewBindings.findChildViewById(rootView, id);
      if (leftImg == null) {
        break missingId;
      }

      id = R.id.line3;
      View line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.shcolarfee;
      TextView shcolarfee = ViewBindings.findChildViewById(rootView, id);
      if (shcolarfee == null) {
        break missingId;
      }

      id = R.id.shcolarfeelay;
      RelativeLayout shcolarfeelay = ViewBindings.findChildViewById(rootView, id);
      if (shcolarfeelay == null) {
        break missingId;
      }

      id = R.id.shuoming;
      TextView shuoming = ViewBindings.findChildViewById(rootView, id);
      if (shuoming == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text3;
      TextView text3 = ViewBindings.findChildViewById(rootView, id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.trueprice;
      TextView trueprice = ViewBindings.findChildViewById(rootView, id);
      if (trueprice == null) {
        break missingId;
      }

      id = R.id.truepricedesc;
      TextView truepricedesc = ViewBindings.findChildViewById(rootView, id);
      if (truepricedesc == null) {
        break missingId;
      }

      id = R.id.txt_cardbag;
      TextView txtCardbag = ViewBindings.findChildViewById(rootView, id);
      if (txtCardbag == null) {
        break missingId;
      }

      id = R.id.txt_cardbag_price;
      TextView txtCardbagPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtCardbagPrice == null) {
        break missingId;
      }

      id = R.id.wxdesc;
      TextView wxdesc = ViewBindings.findChildViewById(rootView, id);
      if (wxdesc == null) {
        break missingId;
      }

      id = R.id.wxeditinfo;
      EditText wxeditinfo = ViewBindings.findChildViewById(rootView, id);
      if (wxeditinfo == null) {
        break missingId;
      }

      id = R.id.wximg;
      ImageView wximg = ViewBindings.findChildViewById(rootView, id);
      if (wximg == null) {
        break missingId;
      }

      id = R.id.wxlay;
      RelativeLayout wxlay = ViewBindings.findChildViewById(rootView, id);
      if (wxlay == null) {
        break missingId;
      }

      id = R.id.wxsure;
      TextView wxsure = ViewBindings.findChildViewById(rootView, id);
      if (wxsure == null) {
        break missingId;
      }

      // Last lookup. Reaching the code after it means all required children were found.
      id = R.id.wxtext;
      TextView wxtext = ViewBindings.findChildViewById(rootView, id);
      if (wxtext == null) {
        break missingId;
      }

      // rootView is cast only here, after every child is found. A root that is not a LinearLayout
      // is therefore detected last and throws ClassCastException rather than the missing-view
      // error.
      return new CourseordersureLayoutBinding((LinearLayout) rootView, addr, btnSure, couponDesc,
          couponDescLay, couponHit, couponImg, couponLay, couponSure, couponText, desktopTaskbar,
          discountDesc, discountDescTxt, editInfo, headerLeft, headerText, img2, img21, img23, img4,
          img41, img51, imgCardbagLine, imgPic, infoMoney, infoName, infoOriginalprice, infoTaocan,
          layAddr, layAddrNo, layCardbag, layLine2, layLine3, leftImg, line3, name, phone,
          shcolarfee, shcolarfeelay, shuoming, text1, text3, textView4, textView5, trueprice,
          truepricedesc, txtCardbag, txtCardbagPrice, wxdesc, wxeditinfo, wximg, wxlay, wxsure,
          wxtext);
    }
    // id still holds the value of the failed lookup, because each step assigns it before
    // searching. getResourceName turns it into a full package:type/entry name, and an id with no
    // matching resource would make this call throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, an unchecked exception, so callers of inflate and bind need
    // no throws clause. A layout that lacks a required view fails at binding time rather than
    // later, when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
