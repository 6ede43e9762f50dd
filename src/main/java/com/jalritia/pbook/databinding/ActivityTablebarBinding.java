/*
 * Binds the activity_tablebar layout: a LinearLayout holding three tabs named learn, me and
 * office, each made of a LinearLayout container, an ImageView icon and a TextView label. Both
 * inflate overloads hand the new root to bind, which finds all nine views by id. If any is absent,
 * bind throws a NullPointerException naming the first one, so a partly filled binding is never
 * returned.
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

/**
 * A view binding class for the layout resource {@code activity_tablebar}.
 */
public final class ActivityTablebarBinding implements ViewBinding {
  /**
   * bind casts rootView to LinearLayout, so the layout's top element must be one or binding throws
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout root;

  /**
   * Fields are grouped by view type (icons, then containers, then labels), following the order of
   * the id prefixes iv_, ll_ and tv_, rather than by tab.
   */
  public final @NonNull ImageView learnIcon;

  public final @NonNull ImageView meIcon;

  public final @NonNull ImageView officeIcon;

  public final @NonNull LinearLayout learnTab;

  public final @NonNull LinearLayout meTab;

  public final @NonNull LinearLayout officeTab;

  public final @NonNull TextView learnLabel;

  public final @NonNull TextView meLabel;

  public final @NonNull TextView officeLabel;

  /**
   * Arguments of the same type sit next to each other (three ImageViews, three LinearLayouts,
   * three TextViews), so exchanging two within a group still compiles but wires one tab's view
   * into another tab's field.
   */
  public ActivityTablebarBinding(@NonNull LinearLayout root, @NonNull ImageView learnIcon,
      @NonNull ImageView meIcon, @NonNull ImageView officeIcon, @NonNull LinearLayout learnTab,
      @NonNull LinearLayout meTab, @NonNull LinearLayout officeTab, @NonNull TextView learnLabel,
      @NonNull TextView meLabel, @NonNull TextView officeLabel) {
    this.root = root;
    this.learnIcon = learnIcon;
    this.meIcon = meIcon;
    this.officeIcon = officeIcon;
    this.learnTab = learnTab;
    this.meTab = meTab;
    this.officeTab = officeTab;
    this.learnLabel = learnLabel;
    this.meLabel = meLabel;
    this.officeLabel = officeLabel;
  }

  @Override
  public @NonNull LinearLayout getRoot() {
    return root;
  }

  /**
   * No parent, so the root is inflated without container layout params and stays unattached.
   */
  @NonNull
  public static ActivityTablebarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTablebarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, because it would then return parent instead of this
    // layout's root and bind would search and cast the wrong view; a true attachToParent with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_tablebar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTablebarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each id is set before its lookup, so a break leaves the missing one in id; lookups run
      // icons, then containers, then labels, so if ll_main_tab_me and tv_main_tab_learn are both
      // missing, ll_main_tab_me is reported.
      id = R.id.iv_main_tab_learn;
      ImageView learnIcon = ViewBindings.findChildViewById(rootView, id);
      if (learnIcon == null) {
        break missingId;
      }

      id = R.id.iv_main_tab_me;
      ImageView meIcon = ViewBindings.findChildViewById(rootView, id);
      if (meIcon == null) {
        break missingId;
      }

      id = R.id.iv_main_tab_office;
      ImageView officeIcon = ViewBindings.findChildViewById(rootView, id);
      if (officeIcon == null) {
        break missingId;
      }

      id = R.id.ll_main_tab_learn;
      LinearLayout learnTab = ViewBindings.findChildViewById(rootView, id);
      if (learnTab == null) {
        break missingId;
      }

      id = R.id.ll_main_tab_me;
      LinearLayout meTab = ViewBindings.findChildViewById(rootView, id);
      if (meTab == null) {
        break missingId;
      }

      id = R.id.ll_main_tab_office;
      LinearLayout officeTab = ViewBindings.findChildViewById(rootView, id);
      if (officeTab == null) {
        break missingId;
      }

      id = R.id.tv_main_tab_learn;
      TextView learnLabel = ViewBindings.findChildViewById(rootView, id);
      if (learnLabel == null) {
        break missingId;
      }

      id = R.id.tv_main_tab_me;
      TextView meLabel = ViewBindings.findChildViewById(rootView, id);
      if (meLabel == null) {
        break missingId;
      }

      id = R.id.tv_main_tab_office;
      TextView officeLabel = ViewBindings.findChildViewById(rootView, id);
      if (officeLabel == null) {
        break missingId;
      }

      // Reached only after all nine views were found.
      return new ActivityTablebarBinding((LinearLayout) rootView, learnIcon, meIcon, officeIcon,
          learnTab, meTab, officeTab, learnLabel, meLabel, officeLabel);
    }
    // Turns the numeric id into its resource name so the exception message identifies which tab
    // view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
