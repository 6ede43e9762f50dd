/*
 * Holds the LinearLayout root of fragment_flipstory_rlt together with four required children: a
 * LinearLayout, a GifImageView from the pl.droidsonroids.gif library and two ImageViews. inflate
 * builds the tree and passes it to bind. bind resolves each child by id and constructs the binding
 * only when all four are present.
 */
package com.jalritia.pbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalritia.pbook.R;

import pl.droidsonroids.gif.GifImageView;

public final class FragmentFlipstoryRltBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout finishLay;

  @NonNull
  public final GifImageView gifimg;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView img3;

  public FragmentFlipstoryRltBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout finishLay, @NonNull GifImageView gifimg, @NonNull ImageView img2,
      @NonNull ImageView img3) {
    this.rootView = rootView;
    this.finishLay = finishLay;
    this.gifimg = gifimg;
    this.img2 = img2;
    this.img3 = img3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFlipstoryRltBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so after a break it still names the view that was
    // missing. The order finishLay, gifimg, img2, img3 decides which id is reported when several
    // are absent.
    missingId: {
      id = R.id.finishLay;
      LinearLayout finishLay = ViewBindings.findChildViewById(rootView, id);
      if (finishLay == null) {
        break missingId;
      }

      id = R.id.gifimg;
      GifImageView gifimg = ViewBindings.findChildViewById(rootView, id);
      if (gifimg == null) {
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

      // Runs only after all four lookups succeeded; a root that is not a LinearLayout fails here
      // with ClassCastException.
      return new FragmentFlipstoryRltBinding((LinearLayout) rootView, finishLay, gifimg, img2,
          img3);
    }
    // getResourceName maps the id back to its name for the message; the NullPointerException stops
    // a half-built binding from being returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentFlipstoryRltBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the caller receives a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFlipstoryRltBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; adding the view happens separately
    // and only if attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_flipstory_rlt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
