/*
 * Gives typed access to the cardcalendar_day_v2 layout: a RelativeLayout root, two text views, an
 * image view and several plain views. Both inflate overloads create the tree and route it through
 * bind. Bind requires all nine children to be present, in a fixed lookup order, before it builds
 * the immutable holder. A missing child ends binding with an exception that names the first absent
 * id, so callers never receive a holder with a null field.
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

public final class CardcalendarDayV2Binding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  /**
   * ccSelect and the card and background views are typed as plain View. Callers get only View
   * methods such as visibility or background, and a cast is needed for anything more specific.
   */
  @NonNull
  public final View ccSelect;

  /**
   * Filled from the id date, not an id matching the field name. A search for the id finds it under
   * that shorter name.
   */
  @NonNull
  public final TextView dateText;

  @NonNull
  public final View dayBackground;

  @NonNull
  public final View futureCard;

  @NonNull
  public final View grayCard;

  @NonNull
  public final View greenCard;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final ImageView imgFinish;

  @NonNull
  public final View todayCard;

  public CardcalendarDayV2Binding(@NonNull RelativeLayout root, @NonNull View ccSelect,
      @NonNull TextView dateText, @NonNull View dayBackground, @NonNull View futureCard,
      @NonNull View grayCard, @NonNull View greenCard, @NonNull TextView hintText,
      @NonNull ImageView imgFinish, @NonNull View todayCard) {
    this.root = root;
    this.ccSelect = ccSelect;
    this.dateText = dateText;
    this.dayBackground = dayBackground;
    this.futureCard = futureCard;
    this.grayCard = grayCard;
    this.greenCard = greenCard;
    this.hintText = hintText;
    this.imgFinish = imgFinish;
    this.todayCard = todayCard;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static CardcalendarDayV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardcalendarDayV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // R.layout.cardcalendar_day_v2 is always inflated unattached first. When attachToParent is
    // true, addView on the parent follows, so the parent must not be null in that case.
    View root = inflater.inflate(R.layout.cardcalendar_day_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardcalendarDayV2Binding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so when control leaves the block through a break it
    // holds exactly the id whose view was not found.
    missingId: {
      id = R.id.cc_select;
      View ccSelect = ViewBindings.findChildViewById(rootView, id);
      if (ccSelect == null) {
        break missingId;
      }

      id = R.id.date;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.day_background;
      View dayBackground = ViewBindings.findChildViewById(rootView, id);
      if (dayBackground == null) {
        break missingId;
      }

      id = R.id.future_card;
      View futureCard = ViewBindings.findChildViewById(rootView, id);
      if (futureCard == null) {
        break missingId;
      }

      id = R.id.gray_card;
      View grayCard = ViewBindings.findChildViewById(rootView, id);
      if (grayCard == null) {
        break missingId;
      }

      id = R.id.green_card;
      View greenCard = ViewBindings.findChildViewById(rootView, id);
      if (greenCard == null) {
        break missingId;
      }

      // The id here is hint_txt, while the field is hintText. A missing hint_txt view gives a
      // message ending in id/hint_txt.
      id = R.id.hint_txt;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.img_finish;
      ImageView imgFinish = ViewBindings.findChildViewById(rootView, id);
      if (imgFinish == null) {
        break missingId;
      }

      id = R.id.today_card;
      View todayCard = ViewBindings.findChildViewById(rootView, id);
      if (todayCard == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned a view. The cast needs the layout's top
      // element to be a RelativeLayout.
      return new CardcalendarDayV2Binding((RelativeLayout) rootView, ccSelect, dateText,
          dayBackground, futureCard, grayCard, greenCard, hintText, imgFinish, todayCard);
    }
    // Only reached through a break. The message uses the resource name rather than the raw int,
    // for example one ending in id/today_card when that view alone is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
