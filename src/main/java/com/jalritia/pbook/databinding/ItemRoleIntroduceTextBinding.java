/*
 * Binds the item_role_introduce_text layout, a LinearLayout root holding one TextView with id tv.
 * inflate creates the tree and hands it to bind. bind returns the binding or throws a
 * NullPointerException naming tv if the text view is absent.
 */
package com.jalritia.pbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalritia.pbook.R;

public final class ItemRoleIntroduceTextBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Found by the id tv inside the root, and the lookup's result is cast to TextView, so a view of
   * another type under that id throws ClassCastException.
   */
  @NonNull
  public final TextView tv;

  public ItemRoleIntroduceTextBinding(@NonNull LinearLayout rootView, @NonNull TextView tv) {
    this.rootView = rootView;
    this.tv = tv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoleIntroduceTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_* attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoleIntroduceTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to derive layout params. Attaching is done below, and attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_role_introduce_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoleIntroduceTextBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the missing child view.
    int id;
    // Only one lookup, so a break always means the tv view was not found.
    missingId: {
      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      // The LinearLayout cast comes after the lookup and throws ClassCastException for any other
      // root type.
      return new ItemRoleIntroduceTextBinding((LinearLayout) rootView, tv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
