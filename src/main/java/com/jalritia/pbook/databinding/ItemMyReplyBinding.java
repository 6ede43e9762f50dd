/*
 * Gives typed access to the item_my_reply layout: a LinearLayout root holding a RoundImageView, a
 * WikiRadioBtn and three text views. The inflate overloads create the layout and pass it to bind,
 * and bind can also wrap an existing view. bind fills every local before constructing the binding,
 * so a missing child stops with a NullPointerException that names its id instead of producing a
 * binding with gaps.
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
import com.jalritia.pbook.activity.wiki.custom.WikiRadioBtn;
import com.jalritia.pbook.customer.RoundImageView;

public final class ItemMyReplyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RoundImageView ivDesc;

  /**
   * This is the root itself, not a child: bind assigns the cast rootView here, so containerLayout
   * and rootView are the same object.
   */
  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final WikiRadioBtn radioBtn;

  @NonNull
  public final TextView tvProblemDesc;

  @NonNull
  public final TextView tvProblemName;

  @NonNull
  public final TextView tvTime;

  public ItemMyReplyBinding(@NonNull LinearLayout rootView, @NonNull RoundImageView ivDesc,
      @NonNull LinearLayout containerLayout, @NonNull WikiRadioBtn radioBtn,
      @NonNull TextView tvProblemDesc, @NonNull TextView tvProblemName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivDesc = ivDesc;
    this.containerLayout = containerLayout;
    this.radioBtn = radioBtn;
    this.tvProblemDesc = tvProblemDesc;
    this.tvProblemName = tvProblemName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyReplyBinding inflate(@NonNull LayoutInflater inflater) {
    // A shortcut that inflates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; parent only informs layout params. The explicit addView below
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_my_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * On a root lacking iv_desc, bind fails with NullPointerException before the root cast runs. A
   * root of the wrong type is reported as ClassCastException only once iv_desc has been found.
   */
  @NonNull
  public static ItemMyReplyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup, so a break leaves it naming the view that was not
    // found. The lookups run top to bottom and stop at the first miss.
    missingId: {
      id = R.id.iv_desc;
      RoundImageView ivDesc = ViewBindings.findChildViewById(rootView, id);
      if (ivDesc == null) {
        break missingId;
      }

      // This cast runs after the iv_desc check; a root that is not a LinearLayout throws
      // ClassCastException here.
      LinearLayout containerLayout = (LinearLayout) rootView;

      id = R.id.radio_btn;
      WikiRadioBtn radioBtn = ViewBindings.findChildViewById(rootView, id);
      if (radioBtn == null) {
        break missingId;
      }

      id = R.id.tv_problem_desc;
      TextView tvProblemDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvProblemDesc == null) {
        break missingId;
      }

      id = R.id.tv_problem_name;
      TextView tvProblemName = ViewBindings.findChildViewById(rootView, id);
      if (tvProblemName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemMyReplyBinding((LinearLayout) rootView, ivDesc, containerLayout, radioBtn,
          tvProblemDesc, tvProblemName, tvTime);
    }
    // This is reached only by a break. It maps id to its resource name and reports that name in
    // the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
