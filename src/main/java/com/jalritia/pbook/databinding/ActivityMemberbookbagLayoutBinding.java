/*
 * Binds one layout whose root is a LinearLayout to twenty-eight typed child-view references. These
 * include three WithClearEditTextwithnoborder fields, seven plain View fields named line1 through
 * line7, and several nested LinearLayout and RelativeLayout containers. inflate loads the layout
 * resource without attaching it, optionally adds it to a parent, and hands the root to bind. bind
 * resolves every id in a fixed order. It either constructs the binding with all references
 * non-null or throws, naming the first absent id.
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
import com.jalritia.pbook.widget.WithClearEditTextwithnoborder;

public final class ActivityMemberbookbagLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView bookImg;

  @NonNull
  public final RelativeLayout desktopTaskbar;

  /**
   * editArea is typed TextView, not the edit widget class used by the other edit fields, so only
   * TextView methods are available on it without a cast.
   */
  @NonNull
  public final TextView editArea;

  /**
   * These three fields use the app's own WithClearEditTextwithnoborder class, and bind assigns the
   * view found for each id to that type.
   */
  @NonNull
  public final WithClearEditTextwithnoborder editDetailaddr;

  @NonNull
  public final WithClearEditTextwithnoborder editName;

  @NonNull
  public final WithClearEditTextwithnoborder editPhonenum;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final TextView infoTxt;

  @NonNull
  public final LinearLayout lay1;

  @NonNull
  public final LinearLayout layAddress;

  @NonNull
  public final LinearLayout layArea;

  @NonNull
  public final RelativeLayout layBookbag;

  @NonNull
  public final RelativeLayout layDetailaddr;

  @NonNull
  public final ImageView leftImg;

  /**
   * line1 to line7 and view1 are typed as plain View, so bind accepts any view class for these
   * ids, and callers get only View methods.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final View line4;

  @NonNull
  public final View line5;

  @NonNull
  public final View line6;

  @NonNull
  public final View line7;

  @NonNull
  public final LinearLayout nameLay;

  @NonNull
  public final LinearLayout phoneLay;

  @NonNull
  public final TextView txt1;

  @NonNull
  public final TextView txt2;

  @NonNull
  public final TextView txt3;

  @NonNull
  public final TextView txtLq;

  @NonNull
  public final View view1;

  /**
   * The constructor only stores references and does no lookup or null check of its own. A direct
   * caller must keep the non-null contract that bind enforces.
   */
  public ActivityMemberbookbagLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView bookImg, @NonNull RelativeLayout desktopTaskbar,
      @NonNull TextView editArea, @NonNull WithClearEditTextwithnoborder editDetailaddr,
      @NonNull WithClearEditTextwithnoborder editName,
      @NonNull WithClearEditTextwithnoborder editPhonenum, @NonNull TextView headerText,
      @NonNull TextView infoTxt, @NonNull LinearLayout lay1, @NonNull LinearLayout layAddress,
      @NonNull LinearLayout layArea, @NonNull RelativeLayout layBookbag,
      @NonNull RelativeLayout layDetailaddr, @NonNull ImageView leftImg, @NonNull View line1,
      @NonNull View line2, @NonNull View line3, @NonNull View line4, @NonNull View line5,
      @NonNull View line6, @NonNull View line7, @NonNull LinearLayout nameLay,
      @NonNull LinearLayout phoneLay, @NonNull TextView txt1, @NonNull TextView txt2,
      @NonNull TextView txt3, @NonNull TextView txtLq, @NonNull View view1) {
    this.rootView = rootView;
    this.bookImg = bookImg;
    this.desktopTaskbar = desktopTaskbar;
    this.editArea = editArea;
    this.editDetailaddr = editDetailaddr;
    this.editName = editName;
    this.editPhonenum = editPhonenum;
    this.headerText = headerText;
    this.infoTxt = infoTxt;
    this.lay1 = lay1;
    this.layAddress = layAddress;
    this.layArea = layArea;
    this.layBookbag = layBookbag;
    this.layDetailaddr = layDetailaddr;
    this.leftImg = leftImg;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.line5 = line5;
    this.line6 = line6;
    this.line7 = line7;
    this.nameLay = nameLay;
    this.phoneLay = phoneLay;
    this.txt1 = txt1;
    this.txt2 = txt2;
    this.txt3 = txt3;
    this.txtLq = txtLq;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind received, typed so callers need no cast.
    return rootView;
  }

  @NonNull
  public static ActivityMemberbookbagLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and stays detached until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMemberbookbagLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent is passed only so the root's layout params are built for that parent.
    // Attaching is left to addView so that bind still receives the layout root rather than the
    // parent.
    View root = inflater.inflate(R.layout.activity_memberbookbag_layout, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which then requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMemberbookbagLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Lookups run in field order, and a null result at any step breaks to the exception below. A
    // later id is therefore searched only once every earlier one has been found.
    missingId: {
      id = R.id.book_img;
      // findChildViewById returns a generic type, so the cast happens at this assignment. A view
      // with this id but of another class throws ClassCastException instead of reaching the null
      // check.
      ImageView bookImg = ViewBindings.findChildViewById(rootView, id);
      if (bookImg == null) {
        break missingId;
      }

      id = R.id.desktop_taskbar;
      RelativeLayout desktopTaskbar = ViewBindings.findChildViewById(rootView, id);
      if (desktopTaskbar == null) {
        break missingId;
      }

      id = R.id.edit_area;
      TextView editArea = ViewBindings.findChildViewById(rootView, id);
      if (editArea == null) {
        break missingId;
      }

      id = R.id.edit_detailaddr;
      WithClearEditTextwithnoborder editDetailaddr = ViewBindings.findChildViewById(rootView, id);
      if (editDetailaddr == null) {
        break missingId;
      }

      id = R.id.edit_name;
      WithClearEditTextwithnoborder editName = ViewBindings.findChildViewById(rootView, id);
      if (editName == null) {
        break missingId;
      }

      id = R.id.edit_phonenum;
      WithClearEditTextwithnoborder editPhonenum = ViewBindings.findChildViewById(rootView, id);
      if (editPhonenum == null) {
        break missingId;
      }

      id = R.id.header_text;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.info_txt;
      TextView infoTxt = ViewBindings.findChildViewById(rootView, id);
      if (infoTxt == null) {
        break missingId;
      }

      id = R.id.lay1;
      LinearLayout lay1 = ViewBindings.findChildViewById(rootView, id);
      if (lay1 == null) {
        break missingId;
      }

      id = R.id.lay_address;
      LinearLayout layAddress = ViewBindings.findChildViewById(rootView, id);
      if (layAddress == null) {
        break missingId;
      }

      id = R.id.lay_area;
      LinearLayout layArea = ViewBindings.findChildViewById(rootView, id);
      if (layArea == null) {
        break missingId;
      }

      id = R.id.lay_bookbag;
      RelativeLayout layBookbag = ViewBindings.findChildViewById(rootView, id);
      if (layBookbag == null) {
        break missingId;
      }

      id = R.id.lay_detailaddr;
      RelativeLayout layDetailaddr = ViewBindings.findChildViewById(rootView, id);
      if (layDetailaddr == null) {
        break missingId;
      }

      id = R.id.left_img;
      ImageView leftImg = ViewBindings.findChildViewById(rootView, id);
      if (leftImg == null) {
        break missingId;
      }

      id = R.id.line1;
      // For the View-typed fields no cast can fail, so only the absence of the id can stop binding
      // here.
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line3;
      View line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.line4;
      View line4 = ViewBindings.findChildViewById(rootView, id);
      if (line4 == null) {
        break missingId;
      }

      id = R.id.line5;
      View line5 = ViewBindings.findChildViewById(rootView, id);
      if (line5 == null) {
        break missingId;
      }

      id = R.id.line6;
      View line6 = ViewBindings.findChildViewById(rootView, id);
      if (line6 == null) {
        break missingId;
      }

      id = R.id.line7;
      View line7 = ViewBindings.findChildViewById(rootView, id);
      if (line7 == null) {
        break missingId;
      }

      id = R.id.name_lay;
      LinearLayout nameLay = ViewBindings.findChildViewById(rootView, id);
      if (nameLay == null) {
        break missingId;
      }

      id = R.id.phone_lay;
      LinearLayout phoneLay = ViewBindings.findChildViewById(rootView, id);
      if (phoneLay == null) {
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

      id = R.id.txt3;
      TextView txt3 = ViewBindings.findChildViewById(rootView, id);
      if (txt3 == null) {
        break missingId;
      }

      id = R.id.txt_lq;
      TextView txtLq = ViewBindings.findChildViewById(rootView, id);
      if (txtLq == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // The root cast to LinearLayout throws ClassCastException for a tree with another root
      // class, even after all twenty-eight children are found. The arguments must follow the
      // constructor's parameter order, since several parameters share a type and a swap would
      // still compile.
      return new ActivityMemberbookbagLayoutBinding((LinearLayout) rootView, bookImg,
          desktopTaskbar, editArea, editDetailaddr, editName, editPhonenum, headerText, infoTxt,
          lay1, layAddress, layArea, layBookbag, layDetailaddr, leftImg, line1, line2, line3, line4,
          line5, line6, line7, nameLay, phoneLay, txt1, txt2, txt3, txtLq, view1);
    }
    // For example, if every view up to line6 is found but line7 is not, id still holds R.id.line7.
    // The message then names that resource, and nameLay and the views after it are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as NullPointerException rather than as an error from the lookup, so
    // callers handling a missing view must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
