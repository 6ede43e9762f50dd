/*
 * Binds the activity_feedback layout: a LinearLayout root holding a RelativeLayout, an EditText,
 * an ImageView, several TextViews, another LinearLayout and two plain View dividers. inflate
 * builds the view tree and passes its root to bind, which resolves eleven ids one after another.
 * It constructs the binding only when all of them are present and otherwise throws before any
 * binding exists. Several fields are named differently from the ids that fill them, so bind is
 * where to check which id feeds which field.
 */
package com.jalritia.pbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalritia.pbook.R;

public final class ActivityFeedbackBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RelativeLayout desktopTaskbar;

  @NonNull
  public final EditText editInfo;

  @NonNull
  public final TextView headerText;

  /**
   * Filled from R.id.lay1 in bind, not from an id matching this name.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ImageView leftImg;

  /**
   * Filled from R.id.shuoming in bind.
   */
  @NonNull
  public final TextView instructions;

  /**
   * text1 to text3 are filled from R.id.txt1 to R.id.txt3 in the same order.
   */
  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  /**
   * Filled from R.id.view1, and divider2 from R.id.view2. Both are typed as plain View, so
   * anything beyond View methods needs a cast.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  /**
   * Stores the references as given with no null checks. Among the code shown, only bind verifies
   * the views before calling this, so a direct caller gets no such check.
   */
  public ActivityFeedbackBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout desktopTaskbar, @NonNull EditText editInfo,
      @NonNull TextView headerText, @NonNull LinearLayout contentLayout,
      @NonNull ImageView leftImg, @NonNull TextView instructions, @NonNull TextView text1,
      @NonNull TextView text2, @NonNull TextView text3, @NonNull View divider1,
      @NonNull View divider2) {
    this.rootView = rootView;
    this.desktopTaskbar = desktopTaskbar;
    this.editInfo = editInfo;
    this.headerText = headerText;
    this.contentLayout = contentLayout;
    this.leftImg = leftImg;
    this.instructions = instructions;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.divider1 = divider1;
    this.divider2 = divider2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. When attachToParent is true the parent must
    // be non-null, or addView throws.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by its resource name.
    int id;
    // The first absent id ends the block with id still set to it. For example, a missing
    // header_text leaves id at R.id.header_text, so lay1 through view2 are skipped and the message
    // names header_text.
    missingId: {
      id = R.id.desktop_taskbar;
      RelativeLayout desktopTaskbar = ViewBindings.findChildViewById(rootView, id);
      if (desktopTaskbar == null) {
        break missingId;
      }

      id = R.id.editinfo;
      EditText editInfo = ViewBindings.findChildViewById(rootView, id);
      if (editInfo == null) {
        break missingId;
      }

      id = R.id.header_text;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.lay1;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.left_img;
      ImageView leftImg = ViewBindings.findChildViewById(rootView, id);
      if (leftImg == null) {
        break missingId;
      }

      id = R.id.shuoming;
      TextView instructions = ViewBindings.findChildViewById(rootView, id);
      if (instructions == null) {
        break missingId;
      }

      id = R.id.txt1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.txt2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.txt3;
      TextView text3 = ViewBindings.findChildViewById(rootView, id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. The adjacent TextViews share a
      // type, so swapping two of them would still compile and silently bind the wrong views.
      return new ActivityFeedbackBinding((LinearLayout) rootView, desktopTaskbar, editInfo,
          headerText, contentLayout, leftImg, instructions, text1, text2, text3, view1, view2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
