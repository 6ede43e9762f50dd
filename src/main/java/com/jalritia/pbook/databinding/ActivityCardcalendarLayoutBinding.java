/*
 * Binds the views of the activity_cardcalendar_layout resource to typed final fields, so callers
 * reach each child view through one object instead of separate ID lookups. Both inflate overloads
 * end in bind, which looks up every required child by ID in a fixed order and then passes them all
 * to the constructor. If any lookup finds nothing, bind stops at that ID and throws a
 * NullPointerException that names it. The view handed to bind must be a LinearLayout, because bind
 * casts it to that type for the rootView field that getRoot returns.
 */
package com.jalritia.pbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.jalritia.pbook.R;
import com.jalritia.pbook.widget.MyScrollView;
import com.jalritia.pbook.widget.cardcalendar.MonthPager;

public final class ActivityCardcalendarLayoutBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout. Unlike every other field it is not found by ID,
   * so it has no matching R.id lookup in bind.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView bg;

  @NonNull
  public final MonthPager calendarView;

  @NonNull
  public final RelativeLayout desktopTaskbar;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView img3;

  @NonNull
  public final ImageView img4;

  @NonNull
  public final ImageView img5;

  @NonNull
  public final ImageView img6;

  @NonNull
  public final ImageView img7;

  @NonNull
  public final ImageView img8;

  @NonNull
  public final LinearLayout lay1;

  @NonNull
  public final RelativeLayout lay10;

  @NonNull
  public final LinearLayout lay11;

  @NonNull
  public final RelativeLayout lay12;

  @NonNull
  public final RelativeLayout lay13;

  @NonNull
  public final RelativeLayout lay15;

  @NonNull
  public final RelativeLayout lay2;

  @NonNull
  public final RelativeLayout lay3;

  @NonNull
  public final RelativeLayout lay4;

  @NonNull
  public final RelativeLayout lay5;

  @NonNull
  public final RelativeLayout lay6;

  @NonNull
  public final RelativeLayout lay7;

  @NonNull
  public final RelativeLayout lay8;

  @NonNull
  public final RelativeLayout lay9;

  @NonNull
  public final ImageView leftImg;

  @NonNull
  public final TextView nameTxt2;

  /**
   * A child FrameLayout found under R.id.parent. It is unrelated to the ViewGroup parent argument
   * of the three-argument inflate, which is only the container the root is inflated into.
   */
  @NonNull
  public final FrameLayout parent;

  @NonNull
  public final ViewPager photopager;

  @NonNull
  public final RecyclerView ryclist1;

  @NonNull
  public final MyScrollView scroll;

  @NonNull
  public final TextView shuoming;

  @NonNull
  public final TextView txt1;

  @NonNull
  public final TextView txt10;

  @NonNull
  public final TextView txt11;

  @NonNull
  public final TextView txt12;

  @NonNull
  public final TextView txt13;

  @NonNull
  public final TextView txt14;

  @NonNull
  public final TextView txt15;

  @NonNull
  public final TextView txt16;

  @NonNull
  public final TextView txt17;

  @NonNull
  public final TextView txt18;

  @NonNull
  public final TextView txt19;

  @NonNull
  public final TextView txt20;

  @NonNull
  public final TextView txt21;

  @NonNull
  public final TextView txt22;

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
  public final TextView txt8;

  @NonNull
  public final TextView txt9;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  /**
   * Every argument is positional and many share a type: there are twenty-one TextView and twelve
   * RelativeLayout parameters. If fields, parameters or the call in bind are reordered out of
   * step, the compiler cannot catch it, and views are silently bound to the wrong field.
   */
  public ActivityCardcalendarLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView bg, @NonNull MonthPager calendarView,
      @NonNull RelativeLayout desktopTaskbar, @NonNull TextView headerText, @NonNull ImageView img1,
      @NonNull ImageView img2, @NonNull ImageView img3, @NonNull ImageView img4,
      @NonNull ImageView img5, @NonNull ImageView img6, @NonNull ImageView img7,
      @NonNull ImageView img8, @NonNull LinearLayout lay1, @NonNull RelativeLayout lay10,
      @NonNull LinearLayout lay11, @NonNull RelativeLayout lay12, @NonNull RelativeLayout lay13,
      @NonNull RelativeLayout lay15, @NonNull RelativeLayout lay2, @NonNull RelativeLayout lay3,
      @NonNull RelativeLayout lay4, @NonNull RelativeLayout lay5, @NonNull RelativeLayout lay6,
      @NonNull RelativeLayout lay7, @NonNull RelativeLayout lay8, @NonNull RelativeLayout lay9,
      @NonNull ImageView leftImg, @NonNull TextView nameTxt2, @NonNull FrameLayout parent,
      @NonNull ViewPager photopager, @NonNull RecyclerView ryclist1, @NonNull MyScrollView scroll,
      @NonNull TextView shuoming, @NonNull TextView txt1, @NonNull TextView txt10,
      @NonNull TextView txt11, @NonNull TextView txt12, @NonNull TextView txt13,
      @NonNull TextView txt14, @NonNull TextView txt15, @NonNull TextView txt16,
      @NonNull TextView txt17, @NonNull TextView txt18, @NonNull TextView txt19,
      @NonNull TextView txt20, @NonNull TextView txt21, @NonNull TextView txt22,
      @NonNull TextView txt3, @NonNull TextView txt4, @NonNull TextView txt5,
      @NonNull TextView txt6, @NonNull TextView txt7, @NonNull TextView txt8,
      @NonNull TextView txt9, @NonNull View view1, @NonNull View view2) {
    // No null checks happen here. The constructor relies on bind, its only caller in this class,
    // to have confirmed that every view exists before it is called.
    this.rootView = rootView;
    this.bg = bg;
    this.calendarView = calendarView;
    this.desktopTaskbar = desktopTaskbar;
    this.headerText = headerText;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.img4 = img4;
    this.img5 = img5;
    this.img6 = img6;
    this.img7 = img7;
    this.img8 = img8;
    this.lay1 = lay1;
    this.lay10 = lay10;
    this.lay11 = lay11;
    this.lay12 = lay12;
    this.lay13 = lay13;
    this.lay15 = lay15;
    this.lay2 = lay2;
    this.lay3 = lay3;
    this.lay4 = lay4;
    this.lay5 = lay5;
    this.lay6 = lay6;
    this.lay7 = lay7;
    this.lay8 = lay8;
    this.lay9 = lay9;
    this.leftImg = leftImg;
    this.nameTxt2 = nameTxt2;
    this.parent = parent;
    this.photopager = photopager;
    this.ryclist1 = ryclist1;
    this.scroll = scroll;
    this.shuoming = shuoming;
    this.txt1 = txt1;
    this.txt10 = txt10;
    this.txt11 = txt11;
    this.txt12 = txt12;
    this.txt13 = txt13;
    this.txt14 = txt14;
    this.txt15 = txt15;
    this.txt16 = txt16;
    this.txt17 = txt17;
    this.txt18 = txt18;
    this.txt19 = txt19;
    this.txt20 = txt20;
    this.txt21 = txt21;
    this.txt22 = txt22;
    this.txt3 = txt3;
    this.txt4 = txt4;
    this.txt5 = txt5;
    this.txt6 = txt6;
    this.txt7 = txt7;
    this.txt8 = txt8;
    this.txt9 = txt9;
    this.view1 = view1;
    this.view2 = view2;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to LinearLayout, so callers can use
   * LinearLayout methods on the root without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. Because no parent is given, LayoutInflater
   * builds no LayoutParams for the root, so its layout_ attributes take effect only once some
   * container adds it with its own params.
   */
  @NonNull
  public static ActivityCardcalendarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCardcalendarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when the caller asks to attach. With true,
    // LayoutInflater would return the parent instead of the inflated layout, and bind would then
    // search the wrong view. Passing parent still lets the inflater build the right LayoutParams
    // for the root.
    View root = inflater.inflate(R.layout.activity_cardcalendar_layout, parent, false);
    // The precondition is a non-null parent whenever attachToParent is true, because the root is
    // added to it directly here.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so a missing ID throws only after the root is already
    // inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivityCardcalendarLayoutBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, the ID that failed is still
    // available to build the error message.
    int id;
    // Each failed lookup leaves this block early with break missingId. That skips the return at
    // its end and falls through to the throw below. The return can only be reached if all
    // fifty-six lookups succeed.
    missingId: {
      id = R.id.bg;
      // findChildViewById returns null when no view with this ID lies under rootView. The order of
      // these checks decides which ID is reported: if both bg and view2 were absent, the error
      // would name bg, since its check comes first.
      ImageView bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.calendar_view;
      // The type of the result comes from the variable it is assigned to. A view with this ID that
      // is not a MonthPager would cause a ClassCastException here instead of the missing-ID error.
      MonthPager calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.desktop_taskbar;
      RelativeLayout desktopTaskbar = ViewBindings.findChildViewById(rootView, id);
      if (desktopTaskbar == null) {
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

      id = R.id.img2;
      ImageView img2 = ViewBindings.findChildViewById(rootView, id);
      if (img2 == null) {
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

      id = R.id.img5;
      ImageView img5 = ViewBindings.findChildViewById(rootView, id);
      if (img5 == null) {
        break missingId;
      }

      id = R.id.img6;
      ImageView img6 = ViewBindings.findChildViewById(rootView, id);
      if (img6 == null) {
        break missingId;
      }

      id = R.id.img7;
      ImageView img7 = ViewBindings.findChildViewById(rootView, id);
      if (img7 == null) {
        break missingId;
      }

      id = R.id.img8;
      ImageView img8 = ViewBindings.findChildViewById(rootView, id);
      if (img8 == null) {
        break missingId;
      }

      // lay1 and lay11 are typed LinearLayout, while the other lay fields are RelativeLayout. Each
      // lookup must match the class of the view declared in the layout for that ID.
      id = R.id.lay1;
      LinearLayout lay1 = ViewBindings.findChildViewById(rootView, id);
      if (lay1 == null) {
        break missingId;
      }

      id = R.id.lay10;
      RelativeLayout lay10 = ViewBindings.findChildViewById(rootView, id);
      if (lay10 == null) {
        break missingId;
      }

      id = R.id.lay11;
      LinearLayout lay11 = ViewBindings.findChildViewById(rootView, id);
      if (lay11 == null) {
        break missingId;
      }

      id = R.id.lay12;
      RelativeLayout lay12 = ViewBindings.findChildViewById(rootView, id);
      if (lay12 == null) {
        break missingId;
      }

      id = R.id.lay13;
      RelativeLayout lay13 = ViewBindings.findChildViewById(rootView, id);
      if (lay13 == null) {
        break missingId;
      }

      id = R.id.lay15;
      RelativeLayout lay15 = ViewBindings.findChildViewById(rootView, id);
      if (lay15 == null) {
        break missingId;
      }

      id = R.id.lay2;
      RelativeLayout lay2 = ViewBindings.findChildViewById(rootView, id);
      if (lay2 == null) {
        break missingId;
      }

      id = R.id.lay3;
      RelativeLayout lay3 = ViewBindings.findChildViewById(rootView, id);
      if (lay3 == null) {
        break missingId;
      }

      id = R.id.lay4;
      RelativeLayout lay4 = ViewBindings.findChildViewById(rootView, id);
      if (lay4 == null) {
        break missingId;
      }

      id = R.id.lay5;
      RelativeLayout lay5 = ViewBindings.findChildViewById(rootView, id);
      if (lay5 == null) {
        break missingId;
      }

      id = R.id.lay6;
      RelativeLayout lay6 = ViewBindings.findChildViewById(rootView, id);
      if (lay6 == null) {
        break missingId;
      }

      id = R.id.lay7;
      RelativeLayout lay7 = ViewBindings.findChildViewById(rootView, id);
      if (lay7 == null) {
        break missingId;
      }

      id = R.id.lay8;
      RelativeLayout lay8 = ViewBindings.findChildViewById(rootView, id);
      if (lay8 == null) {
        break missingId;
      }

      id = R.id.lay9;
      RelativeLayout lay9 = ViewBindings.findChildViewById(rootView, id);
      if (lay9 == null) {
        break missingId;
      }

      id = R.id.left_img;
      ImageView leftImg = ViewBindings.findChildViewById(rootView, id);
      if (leftImg == null) {
        break missingId;
      }

      id = R.id.name_txt2;
      TextView nameTxt2 = ViewBindings.findChildViewById(rootView, id);
      if (nameTxt2 == null) {
        break missingId;
      }

      // This looks up a child view whose ID is parent. It does not refer to the container given to
      // inflate.
      id = R.id.parent;
      FrameLayout parent = ViewBindings.findChildViewById(rootView, id);
      if (parent == null) {
        break missingId;
      }

      id = R.id.photopager;
      ViewPager photopager = ViewBindings.findChildViewById(rootView, id);
      if (photopager == null) {
        break missingId;
      }

      id = R.id.ryclist1;
      RecyclerView ryclist1 = ViewBindings.findChildViewById(rootView, id);
      if (ryclist1 == null) {
        break missingId;
      }

      id = R.id.scroll;
      // As with calendarView, the assignment to MyScrollView is where a type mismatch would show
      // up, as a ClassCastException and not as a missing-ID error.
      MyScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.shuoming;
      TextView shuoming = ViewBindings.findChildViewById(rootView, id);
      if (shuoming == null) {
        break missingId;
      }

      // The txt lookups follow the same order as the fields and constructor parameters: txt1, then
      // txt10 to txt22, then txt3 to txt9. Adding a new TextView means adding it in the same place
      // in all three.
      id = R.id.txt1;
      TextView txt1 = ViewBindings.findChildViewById(rootView, id);
      if (txt1 == null) {
        break missingId;
      }

      id = R.id.txt10;
      TextView txt10 = ViewBindings.findChildViewById(rootView, id);
      if (txt10 == null) {
        break missingId;
      }

      id = R.id.txt11;
      TextView txt11 = ViewBindings.findChildViewById(rootView, id);
      if (txt11 == null) {
        break missingId;
      }

      id = R.id.txt12;
      TextView txt12 = ViewBindings.findChildViewById(rootView, id);
      if (txt12 == null) {
        break missingId;
      }

      id = R.id.txt13;
      TextView txt13 = ViewBindings.findChildViewById(rootView, id);
      if (txt13 == null) {
        break missingId;
      }

      id = R.id.txt14;
      TextView txt14 = ViewBindings.findChildViewById(rootView, id);
      if (txt14 == null) {
        break missingId;
      }

      id = R.id.txt15;
      TextView txt15 = ViewBindings.findChildViewById(rootView, id);
      if (txt15 == null) {
        break missingId;
      }

      id = R.id.txt16;
      TextView txt16 = ViewBindings.findChildViewById(rootView, id);
      if (txt16 == null) {
        break missingId;
      }

      id = R.id.txt17;
      TextView txt17 = ViewBindings.findChildViewById(rootView, id);
      if (txt17 == null) {
        break missingId;
      }

      id = R.id.txt18;
      TextView txt18 = ViewBindings.findChildViewById(rootView, id);
      if (txt18 == null) {
        break missingId;
      }

      id = R.id.txt19;
      TextView txt19 = ViewBindings.findChildViewById(rootView, id);
      if (txt19 == null) {
        break missingId;
      }

      id = R.id.txt20;
      TextView txt20 = ViewBindings.findChildViewById(rootView, id);
      if (txt20 == null) {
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

      id = R.id.txt8;
      TextView txt8 = ViewBindings.findChildViewById(rootView, id);
      if (txt8 == null) {
        break missingId;
      }

      id = R.id.txt9;
      TextView txt9 = ViewBindings.findChildViewById(rootView, id);
      if (txt9 == null) {
        break missingId;
      }

      id = R.id.view1;
      // view1 and view2 are typed as plain View. Any view class with these IDs is accepted, and
      // only their presence is checked.
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      // This is the last required view. Reaching the return below means every field will be
      // non-null, as the NonNull annotations on the fields promise.
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // The cast means rootView must itself be a LinearLayout. Any other root type throws a
      // ClassCastException here, even after every child was found.
      return new ActivityCardcalendarLayoutBinding((LinearLayout) rootView, bg, calendarView,
          desktopTaskbar, headerText, img1, img2, img3, img4, img5, img6, img7, img8, lay1, lay10,
          lay11, lay12, lay13, lay15, lay2, lay3, lay4, lay5, lay6, lay7, lay8, lay9, leftImg,
          nameTxt2, parent, photopager, ryclist1, scroll, shuoming, txt1, txt10, txt11, txt12, txt13,
          txt14, txt15, txt16, txt17, txt18, txt19, txt20, txt21, txt22, txt3, txt4, txt5, txt6,
          txt7, txt8, txt9, view1, view2);
    }
    // Reached only through a break, with id holding the first ID that was not found.
    // getResourceName turns it into the package:type/entry form, so the message names the view
    // instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException and not as a checked exception, so
    // callers of inflate and bind do not have to declare or catch it. It usually means the layout
    // XML and these lookups no longer match.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
