/*
 * Binds the activity_cardcourseset_v2 layout to one object. It holds the LinearLayout root and
 * twenty-eight final child-view fields, among them a KeyEditText, a MyScrollView and a
 * RecyclerView. inflate creates the tree and always passes it to bind. bind looks each ID up in a
 * fixed order and calls the constructor only when all twenty-eight were found, so no field of a
 * returned instance is null. A tree missing any one ID makes bind throw, naming the first missing
 * ID in lookup order.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalritia.pbook.R;
import com.jalritia.pbook.widget.MyScrollView;
import com.jalritia.pbook.widget.editext.KeyEditText;

public final class ActivityCardcoursesetV2Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RelativeLayout desktopTaskbar;

  /**
   * Declared as KeyEditText, so the view carrying ID edit1 in the layout has to be that class or a
   * subclass for bind to succeed.
   */
  @NonNull
  public final KeyEditText edit1;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img22;

  @NonNull
  public final ImageView img23;

  @NonNull
  public final ImageView img3;

  @NonNull
  public final ImageView img4;

  @NonNull
  public final LinearLayout lay1;

  @NonNull
  public final RelativeLayout lay21;

  @NonNull
  public final RelativeLayout lay22;

  @NonNull
  public final RelativeLayout lay23;

  @NonNull
  public final RelativeLayout lay31;

  @NonNull
  public final ImageView leftImg;

  @NonNull
  public final RecyclerView ryclist1;

  /**
   * Declared as MyScrollView; the view with ID scroll must be of that class or bind fails on
   * assignment.
   */
  @NonNull
  public final MyScrollView scroll;

  @NonNull
  public final TextView shuoming;

  @NonNull
  public final TextView txt1;

  @NonNull
  public final TextView txt21;

  @NonNull
  public final TextView txt22;

  @NonNull
  public final TextView txt23;

  @NonNull
  public final TextView txt24;

  @NonNull
  public final TextView txt3;

  @NonNull
  public final TextView txt31;

  @NonNull
  public final TextView txt4;

  @NonNull
  public final TextView txt7;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  /**
   * Parameters follow the field order, which sorts by ID name as text, so img22 and img23 come
   * before img3 and txt31 before txt4. A new view has to be slotted into this list, the fields and
   * the call in bind at the same position.
   */
  public ActivityCardcoursesetV2Binding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout desktopTaskbar, @NonNull KeyEditText edit1,
      @NonNull TextView headerText, @NonNull ImageView img1, @NonNull ImageView img22,
      @NonNull ImageView img23, @NonNull ImageView img3, @NonNull ImageView img4,
      @NonNull LinearLayout lay1, @NonNull RelativeLayout lay21, @NonNull RelativeLayout lay22,
      @NonNull RelativeLayout lay23, @NonNull RelativeLayout lay31, @NonNull ImageView leftImg,
      @NonNull RecyclerView ryclist1, @NonNull MyScrollView scroll, @NonNull TextView shuoming,
      @NonNull TextView txt1, @NonNull TextView txt21, @NonNull TextView txt22,
      @NonNull TextView txt23, @NonNull TextView txt24, @NonNull TextView txt3,
      @NonNull TextView txt31, @NonNull TextView txt4, @NonNull TextView txt7, @NonNull View view1,
      @NonNull View view2) {
    this.rootView = rootView;
    this.desktopTaskbar = desktopTaskbar;
    this.edit1 = edit1;
    this.headerText = headerText;
    this.img1 = img1;
    this.img22 = img22;
    this.img23 = img23;
    this.img3 = img3;
    this.img4 = img4;
    this.lay1 = lay1;
    this.lay21 = lay21;
    this.lay22 = lay22;
    this.lay23 = lay23;
    this.lay31 = lay31;
    this.leftImg = leftImg;
    this.ryclist1 = ryclist1;
    this.scroll = scroll;
    this.shuoming = shuoming;
    this.txt1 = txt1;
    this.txt21 = txt21;
    this.txt22 = txt22;
    this.txt23 = txt23;
    this.txt24 = txt24;
    this.txt3 = txt3;
    this.txt31 = txt31;
    this.txt4 = txt4;
    this.txt7 = txt7;
    this.view1 = view1;
    this.view2 = view2;
  }

  /**
   * Gives back the LinearLayout that bind used as the root of the tree.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCardcoursesetV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCardcoursesetV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the return value is the new root itself, whatever parent is.
    View root = inflater.inflate(R.layout.activity_cardcourseset_v2, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it with no
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCardcoursesetV2Binding bind(@NonNull View rootView) {
    // Carries the ID being looked up at each step; after a break it is the ID of the first view
    // not found.
    int id;
    // A miss breaks out of this labelled block and jumps past the constructor to the throw, so
    // lookups after the failing one never run. Example: with edit1 absent, only desktop_taskbar
    // and edit1 are looked up.
    missingId: {
      id = R.id.desktop_taskbar;
      RelativeLayout desktopTaskbar = ViewBindings.findChildViewById(rootView, id);
      if (desktopTaskbar == null) {
        break missingId;
      }

      id = R.id.edit1;
      // findChildViewById is generic and its result is assigned straight to KeyEditText. A view of
      // another class under this ID therefore throws ClassCastException here rather than coming
      // back as null.
      KeyEditText edit1 = ViewBindings.findChildViewById(rootView, id);
      if (edit1 == null) {
        break missingId;
      }

      id = R.id.header_text;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.img1;
      ImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img22;
      ImageView img22 = ViewBindings.findChildViewById(rootView, id);
      if (img22 == null) {
        break missingId;
      }

      id = R.id.img23;
      ImageView img23 = ViewBindings.findChildViewById(rootView, id);
      if (img23 == null) {
        break missingId;
      }

      id = R.id.img3;
      ImageView img3 = ViewBindings.findChildViewById(rootView, id);
      if (img3 == null) {
        break missingId;
      }

      id = R.id.img4;
      ImageView img4 = ViewBindings.findChildViewById(rootView, id);
      if (img4 == null) {
        break missingId;
      }

      id = R.id.lay1;
      LinearLayout lay1 = ViewBindings.findChildViewById(rootView, id);
      if (lay1 == null) {
        break missingId;
      }

      id = R.id.lay21;
      RelativeLayout lay21 = ViewBindings.findChildViewById(rootView, id);
      if (lay21 == null) {
        break missingId;
      }

      id = R.id.lay22;
      RelativeLayout lay22 = ViewBindings.findChildViewById(rootView, id);
      if (lay22 == null) {
        break missingId;
      }

      id = R.id.lay23;
      RelativeLayout lay23 = ViewBindings.findChildViewById(rootView, id);
      if (lay23 == null) {
        break missingId;
      }

      id = R.id.lay31;
      RelativeLayout lay31 = ViewBindings.findChildViewById(rootView, id);
      if (lay31 == null) {
        break missingId;
      }

      id = R.id.left_img;
      ImageView leftImg = ViewBindings.findChildViewById(rootView, id);
      if (leftImg == null) {
        break missingId;
      }

      id = R.id.ryclist1;
      RecyclerView ryclist1 = ViewBindings.findChildViewById(rootView, id);
      if (ryclist1 == null) {
        break missingId;
      }

      id = R.id.scroll;
      // Same as edit1: a view with this ID that is not a MyScrollView throws ClassCastException on
      // assignment.
      MyScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.shuoming;
      TextView shuoming = ViewBindings.findChildViewById(rootView, id);
      if (shuoming == null) {
        break missingId;
      }

      id = R.id.txt1;
      TextView txt1 = ViewBindings.findChildViewById(rootView, id);
      if (txt1 == null) {
        break missingId;
      }

      id = R.id.txt21;
      TextView txt21 = ViewBindings.findChildViewById(rootView, id);
      if (txt21 == null) {
        break missingId;
      }

      id = R.id.txt22;
      TextView txt22 = ViewBindings.findChildViewById(rootView, id);
      if (txt22 == null) {
        break missingId;
      }

      id = R.id.txt23;
      TextView txt23 = ViewBindings.findChildViewById(rootView, id);
      if (txt23 == null) {
        break missingId;
      }

      id = R.id.txt24;
      TextView txt24 = ViewBindings.findChildViewById(rootView, id);
      if (txt24 == null) {
        break missingId;
      }

      id = R.id.txt3;
      TextView txt3 = ViewBindings.findChildViewById(rootView, id);
      if (txt3 == null) {
        break missingId;
      }

      id = R.id.txt31;
      TextView txt31 = ViewBindings.findChildViewById(rootView, id);
      if (txt31 == null) {
        break missingId;
      }

      id = R.id.txt4;
      TextView txt4 = ViewBindings.findChildViewById(rootView, id);
      if (txt4 == null) {
        break missingId;
      }

      id = R.id.txt7;
      TextView txt7 = ViewBindings.findChildViewById(rootView, id);
      if (txt7 == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // The arguments must stay in the constructor's order. Views of different types fail to
      // compile when misplaced, but swapping two of one type, such as txt21 and txt22, compiles
      // and binds them wrongly. The cast also requires a LinearLayout root.
      return new ActivityCardcoursesetV2Binding((LinearLayout) rootView, desktopTaskbar, edit1,
          headerText, img1, img22, img23, img3, img4, lay1, lay21, lay22, lay23, lay31, leftImg,
          ryclist1, scroll, shuoming, txt1, txt21, txt22, txt23, txt24, txt3, txt31, txt4, txt7,
          view1, view2);
    }
    // Builds a readable name such as package:id/entry from the integer ID kept in id.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as a NullPointerException carrying that name, not as a null
    // return.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
