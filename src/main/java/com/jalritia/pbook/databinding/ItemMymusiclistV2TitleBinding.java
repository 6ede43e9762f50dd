/*
 * Binds a title row whose LinearLayout root holds a plain View, an ImageView, two TextViews and a
 * LinearLayout. bind finds all five by id before building the binding and throws on the first one
 * absent. Both inflate overloads end in bind, so every construction path gets the same check.
 */
package com.jalritia.pbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalritia.pbook.R;

public final class ItemMymusiclistV2TitleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Typed as plain View, so only View methods are available on it without a cast, whatever widget
   * the layout puts there.
   */
  @NonNull
  public final View fjLay;

  @NonNull
  public final ImageView mmlStatus;

  @NonNull
  public final TextView songnum;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout titlelay;

  public ItemMymusiclistV2TitleBinding(@NonNull LinearLayout rootView, @NonNull View fjLay,
      @NonNull ImageView mmlStatus, @NonNull TextView songnum, @NonNull TextView title,
      @NonNull LinearLayout titlelay) {
    this.rootView = rootView;
    this.fjLay = fjLay;
    this.mmlStatus = mmlStatus;
    this.songnum = songnum;
    this.title = title;
    this.titlelay = titlelay;
  }

  /**
   * Returns the root bind was given, the view to add to a parent when inflate did not attach it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMymusiclistV2TitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMymusiclistV2TitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so root is the row and not parent. The optional attach is done
    // separately below.
    View root = inflater.inflate(R.layout.item_mymusiclist_v2_title, parent, false);
    // A true attachToParent with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMymusiclistV2TitleBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // Lookup order fixes which id is reported: with fj_lay and title both missing, id still
      // holds fj_lay when the block is left.
      id = R.id.fj_lay;
      View fjLay = ViewBindings.findChildViewById(rootView, id);
      if (fjLay == null) {
        break missingId;
      }

      id = R.id.mml_status;
      ImageView mmlStatus = ViewBindings.findChildViewById(rootView, id);
      if (mmlStatus == null) {
        break missingId;
      }

      id = R.id.songnum;
      TextView songnum = ViewBindings.findChildViewById(rootView, id);
      if (songnum == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titlelay;
      LinearLayout titlelay = ViewBindings.findChildViewById(rootView, id);
      if (titlelay == null) {
        break missingId;
      }

      // The LinearLayout cast is reached only when all five lookups succeeded, so a wrong root
      // type throws ClassCastException here.
      return new ItemMymusiclistV2TitleBinding((LinearLayout) rootView, fjLay, mmlStatus, songnum,
          title, titlelay);
    }
    // The int id becomes its full package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
