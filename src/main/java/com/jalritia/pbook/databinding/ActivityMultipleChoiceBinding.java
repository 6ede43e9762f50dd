/*
 * Binds the activity_multiple_choice layout to typed references for a close image, two text views
 * and a NoScrollViewPager. inflate creates the tree from the layout and delegates to bind. bind
 * checks the four children in order and builds the binding only when all are present. Otherwise it
 * throws with the first missing id's name.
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
import com.jalritia.pbook.widget.NoScrollViewPager;

public final class ActivityMultipleChoiceBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * 关闭按钮
   */
  @NonNull
  public final ImageView ivClose;

  /**
   * 当前页码
   */
  @NonNull
  public final TextView tvPageNumber;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final NoScrollViewPager vp;

  public ActivityMultipleChoiceBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivClose, @NonNull TextView tvPageNumber, @NonNull TextView tvTime,
      @NonNull NoScrollViewPager vp) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvPageNumber = tvPageNumber;
    this.tvTime = tvTime;
    this.vp = vp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMultipleChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMultipleChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and added to parent only when attachToParent is true, which
    // then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_multiple_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMultipleChoiceBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id for the error message.
    int id;
    // Order decides which id is reported: if iv_close and tv_page_number exist but tv_time does
    // not, the message names tv_time.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_page_number;
      TextView tvPageNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPageNumber == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.vp;
      // The generic lookup is cast to NoScrollViewPager on assignment, so a view with this id of
      // another type throws ClassCastException.
      NoScrollViewPager vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout or this cast fails.
      return new ActivityMultipleChoiceBinding((LinearLayout) rootView, ivClose, tvPageNumber,
          tvTime, vp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
