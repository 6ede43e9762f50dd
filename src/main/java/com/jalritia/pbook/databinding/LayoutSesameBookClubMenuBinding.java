/*
 * Gives typed access to the book club menu layout: its ConstraintLayout root plus a close image, a
 * home row and a menu list. Inflation goes through inflate, which always defers to bind, so both
 * entry points share the same checks. bind finds the three children in a fixed sequence and stops
 * at the first one absent, turning its numeric id into a readable resource name for the exception
 * message.
 */
package com.jalritia.pbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalritia.pbook.R;

/**
 * A root that is not a ConstraintLayout fails in bind with ClassCastException, not the
 * missing-view exception.
 */
public final class LayoutSesameBookClubMenuBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llHome;

  @NonNull
  public final ListView lvMenu;

  public LayoutSesameBookClubMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull LinearLayout llHome, @NonNull ListView lvMenu) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llHome = llHome;
    this.lvMenu = lvMenu;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSesameBookClubMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSesameBookClubMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, shapes the inflated root's layout parameters even though attachment
    // is left to the next step.
    View root = inflater.inflate(R.layout.layout_sesame_book_club_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSesameBookClubMenuBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_home;
      // The lookup's result is cast to LinearLayout on assignment, so a view of another type under
      // ll_home throws ClassCastException.
      LinearLayout llHome = ViewBindings.findChildViewById(rootView, id);
      if (llHome == null) {
        break missingId;
      }

      id = R.id.lv_menu;
      ListView lvMenu = ViewBindings.findChildViewById(rootView, id);
      if (lvMenu == null) {
        break missingId;
      }

      // This is reached only after all three lookups are non-null; any failure jumps past it to
      // the message code below.
      return new LayoutSesameBookClubMenuBinding((ConstraintLayout) rootView, ivClose, llHome,
          lvMenu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The concat result reads like "Missing required view with ID: pkg:id/lv_menu" when the menu
    // list is the missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
