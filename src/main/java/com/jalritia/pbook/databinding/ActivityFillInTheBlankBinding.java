/*
 * Binds activity_fill_in_the_blank: a LinearLayout root with a close ImageView, two TextViews and
 * a NoScrollViewPager from the widget package. inflate produces the view tree and defers to bind,
 * which checks four ids in order. A caller either receives a binding with every field set or an
 * exception naming the first id that was not found.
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

public final class ActivityFillInTheBlankBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView pageNumber;

  @NonNull
  public final TextView time;

  @NonNull
  public final NoScrollViewPager pager;

  /**
   * Keeps the references without checking them. bind is the path that guarantees they are
   * non-null.
   */
  public ActivityFillInTheBlankBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull TextView pageNumber, @NonNull TextView time, @NonNull NoScrollViewPager pager) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.pageNumber = pageNumber;
    this.time = time;
    this.pager = pager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFillInTheBlankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFillInTheBlankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the root manually keeps the parent's layout
    // parameters on the root. attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_fill_in_the_blank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFillInTheBlankBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by its resource name.
    int id;
    // For example, if iv_close and tv_page_number are found but tv_time is not, id equals
    // R.id.tv_time at the break. vp is then never looked up and the exception names tv_time.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_page_number;
      TextView pageNumber = ViewBindings.findChildViewById(rootView, id);
      if (pageNumber == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.vp;
      NoScrollViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      // pageNumber and time are both TextView, so the compiler cannot catch them being passed in
      // the wrong positions. The cast requires a LinearLayout root.
      return new ActivityFillInTheBlankBinding((LinearLayout) rootView, ivClose, pageNumber, time,
          pager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
