/*
 * Binds the acitivy_followread_layout hierarchy to typed fields. inflate creates the views, bind
 * looks up six required children beneath the root, and the constructor stores them together with
 * the root LinearLayout that getRoot returns. If any child is absent, binding stops with a
 * NullPointerException naming the first absent id.
 */
package com.jalritia.pbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalritia.pbook.R;
import com.jalritia.pbook.customer.DragImageView;

public final class AcitivyFollowreadLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView btnRecinfo;

  @NonNull
  public final ImageView img;

  @NonNull
  public final RelativeLayout layBottom;

  @NonNull
  public final ListView listview;

  /**
   * Typed as DragImageView, so the view under otherchildimg must be of that class or a subclass;
   * any other type throws ClassCastException when bind assigns it.
   */
  @NonNull
  public final DragImageView otherChildImg;

  public AcitivyFollowreadLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull TextView btnRecinfo, @NonNull ImageView img, @NonNull RelativeLayout layBottom,
      @NonNull ListView listview, @NonNull DragImageView otherChildImg) {
    this.rootView = rootView;
    this.back = back;
    this.btnRecinfo = btnRecinfo;
    this.img = img;
    this.layBottom = layBottom;
    this.listview = listview;
    this.otherChildImg = otherChildImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcitivyFollowreadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached, so the caller places getRoot() in the
    // view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcitivyFollowreadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.acitivy_followread_layout, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and then parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcitivyFollowreadLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order back, btn_recinfo, img, lay_bottom, listview, otherchildimg; the
    // first null leaves this block with id still set to that entry.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.btn_recinfo;
      TextView btnRecinfo = ViewBindings.findChildViewById(rootView, id);
      if (btnRecinfo == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.lay_bottom;
      RelativeLayout layBottom = ViewBindings.findChildViewById(rootView, id);
      if (layBottom == null) {
        break missingId;
      }

      id = R.id.listview;
      ListView listview = ViewBindings.findChildViewById(rootView, id);
      if (listview == null) {
        break missingId;
      }

      id = R.id.otherchildimg;
      DragImageView otherChildImg = ViewBindings.findChildViewById(rootView, id);
      if (otherChildImg == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the cast requires the layout's top element to
      // be a LinearLayout.
      return new AcitivyFollowreadLayoutBinding((LinearLayout) rootView, back, btnRecinfo, img,
          layBottom, listview, otherChildImg);
    }
    // Example: if listview is absent, the first four lookups pass and id is R.id.listview, so the
    // thrown message is the fixed prefix joined to that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
