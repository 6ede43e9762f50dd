/*
 * Wraps the item_memberticket layout, a LinearLayout root with a background image, five relative
 * layouts and six text views, all of them required. The inflate overloads create the view tree and
 * pass it to bind. bind looks up every child by id in a fixed order and builds the object once all
 * twelve are found. Otherwise it throws, naming the first child that is absent.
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

public final class ItemMemberticketBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Typed as RelativeLayout, so the view with id btn_getticket must be a RelativeLayout or bind
   * throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout btnGetticket;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final RelativeLayout tickeLayLeft;

  @NonNull
  public final RelativeLayout tickeLayRight;

  @NonNull
  public final RelativeLayout ticketLay;

  @NonNull
  public final TextView ticketName;

  /**
   * Looked up by the id ticketinfo_lay, whose name differs from the field's.
   */
  @NonNull
  public final RelativeLayout ticketinfo;

  @NonNull
  public final TextView tvCouponCode;

  @NonNull
  public final TextView txt1;

  @NonNull
  public final TextView txt2;

  @NonNull
  public final TextView txt4;

  @NonNull
  public final TextView txtGetticket;

  /**
   * The constructor takes its arguments as given; bind is what ensures none of the twelve children
   * is null before calling it.
   */
  public ItemMemberticketBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout btnGetticket, @NonNull ImageView imgBg,
      @NonNull RelativeLayout tickeLayLeft, @NonNull RelativeLayout tickeLayRight,
      @NonNull RelativeLayout ticketLay, @NonNull TextView ticketName,
      @NonNull RelativeLayout ticketinfo, @NonNull TextView tvCouponCode, @NonNull TextView txt1,
      @NonNull TextView txt2, @NonNull TextView txt4, @NonNull TextView txtGetticket) {
    this.rootView = rootView;
    this.btnGetticket = btnGetticket;
    this.imgBg = imgBg;
    this.tickeLayLeft = tickeLayLeft;
    this.tickeLayRight = tickeLayRight;
    this.ticketLay = ticketLay;
    this.ticketName = ticketName;
    this.ticketinfo = ticketinfo;
    this.tvCouponCode = tvCouponCode;
    this.txt1 = txt1;
    this.txt2 = txt2;
    this.txt4 = txt4;
    this.txtGetticket = txtGetticket;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMemberticketBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout params declared on the root are not applied until the caller
    // attaches the view with its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMemberticketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by the code below, never by the inflater, so with attachToParent true the
    // parent must be non-null.
    View root = inflater.inflate(R.layout.item_memberticket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMemberticketBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      // Each lookup first stores its id so that a break leaves the failing one behind. With img_bg
      // absent, the search stops there and the later ids go unchecked.
      id = R.id.btn_getticket;
      RelativeLayout btnGetticket = ViewBindings.findChildViewById(rootView, id);
      if (btnGetticket == null) {
        break missingId;
      }

      id = R.id.img_bg;
      ImageView imgBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.ticke_lay_left;
      RelativeLayout tickeLayLeft = ViewBindings.findChildViewById(rootView, id);
      if (tickeLayLeft == null) {
        break missingId;
      }

      id = R.id.ticke_lay_right;
      RelativeLayout tickeLayRight = ViewBindings.findChildViewById(rootView, id);
      if (tickeLayRight == null) {
        break missingId;
      }

      id = R.id.ticket_lay;
      RelativeLayout ticketLay = ViewBindings.findChildViewById(rootView, id);
      if (ticketLay == null) {
        break missingId;
      }

      id = R.id.ticket_name;
      TextView ticketName = ViewBindings.findChildViewById(rootView, id);
      if (ticketName == null) {
        break missingId;
      }

      id = R.id.ticketinfo_lay;
      RelativeLayout ticketinfo = ViewBindings.findChildViewById(rootView, id);
      if (ticketinfo == null) {
        break missingId;
      }

      id = R.id.tv_coupon_code;
      TextView tvCouponCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponCode == null) {
        break missingId;
      }

      id = R.id.txt1;
      TextView txt1 = ViewBindings.findChildViewById(rootView, id);
      if (txt1 == null) {
        break missingId;
      }

      id = R.id.txt2;
      TextView txt2 = ViewBindings.findChildViewById(rootView, id);
      if (txt2 == null) {
        break missingId;
      }

      // txt4 is checked right after txt2; this order, not the order in the layout, decides which
      // id is reported when several are absent.
      id = R.id.txt4;
      TextView txt4 = ViewBindings.findChildViewById(rootView, id);
      if (txt4 == null) {
        break missingId;
      }

      id = R.id.txt_getticket;
      TextView txtGetticket = ViewBindings.findChildViewById(rootView, id);
      if (txtGetticket == null) {
        break missingId;
      }

      // The root is cast only at this final step, so a wrong root type is found after all the
      // children and throws ClassCastException.
      return new ItemMemberticketBinding((LinearLayout) rootView, btnGetticket, imgBg, tickeLayLeft,
          tickeLayRight, ticketLay, ticketName, ticketinfo, tvCouponCode, txt1, txt2, txt4,
          txtGetticket);
    }
    // getResourceName turns the numeric id back into its name, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
