/*
 * Holds typed references to the views of the item_sesame_menu layout, a LinearLayout root with an
 * icon and a name under it. inflate builds the tree and passes its root to bind. bind finds the
 * two children by ID and throws a NullPointerException naming the first one that is missing.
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

public final class ItemSesameMenuBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ImageView menuIcon;

  @NonNull
  public final TextView menuName;

  public ItemSesameMenuBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout rootLayout,
      @NonNull ImageView menuIcon, @NonNull TextView menuName) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.menuIcon = menuIcon;
    this.menuName = menuName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSesameMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSesameMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters. Attaching happens below when asked, and
    // that step needs a non-null parent.
    View root = inflater.inflate(R.layout.item_sesame_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSesameMenuBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // rootLayout is the root itself and is cast before any lookup. A root that is not a
      // LinearLayout fails with ClassCastException before any child is searched.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.menu_icon;
      ImageView menuIcon = ViewBindings.findChildViewById(rootView, id);
      if (menuIcon == null) {
        break missingId;
      }

      id = R.id.menu_name;
      TextView menuName = ViewBindings.findChildViewById(rootView, id);
      if (menuName == null) {
        break missingId;
      }

      return new ItemSesameMenuBinding((LinearLayout) rootView, rootLayout, menuIcon, menuName);
    }
    // id still holds the last ID tried, menu_icon or menu_name. getResourceName turns that int
    // into a readable name of the form package:id/menu_name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
