/*
 * Binds R.layout.activity_home5_v2_coursetab, which has a header row, a ViewPager and a
 * RecyclerView of tabs. The inflate overloads create the root and hand it to bind. bind checks ten
 * children by ID in field order and returns a binding only if all are present. On the first absent
 * child it throws an exception carrying that child's resource name, so the error points to the
 * exact view to fix in the layout.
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
import androidx.viewpager.widget.ViewPager;

import com.jalritia.pbook.R;

public final class ActivityHome5V2CoursetabBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Plain View type, so this ID may belong to any widget class.
   */
  @NonNull
  public final View avv;

  @NonNull
  public final RelativeLayout desktopTaskbar;

  @NonNull
  public final LinearLayout headerLeft;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final ImageView leftImg;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final ImageView rightOneImg;

  @NonNull
  public final ImageView rightTwoImg;

  @NonNull
  public final TextView shuoming;

  /**
   * Despite its name this is a RecyclerView, not a tab widget, so the layout must declare a
   * RecyclerView under this ID.
   */
  @NonNull
  public final RecyclerView tabs;

  public ActivityHome5V2CoursetabBinding(@NonNull LinearLayout rootView, @NonNull View avv,
      @NonNull RelativeLayout desktopTaskbar, @NonNull LinearLayout headerLeft,
      @NonNull TextView headerText, @NonNull ImageView leftImg, @NonNull ViewPager pager,
      @NonNull ImageView rightOneImg, @NonNull ImageView rightTwoImg, @NonNull TextView shuoming,
      @NonNull RecyclerView tabs) {
    this.rootView = rootView;
    this.avv = avv;
    this.desktopTaskbar = desktopTaskbar;
    this.headerLeft = headerLeft;
    this.headerText = headerText;
    this.leftImg = leftImg;
    this.pager = pager;
    this.rightOneImg = rightOneImg;
    this.rightTwoImg = rightTwoImg;
    this.shuoming = shuoming;
    this.tabs = tabs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHome5V2CoursetabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHome5V2CoursetabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; the root is only added to parent afterwards when attachToParent is true,
    // and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_home5_v2_coursetab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHome5V2CoursetabBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the error path can report whichever ID was being looked for
    // when the search stopped.
    int id;
    missingId: {
      id = R.id.avv;
      View avv = ViewBindings.findChildViewById(rootView, id);
      if (avv == null) {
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

      id = R.id.left_img;
      ImageView leftImg = ViewBindings.findChildViewById(rootView, id);
      if (leftImg == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.right_one_img;
      ImageView rightOneImg = ViewBindings.findChildViewById(rootView, id);
      if (rightOneImg == null) {
        break missingId;
      }

      id = R.id.right_two_img;
      ImageView rightTwoImg = ViewBindings.findChildViewById(rootView, id);
      if (rightTwoImg == null) {
        break missingId;
      }

      id = R.id.shuoming;
      TextView shuoming = ViewBindings.findChildViewById(rootView, id);
      if (shuoming == null) {
        break missingId;
      }

      id = R.id.tabs;
      RecyclerView tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type makes this cast throw after all ten
      // children were found.
      return new ActivityHome5V2CoursetabBinding((LinearLayout) rootView, avv, desktopTaskbar,
          headerLeft, headerText, leftImg, pager, rightOneImg, rightTwoImg, shuoming, tabs);
    }
    // Converts the numeric ID into a readable resource name for the message, for example
    // com.jalritia.pbook:id/tabs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
