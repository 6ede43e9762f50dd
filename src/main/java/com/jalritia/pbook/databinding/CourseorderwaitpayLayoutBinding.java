/*
 * Wraps the courseorderwaitpay_layout view tree so callers reach each of its labelled child views
 * through a typed final field instead of repeated lookups. Callers enter through one of the
 * inflate methods, which build the tree and hand it to bind, or they call bind directly on a tree
 * inflated elsewhere. bind looks up every required child in a fixed order. If all are found it
 * passes them to the constructor; if not, it throws an exception naming the first id it could not
 * find. Once built, the object holds no state beyond these view references.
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

public final class CourseorderwaitpayLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot. This is the view to place on screen, while every other field is a view
   * that bind found beneath it.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Each field below is filled by bind from the child with the matching R.id entry, for example
   * addr from R.id.addr and discountpriceTxt from R.id.discountprice_txt. No field is null in an
   * object that bind returns.
   */
  @NonNull
  public final TextView addr;

  @NonNull
  public final ImageView btnCancel;

  @NonNull
  public final TextView btnSure;

  @NonNull
  public final RelativeLayout desktopTaskbar;

  @NonNull
  public final RelativeLayout discountlay;

  @NonNull
  public final TextView discountprice;

  @NonNull
  public final TextView discountpriceTxt;

  @NonNull
  public final LinearLayout headerLeft;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final ImageView img21;

  @NonNull
  public final ImageView img41;

  @NonNull
  public final ImageView img51;

  @NonNull
  public final ImageView imgPic;

  @NonNull
  public final TextView infoCountdowntime;

  @NonNull
  public final TextView infoMoney;

  @NonNull
  public final TextView infoName;

  @NonNull
  public final TextView infoOriginalprice;

  @NonNull
  public final TextView infoTaocan;

  @NonNull
  public final TextView infoWait;

  @NonNull
  public final RelativeLayout layAddr;

  @NonNull
  public final ImageView leftImg;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView phone;

  @NonNull
  public final RelativeLayout schloarlay;

  @NonNull
  public final TextView sholarprice;

  @NonNull
  public final TextView shuoming;

  @NonNull
  public final TextView trueprice;

  @NonNull
  public final TextView truepricedesc;

  @NonNull
  public final RelativeLayout youhuilay;

  @NonNull
  public final TextView youhuiprice;

  /**
   * Stores the views in parameter order. The argument list in bind must match this order position
   * by position, because many adjacent parameters share a type such as TextView, and a swap
   * between them would compile without error.
   */
  public CourseorderwaitpayLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView addr,
      @NonNull ImageView btnCancel, @NonNull TextView btnSure,
      @NonNull RelativeLayout desktopTaskbar, @NonNull RelativeLayout discountlay,
      @NonNull TextView discountprice, @NonNull TextView discountpriceTxt,
      @NonNull LinearLayout headerLeft, @NonNull TextView headerText, @NonNull ImageView img21,
      @NonNull ImageView img41, @NonNull ImageView img51, @NonNull ImageView imgPic,
      @NonNull TextView infoCountdowntime, @NonNull TextView infoMoney,
      @NonNull TextView infoName, @NonNull TextView infoOriginalprice,
      @NonNull TextView infoTaocan, @NonNull TextView infoWait, @NonNull RelativeLayout layAddr,
      @NonNull ImageView leftImg, @NonNull TextView name, @NonNull TextView phone,
      @NonNull RelativeLayout schloarlay, @NonNull TextView sholarprice, @NonNull TextView shuoming,
      @NonNull TextView trueprice, @NonNull TextView truepricedesc,
      @NonNull RelativeLayout youhuilay, @NonNull TextView youhuiprice) {
    this.rootView = rootView;
    this.addr = addr;
    this.btnCancel = btnCancel;
    this.btnSure = btnSure;
    this.desktopTaskbar = desktopTaskbar;
    this.discountlay = discountlay;
    this.discountprice = discountprice;
    this.discountpriceTxt = discountpriceTxt;
    this.headerLeft = headerLeft;
    this.headerText = headerText;
    this.img21 = img21;
    this.img41 = img41;
    this.img51 = img51;
    this.imgPic = imgPic;
    this.infoCountdowntime = infoCountdowntime;
    this.infoMoney = infoMoney;
    this.infoName = infoName;
    this.infoOriginalprice = infoOriginalprice;
    this.infoTaocan = infoTaocan;
    this.infoWait = infoWait;
    this.layAddr = layAddr;
    this.leftImg = leftImg;
    this.name = name;
    this.phone = phone;
    this.schloarlay = schloarlay;
    this.sholarprice = sholarprice;
    this.shuoming = shuoming;
    this.trueprice = trueprice;
    this.truepricedesc = truepricedesc;
    this.youhuilay = youhuilay;
    this.youhuiprice = youhuiprice;
  }

  /**
   * Satisfies ViewBinding so code that only knows the interface can still reach the root. It hands
   * back the same instance on every call.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand that inflates with no parent and does not attach. The caller must place getRoot()
   * somewhere itself.
   */
  @NonNull
  public static CourseorderwaitpayLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent so the root's layout attributes are resolved for that parent, but
   * attaching is deferred. When attachToParent is true, parent must be non-null, or the addView
   * call below throws NullPointerException.
   */
  @NonNull
  public static CourseorderwaitpayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and calling addView separately makes inflate return the layout's own root
    // rather than parent. bind needs that root both to search for the children and for its cast.
    View root = inflater.inflate(R.layout.courseorderwaitpay_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a view is missing, the root has already been added to
    // parent when the exception is thrown.
    return bind(root);
  }

  /**
   * Checks each required child of rootView in a fixed order and stops at the first one that is
   * missing. That order decides which id is reported: if both btn_sure and phone are absent, the
   * message names btn_sure because its check runs first. A partially filled object is never
   * returned.
   */
  @NonNull
  public static CourseorderwaitpayLayoutBinding bind(@NonNull View rootView) {
    // On leaving the block early, id holds the first required view that was not found.
    int id;
    // The labelled block lets each of the thirty failed lookups jump straight to the single error
    // path after the block with one break, instead of repeating the throw.
    missingId: {
      // id is set before each lookup rather than after it, so at a break it still holds the view
      // that just failed.
      id = R.id.addr;
      // findChildViewById takes its target type from the variable. If a view with this id exists
      // but has an unrelated class, the assignment fails with ClassCastException rather than with
      // the missing-view error.
      TextView addr = ViewBindings.findChildViewById(rootView, id);
      if (addr == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      ImageView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_sure;
      TextView btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.desktop_taskbar;
      RelativeLayout desktopTaskbar = ViewBindings.findChildViewById(rootView, id);
      if (desktopTaskbar == null) {
        break missingId;
      }

      id = R.id.discountlay;
      RelativeLayout discountlay = ViewBindings.findChildViewById(rootView, id);
      if (discountlay == null) {
        break missingId;
      }

      id = R.id.discountprice;
      TextView discountprice = ViewBindings.findChildViewById(rootView, id);
      if (discountprice == null) {
        break missingId;
      }

      id = R.id.discountprice_txt;
      TextView discountpriceTxt = ViewBindings.findChildViewById(rootView, id);
      if (discountpriceTxt == null) {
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

      id = R.id.img21;
      ImageView img21 = ViewBindings.findChildViewById(rootView, id);
      if (img21 == null) {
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

      id = R.id.img_pic;
      ImageView imgPic = ViewBindings.findChildViewById(rootView, id);
      if (imgPic == null) {
        break missingId;
      }

      id = R.id.info_countdowntime;
      TextView infoCountdowntime = ViewBindings.findChildViewById(rootView, id);
      if (infoCountdowntime == null) {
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

      id = R.id.info_wait;
      TextView infoWait = ViewBindings.findChildViewById(rootView, id);
      if (infoWait == null) {
        break missingId;
      }

      id = R.id.lay_addr;
      RelativeLayout layAddr = ViewBindings.findChildViewById(rootView, id);
      if (layAddr == null) {
        break missingId;
      }

      id = R.id.left_img;
      ImageView leftImg = ViewBindings.findChildViewById(rootView, id);
      if (leftImg == null) {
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

      id = R.id.schloarlay;
      RelativeLayout schloarlay = ViewBindings.findChildViewById(rootView, id);
      if (schloarlay == null) {
        break missingId;
      }

      id = R.id.sholarprice;
      TextView sholarprice = ViewBindings.findChildViewById(rootView, id);
      if (sholarprice == null) {
        break missingId;
      }

      id = R.id.shuoming;
      TextView shuoming = ViewBindings.findChildViewById(rootView, id);
      if (shuoming == null) {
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

      id = R.id.youhuilay;
      RelativeLayout youhuilay = ViewBindings.findChildViewById(rootView, id);
      if (youhuilay == null) {
        break missingId;
      }

      id = R.id.youhuiprice;
      TextView youhuiprice = ViewBindings.findChildViewById(rootView, id);
      if (youhuiprice == null) {
        break missingId;
      }

      // Reached only when all thirty lookups succeeded. The cast requires the layout's root to be
      // a LinearLayout; any other root type fails here with ClassCastException.
      return new CourseorderwaitpayLayoutBinding((LinearLayout) rootView, addr, btnCancel, btnSure,
          desktopTaskbar, discountlay, discountprice, discountpriceTxt, headerLeft, headerText,
          img21, img41, img51, imgPic, infoCountdowntime, infoMoney, infoName, infoOriginalprice,
          infoTaocan, infoWait, layAddr, leftImg, name, phone, schloarlay, sholarprice, shuoming,
          trueprice, truepricedesc, youhuilay, youhuiprice);
    }
    // Turns the numeric id back into its full resource name, covering package, type and entry, so
    // the message names btn_cancel, for example, instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a NullPointerException for any missing required id. The local String can reuse
    // the label name missingId because Java keeps labels and variables in separate namespaces.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
