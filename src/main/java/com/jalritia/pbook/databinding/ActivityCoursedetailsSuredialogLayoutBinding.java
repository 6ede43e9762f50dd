/*
 * Binds the confirm dialog layout for course details: a title row with a close area, a
 * NoScrollListView inside a ScrollView, price texts and a confirm button. bind resolves nine ids
 * in a fixed order into typed fields and stops at the first absent one. The holder stores only
 * those references plus the LinearLayout root that getRoot returns.
 */
package com.jalritia.pbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalritia.pbook.R;
import com.jalritia.pbook.widget.NoScrollListView;

public final class ActivityCoursedetailsSuredialogLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Declared as a TextView, and the confirm control is looked up as one too, so a Button subclass
   * under btn_sure would also match.
   */
  @NonNull
  public final TextView btnSure;

  @NonNull
  public final RelativeLayout closeLayout;

  /**
   * Stored as a plain View, so any view class under id line1 is accepted without a cast failure.
   */
  @NonNull
  public final View lineView;

  /**
   * Typed as the app's NoScrollListView. The id list_view is looked up here too, so the layout's
   * view under that id must be of this class or assignment throws ClassCastException.
   */
  @NonNull
  public final NoScrollListView listView;

  @NonNull
  public final TextView moneyText;

  @NonNull
  public final TextView originalPriceText;

  /**
   * Typed as the framework ScrollView. The same id scrollview is bound as MyScrollView in the
   * course details binding, so each layout must use the class its binding expects.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView signText;

  @NonNull
  public final RelativeLayout titleLayout;

  public ActivityCoursedetailsSuredialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnSure, @NonNull RelativeLayout closeLayout, @NonNull View lineView,
      @NonNull NoScrollListView listView, @NonNull TextView moneyText,
      @NonNull TextView originalPriceText, @NonNull ScrollView scrollView,
      @NonNull TextView signText, @NonNull RelativeLayout titleLayout) {
    this.rootView = rootView;
    this.btnSure = btnSure;
    this.closeLayout = closeLayout;
    this.lineView = lineView;
    this.listView = listView;
    this.moneyText = moneyText;
    this.originalPriceText = originalPriceText;
    this.scrollView = scrollView;
    this.signText = signText;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCoursedetailsSuredialogLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCoursedetailsSuredialogLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflate without attaching so the returned view is this layout's root. If attachToParent is
    // set, the root is added to the parent afterwards.
    View root = inflater.inflate(R.layout.activity_coursedetails_suredialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCoursedetailsSuredialogLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the single throw below. The value
    // left in id says which view was missing.
    missingId: {
      id = R.id.btn_sure;
      TextView btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.close;
      RelativeLayout closeLayout = ViewBindings.findChildViewById(rootView, id);
      if (closeLayout == null) {
        break missingId;
      }

      id = R.id.line1;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.list_view;
      NoScrollListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.money;
      TextView moneyText = ViewBindings.findChildViewById(rootView, id);
      if (moneyText == null) {
        break missingId;
      }

      id = R.id.originalprice;
      TextView originalPriceText = ViewBindings.findChildViewById(rootView, id);
      if (originalPriceText == null) {
        break missingId;
      }

      id = R.id.scrollview;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // The field name differs from the id: signText is filled from the view with id signzw.
      id = R.id.signzw;
      TextView signText = ViewBindings.findChildViewById(rootView, id);
      if (signText == null) {
        break missingId;
      }

      // The last lookup. Only if all nine succeed does control reach the constructor call.
      id = R.id.titlelay;
      RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new ActivityCoursedetailsSuredialogLayoutBinding((LinearLayout) rootView, btnSure,
          closeLayout, lineView, listView, moneyText, originalPriceText, scrollView, signText,
          titleLayout);
    }
    // Example: if btn_sure, close and line1 resolve but list_view is absent, the loop of checks
    // stops there, so later views such as money are never searched and the message names
    // list_view.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
