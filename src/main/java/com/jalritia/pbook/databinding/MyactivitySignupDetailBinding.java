/*
 * Gives typed, non-null references to the views of the myactivity_signup_detail layout so callers
 * can reach each one without repeated lookups. Callers either use an inflate method, which builds
 * the view tree from that layout and hands it to bind, or call bind directly on a tree they
 * already hold. bind looks up every required child by id in a fixed order and constructs the
 * object only when all are found. Otherwise it throws with the resource name of the first missing
 * id. Every field is final and set once in the constructor, and the object holds no other state.
 */
package com.jalritia.pbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalritia.pbook.R;

public final class MyactivitySignupDetailBinding implements ViewBinding {
  /**
   * Top of the bound tree and the value getRoot returns. bind casts the view it is given to
   * FrameLayout, so the layout's root must be one.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView borrowBabybirth;

  @NonNull
  public final ImageView borrowBabyphone;

  @NonNull
  public final ImageView borrowBabysex;

  @NonNull
  public final ImageView borrowRecordArrow;

  /**
   * Typed as a plain View, so bind accepts any view class under this id and only View methods are
   * available without a cast.
   */
  @NonNull
  public final View borrowRecordLineBottom;

  @NonNull
  public final TextView borrowRecordText;

  @NonNull
  public final Button buttonActivityEnroll;

  @NonNull
  public final ImageView imgActName;

  @NonNull
  public final ImageView imgActPos;

  @NonNull
  public final ImageView imgSignTime;

  @NonNull
  public final TextView infoActName;

  @NonNull
  public final TextView infoActPos;

  @NonNull
  public final TextView infoBabybirth;

  @NonNull
  public final TextView infoBabyname;

  @NonNull
  public final TextView infoBabyphone;

  @NonNull
  public final TextView infoBabysex;

  @NonNull
  public final TextView infoFee;

  @NonNull
  public final TextView infoSignTime;

  @NonNull
  public final TextView infoStatus;

  @NonNull
  public final TextView infoTip;

  @NonNull
  public final TextView infoValidity;

  @NonNull
  public final RelativeLayout layActivityName;

  @NonNull
  public final RelativeLayout layBabybirth;

  @NonNull
  public final RelativeLayout layBabyphone;

  @NonNull
  public final RelativeLayout layBabysex;

  @NonNull
  public final RelativeLayout laySignTime;

  @NonNull
  public final LinearLayout linTime;

  @NonNull
  public final RelativeLayout relBorrowRecord;

  @NonNull
  public final ScrollView scrollview;

  @NonNull
  public final TextView textBabybirth;

  @NonNull
  public final TextView textBabyphone;

  @NonNull
  public final TextView textBabysex;

  @NonNull
  public final TextView textFee;

  @NonNull
  public final TextView textSignTime;

  @NonNull
  public final TextView textTip;

  @NonNull
  public final TextView textValidity;

