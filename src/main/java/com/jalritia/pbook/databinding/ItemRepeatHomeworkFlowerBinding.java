/*
 * Wraps one inflated item_repeat_homework_flower layout and exposes eight of its descendants as
 * final fields under a LinearLayout root: two image views, two relative layouts, three plain views
 * and one text view. Both inflate overloads end in bind, and bind can also be called on a view the
 * caller already holds. bind looks the children up by id in a fixed order. It builds the binding
 * only when all eight are found, so a returned instance never holds a null field.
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

public final class ItemRepeatHomeworkFlowerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ImageView flowerImg1;

  @NonNull
  public final ImageView flowerImg2;

  @NonNull
  public final RelativeLayout flowerLay;

  @NonNull
  public final RelativeLayout flowerLayIt;

  @NonNull
  public final View flowerLine;

  @NonNull
  public final View flowerLine2;

  @NonNull
  public final View flowerLine3;

  @NonNull
  public final TextView flowerTxt;

  /**
   * Stores the views as given, with no lookup or checks; only bind guarantees that each argument
   * was found under the root.
   */
  public ItemRepeatHomeworkFlowerBinding(@NonNull LinearLayout root,
      @NonNull ImageView flowerImg1, @NonNull ImageView flowerImg2,
      @NonNull RelativeLayout flowerLay, @NonNull RelativeLayout flowerLayIt,
      @NonNull View flowerLine, @NonNull View flowerLine2, @NonNull View flowerLine3,
      @NonNull TextView flowerTxt) {
    this.root = root;
    this.flowerImg1 = flowerImg1;
    this.flowerImg2 = flowerImg2;
    this.flowerLay = flowerLay;
    this.flowerLayIt = flowerLayIt;
    this.flowerLine = flowerLine;
    this.flowerLine2 = flowerLine2;
    this.flowerLine3 = flowerLine3;
    this.flowerTxt = flowerTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemRepeatHomeworkFlowerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the inflater does not turn the root's layout_
    // attributes from the XML into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRepeatHomeworkFlowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater builds layout params for the root; false keeps it
    // from attaching, which is done by the step below instead.
    View root = inflater.inflate(R.layout.item_repeat_homework_flower, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Every inflate path ends here, so a layout lacking any of the ids fails at inflation rather
    // than on later field use.
    return bind(root);
  }

  @NonNull
  public static ItemRepeatHomeworkFlowerBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // A break out of this labeled block skips the return and falls to the throw below, with id
    // still holding the id whose lookup came back null.
    missingId: {
      id = R.id.flowerimg1;
      // findChildViewById searches the views below rootView, not rootView itself, and returns null
      // when nothing matches.
      ImageView flowerImg1 = ViewBindings.findChildViewById(rootView, id);
      if (flowerImg1 == null) {
        break missingId;
      }

      id = R.id.flowerimg2;
      ImageView flowerImg2 = ViewBindings.findChildViewById(rootView, id);
      if (flowerImg2 == null) {
        break missingId;
      }

      id = R.id.flowerlay;
      RelativeLayout flowerLay = ViewBindings.findChildViewById(rootView, id);
      if (flowerLay == null) {
        break missingId;
      }

      id = R.id.flowerlayit;
      RelativeLayout flowerLayIt = ViewBindings.findChildViewById(rootView, id);
      if (flowerLayIt == null) {
        break missingId;
      }

      id = R.id.flowerline;
      View flowerLine = ViewBindings.findChildViewById(rootView, id);
      if (flowerLine == null) {
        break missingId;
      }

      id = R.id.flowerline2;
      View flowerLine2 = ViewBindings.findChildViewById(rootView, id);
      if (flowerLine2 == null) {
        break missingId;
      }

      id = R.id.flowerline3;
      View flowerLine3 = ViewBindings.findChildViewById(rootView, id);
      if (flowerLine3 == null) {
        break missingId;
      }

      id = R.id.flowertxt;
      TextView flowerTxt = ViewBindings.findChildViewById(rootView, id);
      if (flowerTxt == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ItemRepeatHomeworkFlowerBinding((LinearLayout) rootView, flowerImg1, flowerImg2,
          flowerLay, flowerLayIt, flowerLine, flowerLine2, flowerLine3, flowerTxt);
    }
    // Example: if flowerimg1 is found but flowerimg2 is not, id holds the flowerimg2 id here and
    // the message ends with its full resource name, of the form package:id/flowerimg2; the six
    // lookups after it are never made.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
