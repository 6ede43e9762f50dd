/*
 * Inflates or binds the activity_cardset layout into a holder with typed references to its
 * LinearLayout root and 24 required children. The children are five RelativeLayouts, one
 * LinearLayout, four ImageViews, eleven TextViews and three plain Views. Each inflate overload
 * ends in bind, which looks up the children one id at a time in a fixed order. It either builds
 * the holder or throws for the first id not found, so one missing view makes the whole binding
 * fail. The fields are public, final and set once in the constructor, so a binding always points
 * at the same views.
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

public final class ActivityCardsetBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Looked up by the id desktop_taskbar; it is the first child bind checks.
   */
  @NonNull
  public final RelativeLayout desktopTaskbar;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView image2;

  /**
   * Bound to the id img61, not img6, and checked after img1 and img2.
   */
  @NonNull
  public final ImageView image6;

  /**
   * The only child typed as LinearLayout; layout2, layout3, layout4 and layout6 are
   * RelativeLayouts, so swapping types in the layout means changing these field types too.
   */
  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final RelativeLayout layout2;

  @NonNull
  public final RelativeLayout layout3;

  @NonNull
  public final RelativeLayout layout4;

  /**
   * The numbering skips 5: layout6 maps to lay6 and is checked right after lay4.
   */
  @NonNull
  public final RelativeLayout layout6;

  /**
   * Looked up by the id left_img and checked after every lay id.
   */
  @NonNull
  public final ImageView leftImg;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView text4;

  @NonNull
  public final TextView text5;

  @NonNull
  public final TextView text6;

  /**
   * text62 and text63 map to txt62 and txt63 and are checked between txt6 and txt7, so the check
   * order follows the fields rather than numeric order.
   */
  @NonNull
  public final TextView text62;

  @NonNull
  public final TextView text63;

  @NonNull
  public final TextView text7;

  @NonNull
  public final TextView text8;

  @NonNull
  public final TextView text9;

  /**
   * view1 through view3 are plain Views from ids view1 through view3 and are checked last.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  public ActivityCardsetBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout desktopTaskbar, @NonNull ImageView image1, @NonNull ImageView image2,
      @NonNull ImageView image6, @NonNull LinearLayout layout1, @NonNull RelativeLayout layout2,
      @NonNull RelativeLayout layout3, @NonNull RelativeLayout layout4,
      @NonNull RelativeLayout layout6, @NonNull ImageView leftImg, @NonNull TextView text1,
      @NonNull TextView text2, @NonNull TextView text3, @NonNull TextView text4,
      @NonNull TextView text5, @NonNull TextView text6, @NonNull TextView text62,
      @NonNull TextView text63, @NonNull TextView text7, @NonNull TextView text8,
      @NonNull TextView text9, @NonNull View view1, @NonNull View view2, @NonNull View view3) {
    this.rootView = rootView;
    this.desktopTaskbar = desktopTaskbar;
    this.image1 = image1;
    this.image2 = image2;
    this.image6 = image6;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.layout3 = layout3;
    this.layout4 = layout4;
    this.layout6 = layout6;
    this.leftImg = leftImg;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.text5 = text5;
    this.text6 = text6;
    this.text62 = text62;
    this.text63 = text63;
    this.text7 = text7;
    this.text8 = text8;
    this.text9 = text9;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCardsetBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the root view gets no layout params derived from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCardsetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent here lets the inflater create matching layout params, while false leaves the
    // attach step to the explicit addView below.
    View root = inflater.inflate(R.layout.activity_cardset, parent, false);
    // Callers passing true must also pass a parent, because the view is added to it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCardsetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each step stores the id before looking it up. If, for example, lay3 and txt9 were both
      // absent, the loop would stop at lay3, and the message would name lay3 only.
      id = R.id.desktop_taskbar;
      RelativeLayout desktopTaskbar = ViewBindings.findChildViewById(rootView, id);
      if (desktopTaskbar == null) {
        break missingId;
      }

      id = R.id.img1;
      ImageView image1 = ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.img2;
      ImageView image2 = ViewBindings.findChildViewById(rootView, id);
      if (image2 == null) {
        break missingId;
      }

      // The field image6 is filled from the id img61.
      id = R.id.img61;
      ImageView image6 = ViewBindings.findChildViewById(rootView, id);
      if (image6 == null) {
        break missingId;
      }

      id = R.id.lay1;
      LinearLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.lay2;
      RelativeLayout layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.lay3;
      RelativeLayout layout3 = ViewBindings.findChildViewById(rootView, id);
      if (layout3 == null) {
        break missingId;
      }

      id = R.id.lay4;
      RelativeLayout layout4 = ViewBindings.findChildViewById(rootView, id);
      if (layout4 == null) {
        break missingId;
      }

      id = R.id.lay6;
      RelativeLayout layout6 = ViewBindings.findChildViewById(rootView, id);
      if (layout6 == null) {
        break missingId;
      }

      id = R.id.left_img;
      ImageView leftImg = ViewBindings.findChildViewById(rootView, id);
      if (leftImg == null) {
        break missingId;
      }

      id = R.id.txt1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.txt2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.txt3;
      TextView text3 = ViewBindings.findChildViewById(rootView, id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.txt4;
      TextView text4 = ViewBindings.findChildViewById(rootView, id);
      if (text4 == null) {
        break missingId;
      }

      id = R.id.txt5;
      TextView text5 = ViewBindings.findChildViewById(rootView, id);
      if (text5 == null) {
        break missingId;
      }

      id = R.id.txt6;
      TextView text6 = ViewBindings.findChildViewById(rootView, id);
      if (text6 == null) {
        break missingId;
      }

      id = R.id.txt62;
      TextView text62 = ViewBindings.findChildViewById(rootView, id);
      if (text62 == null) {
        break missingId;
      }

      id = R.id.txt63;
      TextView text63 = ViewBindings.findChildViewById(rootView, id);
      if (text63 == null) {
        break missingId;
      }

      id = R.id.txt7;
      TextView text7 = ViewBindings.findChildViewById(rootView, id);
      if (text7 == null) {
        break missingId;
      }

      id = R.id.txt8;
      TextView text8 = ViewBindings.findChildViewById(rootView, id);
      if (text8 == null) {
        break missingId;
      }

      id = R.id.txt9;
      TextView text9 = ViewBindings.findChildViewById(rootView, id);
      if (text9 == null) {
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

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout; a different root type
      // throws ClassCastException here, after all 24 lookups succeeded.
      return new ActivityCardsetBinding((LinearLayout) rootView, desktopTaskbar, image1, image2,
          image6, layout1, layout2, layout3, layout4, layout6, leftImg, text1, text2, text3, text4,
          text5, text6, text62, text63, text7, text8, text9, view1, view2, view3);
    }
    // getResourceName converts the stored numeric id into its package:type/entry name so the
    // exception text is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
