/*
 * Binds the views of the activity_yhqselector_layout layout to typed final fields, so callers
 * reach each child without their own id lookups. Both inflate overloads build the view tree and
 * pass its root to bind; bind can also be called directly on a root that is already inflated. bind
 * resolves nine child ids in a fixed order and throws on the first one it cannot find. getRoot
 * then returns the LinearLayout root that bind received.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalritia.pbook.R;

public final class ActivityYhqselectorLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View avvView;

  @NonNull
  public final RelativeLayout desktopTaskbar;

  @NonNull
  public final LinearLayout headerLeft;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final RelativeLayout lay1;

  @NonNull
  public final ImageView leftImg;

  @NonNull
  public final ImageView noneImgSelecter;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView shuoming;

  public ActivityYhqselectorLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull View avvView, @NonNull RelativeLayout desktopTaskbar,
      @NonNull LinearLayout headerLeft, @NonNull TextView headerText,
      @NonNull RelativeLayout lay1, @NonNull ImageView leftImg,
      @NonNull ImageView noneImgSelecter, @NonNull RecyclerView recyclerView,
      @NonNull TextView shuoming) {
    this.rootView = rootView;
    this.avvView = avvView;
    this.desktopTaskbar = desktopTaskbar;
    this.headerLeft = headerLeft;
    this.headerText = headerText;
    this.lay1 = lay1;
    this.leftImg = leftImg;
    this.noneImgSelecter = noneImgSelecter;
    this.recyclerView = recyclerView;
    this.shuoming = shuoming;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYhqselectorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYhqselectorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so inflate returns the layout's own root rather than the
    // parent, which is what bind needs. The parent is still used to build the root's layout
    // params.
    View root = inflater.inflate(R.layout.activity_yhqselector_layout, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, because addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYhqselectorLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the resource that
    // was not found. For example, if header_text is absent, avv, desktop_taskbar and header_left
    // have already passed, and id is R.id.header_text when the throw runs.
    missingId: {
      id = R.id.avv;
      View avvView = ViewBindings.findChildViewById(rootView, id);
      if (avvView == null) {
        break missingId;
      }

      id = R.id.desktop_taskbar;
      RelativeLayout desktopTaskbar = ViewBindings.findChildViewById(rootView, id);
      if (desktopTaskbar == null) {
        break missingId;
      }

      id = R.id.header_left;
      LinearLayout headerLeft = ViewBindings.findChildViewById(rootView, id);
      if (headerLeft == null) {
        break missingId;
      }

      id = R.id.header_text;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.lay1;
      RelativeLayout lay1 = ViewBindings.findChildViewById(rootView, id);
      if (lay1 == null) {
        break missingId;
      }

      id = R.id.left_img;
      ImageView leftImg = ViewBindings.findChildViewById(rootView, id);
      if (leftImg == null) {
        break missingId;
      }

      id = R.id.none_img_selecter;
      ImageView noneImgSelecter = ViewBindings.findChildViewById(rootView, id);
      if (noneImgSelecter == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.shuoming;
      TextView shuoming = ViewBindings.findChildViewById(rootView, id);
      if (shuoming == null) {
        break missingId;
      }

      // The root is cast only after all nine lookups succeed. A missing view is therefore reported
      // first, and a non-LinearLayout root then fails here with ClassCastException.
      return new ActivityYhqselectorLayoutBinding((LinearLayout) rootView, avvView, desktopTaskbar,
          headerLeft, headerText, lay1, leftImg, noneImgSelecter, recyclerView, shuoming);
    }
    // The numeric id is turned into its full resource name, so the message names the layout id
    // rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
