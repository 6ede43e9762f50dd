/*
 * Holds typed references to the fourteen child views of the qa_result layout, whose root is a
 * LinearLayout, among them a QabarScrollView from the app's own code. The inflate overloads build
 * the tree and hand it to bind. bind checks each child by id in declaration order and returns one
 * binding holding them all. A single absent view makes bind throw a NullPointerException naming
 * that view, so no partial binding is ever returned.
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
import com.jalritia.pbook.activity.courseactivity.qa.QabarScrollView;

public final class QaResultBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView finishtxt;

  @NonNull
  public final TextView hintxt;

  @NonNull
  public final LinearLayout idGallery;

  /**
   * Declared with the app's own QabarScrollView type, so the id_horizontalScrollView element in
   * the layout has to be that class or a subclass for the assignment in bind to hold.
   */
  @NonNull
  public final QabarScrollView idHorizontalScrollView;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final RelativeLayout lay1;

  @NonNull
  public final ImageView leftImg;

  @NonNull
  public final ImageView rimg1;

  @NonNull
  public final ImageView rimg2;

  @NonNull
  public final ImageView rimg3;

  @NonNull
  public final TextView t1;

  @NonNull
  public final TextView t2;

  @NonNull
  public final TextView t3;

  public QaResultBinding(@NonNull LinearLayout rootView, @NonNull TextView finishtxt,
      @NonNull TextView hintxt, @NonNull LinearLayout idGallery,
      @NonNull QabarScrollView idHorizontalScrollView, @NonNull ImageView img1,
      @NonNull ImageView img2, @NonNull RelativeLayout lay1, @NonNull ImageView leftImg,
      @NonNull ImageView rimg1, @NonNull ImageView rimg2, @NonNull ImageView rimg3,
      @NonNull TextView t1, @NonNull TextView t2, @NonNull TextView t3) {
    this.rootView = rootView;
    this.finishtxt = finishtxt;
    this.hintxt = hintxt;
    this.idGallery = idGallery;
    this.idHorizontalScrollView = idHorizontalScrollView;
    this.img1 = img1;
    this.img2 = img2;
    this.lay1 = lay1;
    this.leftImg = leftImg;
    this.rimg1 = rimg1;
    this.rimg2 = rimg2;
    this.rimg3 = rimg3;
    this.t1 = t1;
    this.t2 = t2;
    this.t3 = t3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QaResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QaResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false leaves attaching to the addView call, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.qa_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QaResultBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The block is left either by the return at its end or by a break; after a break, id holds the
    // id of the view whose lookup came back null.
    missingId: {
      id = R.id.finishtxt;
      TextView finishtxt = ViewBindings.findChildViewById(rootView, id);
      if (finishtxt == null) {
        break missingId;
      }

      id = R.id.hintxt;
      TextView hintxt = ViewBindings.findChildViewById(rootView, id);
      if (hintxt == null) {
        break missingId;
      }

      id = R.id.id_gallery;
      LinearLayout idGallery = ViewBindings.findChildViewById(rootView, id);
      if (idGallery == null) {
        break missingId;
      }

      id = R.id.id_horizontalScrollView;
      // If the view found under this id is not a QabarScrollView, the implicit cast on assignment
      // throws ClassCastException instead of breaking out.
      QabarScrollView idHorizontalScrollView = ViewBindings.findChildViewById(rootView, id);
      if (idHorizontalScrollView == null) {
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

      id = R.id.lay_1;
      RelativeLayout lay1 = ViewBindings.findChildViewById(rootView, id);
      if (lay1 == null) {
        break missingId;
      }

      id = R.id.left_img;
      ImageView leftImg = ViewBindings.findChildViewById(rootView, id);
      if (leftImg == null) {
        break missingId;
      }

      id = R.id.rimg1;
      ImageView rimg1 = ViewBindings.findChildViewById(rootView, id);
      if (rimg1 == null) {
        break missingId;
      }

      id = R.id.rimg2;
      ImageView rimg2 = ViewBindings.findChildViewById(rootView, id);
      if (rimg2 == null) {
        break missingId;
      }

      id = R.id.rimg3;
      ImageView rimg3 = ViewBindings.findChildViewById(rootView, id);
      if (rimg3 == null) {
        break missingId;
      }

      // The last three lookups, t1 to t3, are reached only after eleven earlier views were found;
      // a missing t3 with all others present leaves id as R.id.t3.
      id = R.id.t1;
      TextView t1 = ViewBindings.findChildViewById(rootView, id);
      if (t1 == null) {
        break missingId;
      }

      id = R.id.t2;
      TextView t2 = ViewBindings.findChildViewById(rootView, id);
      if (t2 == null) {
        break missingId;
      }

      id = R.id.t3;
      TextView t3 = ViewBindings.findChildViewById(rootView, id);
      if (t3 == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a LinearLayout.
      return new QaResultBinding((LinearLayout) rootView, finishtxt, hintxt, idGallery,
          idHorizontalScrollView, img1, img2, lay1, leftImg, rimg1, rimg2, rimg3, t1, t2, t3);
    }
    // Resolves id to a package:type/name string, which is easier to match to the layout than the
    // numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
