/*
 * Binds one inflated item_cardcoursesetpage layout, rooted at a RelativeLayout, to final fields.
 * These cover three images, two views of unspecified type, one RelativeLayout and four text views.
 * bind searches for nine child ids in a fixed order and throws on the first one missing. The root
 * is held twice, as rootView and rootContainer. inflate only creates the root and, if asked,
 * attaches it before delegating to bind.
 */
package com.jalritia.pbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalritia.pbook.R;

public final class ItemCardcoursesetpageBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final ImageView image3;

  /**
   * Typed as plain View, so whatever view carries lay1 is accepted; callers needing type-specific
   * methods must cast it themselves.
   */
  @NonNull
  public final View layout1;

  /**
   * The same object as rootView, obtained by casting rather than by lookup.
   */
  @NonNull
  public final RelativeLayout rootContainer;

  /**
   * Also a plain View, with the same consequences as layout1.
   */
  @NonNull
  public final View layout3;

  @NonNull
  public final RelativeLayout layout4;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView text4;

  public ItemCardcoursesetpageBinding(@NonNull RelativeLayout rootView, @NonNull ImageView image1,
      @NonNull ImageView image2, @NonNull ImageView image3, @NonNull View layout1,
      @NonNull RelativeLayout rootContainer, @NonNull View layout3,
      @NonNull RelativeLayout layout4, @NonNull TextView text1, @NonNull TextView text2,
      @NonNull TextView text3, @NonNull TextView text4) {
    this.rootView = rootView;
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
    this.layout1 = layout1;
    this.rootContainer = rootContainer;
    this.layout3 = layout3;
    this.layout4 = layout4;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching; the root's layout_ attributes have no container to
   * resolve against.
   */
  @NonNull
  public static ItemCardcoursesetpageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardcoursesetpageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the new root, not the parent, is what bind receives;
    // attaching happens below and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_cardcoursesetpage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run img1, img2, img3, lay1, lay3, lay4, then txt1 to txt4. If img3 and lay4 are both
   * absent, the block exits at img3 and only that id appears in the exception.
   */
  @NonNull
  public static ItemCardcoursesetpageBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required child view that is missing and reports its id.
    int id;
    missingId: {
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

      id = R.id.img3;
      ImageView image3 = ViewBindings.findChildViewById(rootView, id);
      if (image3 == null) {
        break missingId;
      }

      id = R.id.lay1;
      // The result is assigned to View, so no view type held under lay1 can conflict with the
      // field's type.
      View layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      // No lookup here because this is the root itself; a root that is not a RelativeLayout throws
      // ClassCastException at this cast.
      RelativeLayout rootContainer = (RelativeLayout) rootView;

      id = R.id.lay3;
      View layout3 = ViewBindings.findChildViewById(rootView, id);
      if (layout3 == null) {
        break missingId;
      }

      id = R.id.lay4;
      RelativeLayout layout4 = ViewBindings.findChildViewById(rootView, id);
      if (layout4 == null) {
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

      // Passes rootView, cast again, so rootView and rootContainer end up as the same view.
      return new ItemCardcoursesetpageBinding((RelativeLayout) rootView, image1, image2, image3,
          layout1, rootContainer, layout3, layout4, text1, text2, text3, text4);
    }
    // id is the last one assigned, which is the lookup that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
