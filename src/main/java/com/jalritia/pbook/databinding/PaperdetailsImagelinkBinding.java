/*
 * Holds references to the views of the paperdetails_imagelink layout. These are a LinearLayout
 * root, a CardView, an inner LinearLayout, two ImageViews and two TextViews. inflate builds the
 * tree and passes its root to bind. bind looks up six ids in order and throws with the first
 * missing one. rootView and container are both LinearLayouts. rootView is the inflated root
 * itself, and container is a child found under the id container.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalritia.pbook.R;

public final class PaperdetailsImagelinkBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView imgView;

  @NonNull
  public final ImageView imgView2;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  public PaperdetailsImagelinkBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardView, @NonNull LinearLayout container, @NonNull ImageView imgView,
      @NonNull ImageView imgView2, @NonNull TextView textView, @NonNull TextView textView2) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.container = container;
    this.imgView = imgView;
    this.imgView2 = imgView2;
    this.textView = textView;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaperdetailsImagelinkBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaperdetailsImagelinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed so the inflater returns the layout root rather than the parent. The
    // root is then attached by hand, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.paperdetails_imagelink, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaperdetailsImagelinkBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that could not be found.
    int id;
    // id is updated before every search so that, after a break, it names the view that was null.
    // With img2 and txt both absent, the search stops at img2, and that id is reported.
    missingId: {
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView imgView = ViewBindings.findChildViewById(rootView, id);
      if (imgView == null) {
        break missingId;
      }

      id = R.id.img2;
      ImageView imgView2 = ViewBindings.findChildViewById(rootView, id);
      if (imgView2 == null) {
        break missingId;
      }

      id = R.id.txt;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.txt2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new PaperdetailsImagelinkBinding((LinearLayout) rootView, cardView, container,
          imgView, imgView2, textView, textView2);
    }
    // Only a break gets here. The numeric id is resolved to its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
