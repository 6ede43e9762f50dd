/*
 * Binds a LinearLayout item holding an avatar ImageView, three RelativeLayout containers and four
 * TextViews, each found by id under the root. Both inflate overloads end in bind. bind tries the
 * ids in a fixed order and either builds the binding with all eight children or throws naming the
 * first id it could not find. The binding only holds these references, and getRoot returns the
 * LinearLayout.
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

public final class ItemTwolevelcmtBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgAvatar;

  @NonNull
  public final RelativeLayout layoutOne;

  @NonNull
  public final RelativeLayout layoutTwo;

  @NonNull
  public final RelativeLayout layoutVoice;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final TextView textTwo;

  @NonNull
  public final TextView textThree;

  @NonNull
  public final TextView textFive;

  public ItemTwolevelcmtBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgAvatar,
      @NonNull RelativeLayout layoutOne, @NonNull RelativeLayout layoutTwo,
      @NonNull RelativeLayout layoutVoice, @NonNull TextView textOne, @NonNull TextView textTwo,
      @NonNull TextView textThree, @NonNull TextView textFive) {
    this.rootView = rootView;
    this.imgAvatar = imgAvatar;
    this.layoutOne = layoutOne;
    this.layoutTwo = layoutTwo;
    this.layoutVoice = layoutVoice;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.textThree = textThree;
    this.textFive = textFive;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTwolevelcmtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTwolevelcmtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the inflated view is added by addView, so parent must be non-null.
    // With false, parent only shapes the layout params.
    View root = inflater.inflate(R.layout.item_twolevelcmt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTwolevelcmtBinding bind(@NonNull View rootView) {
    // id always holds the id being looked up. When a lookup returns null, the labeled break leaves
    // with id unchanged, so the exception names that view; for example, if img2 and lay1 are found
    // but lay2 is not, control reaches the throw with id set to lay2, and the two views already
    // found are dropped.
    int id;
    // Any missing child view leaves this block with its id set.
    missingId: {
      // Field names differ from the layout ids. imgAvatar comes from img2, layoutOne and layoutTwo
      // from lay1 and lay2, layoutVoice from lay_voice, and textOne, textTwo, textThree and
      // textFive from txt1, txt2, txt3 and txt5. A renamed id must be changed in the lookup here.
      id = R.id.img2;
      ImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.lay1;
      RelativeLayout layoutOne = ViewBindings.findChildViewById(rootView, id);
      if (layoutOne == null) {
        break missingId;
      }

      id = R.id.lay2;
      RelativeLayout layoutTwo = ViewBindings.findChildViewById(rootView, id);
      if (layoutTwo == null) {
        break missingId;
      }

      id = R.id.lay_voice;
      RelativeLayout layoutVoice = ViewBindings.findChildViewById(rootView, id);
      if (layoutVoice == null) {
        break missingId;
      }

      id = R.id.txt1;
      TextView textOne = ViewBindings.findChildViewById(rootView, id);
      if (textOne == null) {
        break missingId;
      }

      id = R.id.txt2;
      TextView textTwo = ViewBindings.findChildViewById(rootView, id);
      if (textTwo == null) {
        break missingId;
      }

      id = R.id.txt3;
      TextView textThree = ViewBindings.findChildViewById(rootView, id);
      if (textThree == null) {
        break missingId;
      }

      id = R.id.txt5;
      TextView textFive = ViewBindings.findChildViewById(rootView, id);
      if (textFive == null) {
        break missingId;
      }

      // This line is reached only after all eight lookups succeed. The cast requires the inflated
      // root to be a LinearLayout.
      return new ItemTwolevelcmtBinding((LinearLayout) rootView, imgAvatar, layoutOne, layoutTwo,
          layoutVoice, textOne, textTwo, textThree, textFive);
    }
    // getResourceName turns the numeric id into a readable package:type/name string for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
