/*
 * Binds one inflated item_cardcourseset layout: a LinearLayout root plus an image, two
 * RelativeLayouts and a text view, all required. inflate creates the root and passes it to bind,
 * which looks each child up by id and throws, naming the first one that is missing. The root is
 * stored twice, as rootView and as rootContainer.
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

public final class ItemCardcoursesetBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final RelativeLayout layout1;

  @NonNull
  public final RelativeLayout layout2;

  /**
   * The same object as rootView. It is taken by casting the root rather than by an id lookup, so
   * it can never be missing.
   */
  @NonNull
  public final LinearLayout rootContainer;

  @NonNull
  public final TextView text1;

  public ItemCardcoursesetBinding(@NonNull LinearLayout rootView, @NonNull ImageView image1,
      @NonNull RelativeLayout layout1, @NonNull RelativeLayout layout2,
      @NonNull LinearLayout rootContainer, @NonNull TextView text1) {
    this.rootView = rootView;
    this.image1 = image1;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.rootContainer = rootContainer;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root is not attached and its layout_ attributes are not resolved
   * against a container.
   */
  @NonNull
  public static ItemCardcoursesetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardcoursesetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent but not attached here, so the returned view is the new
    // root; the check below does any attaching, and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_cardcourseset, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up img1, lay1, lay2 and txt1 in that order. For example, with lay2 and txt1 both absent,
   * the message names lay2.
   */
  @NonNull
  public static ItemCardcoursesetBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required child view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.img1;
      ImageView image1 = ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.lay1;
      RelativeLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.lay2;
      RelativeLayout layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      // Cast without a lookup because this entry is the root itself. A root that is not a
      // LinearLayout fails here with ClassCastException, before txt1 is checked.
      LinearLayout rootContainer = (LinearLayout) rootView;

      id = R.id.txt1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      return new ItemCardcoursesetBinding((LinearLayout) rootView, image1, layout1, layout2,
          rootContainer, text1);
    }
    // id still holds the id of the failed lookup, which becomes its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