  public MyactivitySignupDetailBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView borrowBabybirth, @NonNull ImageView borrowBabyphone,
      @NonNull ImageView borrowBabysex, @NonNull ImageView borrowRecordArrow,
      @NonNull View borrowRecordLineBottom, @NonNull TextView borrowRecordText,
      @NonNull Button buttonActivityEnroll, @NonNull ImageView imgActName,
      @NonNull ImageView imgActPos, @NonNull ImageView imgSignTime, @NonNull TextView infoActName,
      @NonNull TextView infoActPos, @NonNull TextView infoBabybirth, @NonNull TextView infoBabyname,
      @NonNull TextView infoBabyphone, @NonNull TextView infoBabysex, @NonNull TextView infoFee,
      @NonNull TextView infoSignTime, @NonNull TextView infoStatus, @NonNull TextView infoTip,
      @NonNull TextView infoValidity, @NonNull RelativeLayout layActivityName,
      @NonNull RelativeLayout layBabybirth, @NonNull RelativeLayout layBabyphone,
      @NonNull RelativeLayout layBabysex, @NonNull RelativeLayout laySignTime,
      @NonNull LinearLayout linTime, @NonNull RelativeLayout relBorrowRecord,
      @NonNull ScrollView scrollview, @NonNull TextView textBabybirth,
      @NonNull TextView textBabyphone, @NonNull TextView textBabysex, @NonNull TextView textFee,
      @NonNull TextView textSignTime, @NonNull TextView textTip, @NonNull TextView textValidity) {
    this.rootView = rootView;
    this.borrowBabybirth = borrowBabybirth;
    this.borrowBabyphone = borrowBabyphone;
    this.borrowBabysex = borrowBabysex;
    this.borrowRecordArrow = borrowRecordArrow;
    this.borrowRecordLineBottom = borrowRecordLineBottom;
    this.borrowRecordText = borrowRecordText;
    this.buttonActivityEnroll = buttonActivityEnroll;
    this.imgActName = imgActName;
    this.imgActPos = imgActPos;
    this.imgSignTime = imgSignTime;
    this.infoActName = infoActName;
    this.infoActPos = infoActPos;
    this.infoBabybirth = infoBabybirth;
    this.infoBabyname = infoBabyname;
    this.infoBabyphone = infoBabyphone;
    this.infoBabysex = infoBabysex;
    this.infoFee = infoFee;
    this.infoSignTime = infoSignTime;
    this.infoStatus = infoStatus;
    this.infoTip = infoTip;
    this.infoValidity = infoValidity;
    this.layActivityName = layActivityName;
    this.layBabybirth = layBabybirth;
    this.layBabyphone = layBabyphone;
    this.layBabysex = layBabysex;
    this.laySignTime = laySignTime;
    this.linTime = linTime;
    this.relBorrowRecord = relBorrowRecord;
    this.scrollview = scrollview;
    this.textBabybirth = textBabybirth;
    this.textBabyphone = textBabyphone;
    this.textBabysex = textBabysex;
    this.textFee = textFee;
    this.textSignTime = textSignTime;
    this.textTip = textTip;
    this.textValidity = textValidity;
  }

  /**
   * Narrows the ViewBinding return type to FrameLayout, so callers get the concrete root type
   * without casting when they place it in an activity or a parent.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes from the XML are not turned into
   * layout params. Use the three-argument form when the view is going into a known ViewGroup.
   */
  @NonNull
  public static MyactivitySignupDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, optionally attaches it, then binds it. When attachToParent is true,
   * parent must be non-null because addView is called on it.
   */
  @NonNull
  public static MyactivitySignupDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attaching, so inflate returns the layout's own
    // root rather than parent. A non-null parent still lets the inflater build matching layout
    // params for that root.
    View root = inflater.inflate(R.layout.myactivity_signup_detail, parent, false);
    // Attaching is done by hand after inflation, so the root is added once and carries the params
    // the inflater gave it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if an id is missing the exception comes after the root has
    // already been added to parent.
    return bind(root);
  }

  /**
   * Checks the ids in the same order as the constructor's parameters and keeps each found view in
   * a local. The binding is built only when all thirty-six lookups succeed. A null lookup breaks
   * out of the labeled block. A view of the wrong class shows up instead as a ClassCastException
   * at its assignment.
   */
  @NonNull
  public static MyactivitySignupDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below with id still
    // set. A full pass returns from inside the block and never reaches that path.
    missingId: {
      // id is assigned before each lookup rather than after, so on a break it already names the
      // view that was not found. For example, if info_fee is absent, id equals R.id.info_fee when
      // control reaches getResourceName.
      id = R.id.borrow_babybirth;
      // findChildViewById searches the descendants of rootView, not rootView itself, so the root
      // carrying one of these ids would not satisfy a lookup.
      ImageView borrowBabybirth = ViewBindings.findChildViewById(rootView, id);
      if (borrowBabybirth == null) {
        break missingId;
      }

      id = R.id.borrow_babyphone;
      ImageView borrowBabyphone = ViewBindings.findChildViewById(rootView, id);
      if (borrowBabyphone == null) {
        break missingId;
      }

      id = R.id.borrow_babysex;
      ImageView borrowBabysex = ViewBindings.findChildViewById(rootView, id);
      if (borrowBabysex == null) {
        break missingId;
      }

      id = R.id.borrow_record_arrow;
      ImageView borrowRecordArrow = ViewBindings.findChildViewById(rootView, id);
      if (borrowRecordArrow == null) {
        break missingId;
      }

      id = R.id.borrow_record_line_bottom;
      View borrowRecordLineBottom = ViewBindings.findChildViewById(rootView, id);
      if (borrowRecordLineBottom == null) {
        break missingId;
      }

      id = R.id.borrow_record_text;
      TextView borrowRecordText = ViewBindings.findChildViewById(rootView, id);
      if (borrowRecordText == null) {
        break missingId;
      }

      id = R.id.button_activity_enroll;
      Button buttonActivityEnroll = ViewBindings.findChildViewById(rootView, id);
      if (buttonActivityEnroll == null) {
        break missingId;
      }

      id = R.id.img_act_name;
      ImageView imgActName = ViewBindings.findChildViewById(rootView, id);
      if (imgActName == null) {
        break missingId;
      }

      id = R.id.img_act_pos;
      ImageView imgActPos = ViewBindings.findChildViewById(rootView, id);
      if (imgActPos == null) {
        break missingId;
      }

      id = R.id.img_sign_time;
      ImageView imgSignTime = ViewBindings.findChildViewById(rootView, id);
      if (imgSignTime == null) {
        break missingId;
      }

      id = R.id.info_act_name;
      TextView infoActName = ViewBindings.findChildViewById(rootView, id);
      if (infoActName == null) {
        break missingId;
      }

      id = R.id.info_act_pos;
      TextView infoActPos = ViewBindings.findChildViewById(rootView, id);
      if (infoActPos == null) {
        break missingId;
      }

      id = R.id.info_babybirth;
      TextView infoBabybirth = ViewBindings.findChildViewById(rootView, id);
      if (infoBabybirth == null) {
        break missingId;
      }

      id = R.id.info_babyname;
      TextView infoBabyname = ViewBindings.findChildViewById(rootView, id);
      if (infoBabyname == null) {
        break missingId;
      }

      id = R.id.info_babyphone;
      TextView infoBabyphone = ViewBindings.findChildViewById(rootView, id);
      if (infoBabyphone == null) {
        break missingId;
      }

      id = R.id.info_babysex;
      TextView infoBabysex = ViewBindings.findChildViewById(rootView, id);
      if (infoBabysex == null) {
        break missingId;
      }

      id = R.id.info_fee;
      TextView infoFee = ViewBindings.findChildViewById(rootView, id);
      if (infoFee == null) {
        break missingId;
      }

      id = R.id.info_sign_time;
      TextView infoSignTime = ViewBindings.findChildViewById(rootView, id);
      if (infoSignTime == null) {
        break missingId;
      }

      id = R.id.info_status;
      TextView infoStatus = ViewBindings.findChildViewById(rootView, id);
      if (infoStatus == null) {
        break missingId;
      }

      id = R.id.info_tip;
      TextView infoTip = ViewBindings.findChildViewById(rootView, id);
      if (infoTip == null) {
        break missingId;
      }

      id = R.id.info_validity;
      TextView infoValidity = ViewBindings.findChildViewById(rootView, id);
      if (infoValidity == null) {
        break missingId;
      }

      id = R.id.lay_activity_name;
      RelativeLayout layActivityName = ViewBindings.findChildViewById(rootView, id);
      if (layActivityName == null) {
        break missingId;
      }

      id = R.id.lay_babybirth;
      RelativeLayout layBabybirth = ViewBindings.findChildViewById(rootView, id);
      if (layBabybirth == null) {
        break missingId;
      }

      id = R.id.lay_babyphone;
      RelativeLayout layBabyphone = ViewBindings.findChildViewById(rootView, id);
      if (layBabyphone == null) {
        break missingId;
      }

      id = R.id.lay_babysex;
      RelativeLayout layBabysex = ViewBindings.findChildViewById(rootView, id);
      if (layBabysex == null) {
        break missingId;
      }

      id = R.id.lay_sign_time;
      RelativeLayout laySignTime = ViewBindings.findChildViewById(rootView, id);
      if (laySignTime == null) {
        break missingId;
      }

      id = R.id.lin_time;
      LinearLayout linTime = ViewBindings.findChildViewById(rootView, id);
      if (linTime == null) {
        break missingId;
      }

      id = R.id.rel_borrow_record;
      RelativeLayout relBorrowRecord = ViewBindings.findChildViewById(rootView, id);
      if (relBorrowRecord == null) {
        break missingId;
      }

      id = R.id.scrollview;
      ScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.text_babybirth;
      TextView textBabybirth = ViewBindings.findChildViewById(rootView, id);
      if (textBabybirth == null) {
        break missingId;
      }

      id = R.id.text_babyphone;
      TextView textBabyphone = ViewBindings.findChildViewById(rootView, id);
      if (textBabyphone == null) {
        break missingId;
      }

      id = R.id.text_babysex;
      TextView textBabysex = ViewBindings.findChildViewById(rootView, id);
      if (textBabysex == null) {
        break missingId;
      }

      id = R.id.text_fee;
      TextView textFee = ViewBindings.findChildViewById(rootView, id);
      if (textFee == null) {
        break missingId;
      }

      id = R.id.text_sign_time;
      TextView textSignTime = ViewBindings.findChildViewById(rootView, id);
      if (textSignTime == null) {
        break missingId;
      }

      id = R.id.text_tip;
      TextView textTip = ViewBindings.findChildViewById(rootView, id);
      if (textTip == null) {
        break missingId;
      }

      id = R.id.text_validity;
      TextView textValidity = ViewBindings.findChildViewById(rootView, id);
      if (textValidity == null) {
        break missingId;
      }

      // Reached only after all lookups succeed. The cast still throws ClassCastException if the
      // tree's root is not a FrameLayout, even though every child was found.
      return new MyactivitySignupDetailBinding((FrameLayout) rootView, borrowBabybirth,
          borrowBabyphone, borrowBabysex, borrowRecordArrow, borrowRecordLineBottom,
          borrowRecordText, buttonActivityEnroll, imgActName, imgActPos, imgSignTime, infoActName,
          infoActPos, infoBabybirth, infoBabyname, infoBabyphone, infoBabysex, infoFee,
          infoSignTime, infoStatus, infoTip, infoValidity, layActivityName, layBabybirth,
          layBabyphone, layBabysex, laySignTime, linTime, relBorrowRecord, scrollview,
          textBabybirth, textBabyphone, textBabysex, textFee, textSignTime, textTip, textValidity);
    }
    // Converts the numeric id into its full resource name in package:type/entry form, so the
    // message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means bind and both inflate methods always yield either a
    // complete binding or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
