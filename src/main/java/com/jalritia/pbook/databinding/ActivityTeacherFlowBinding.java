/*
 * Wraps the activity_teacher_flow layout, whose root is a FrameLayout, in an object holding typed
 * references to ten child views: a ConstraintLayout, five ImageViews, three TextViews and a
 * NoScrollViewPager. The static inflate methods inflate the layout and hand the root to bind. bind
 * looks each child up by id and stops at the first one that is absent. All fields are final and
 * set once in the constructor, so a binding always reflects the single view tree it was built
 * from.
 */
package com.jalritia.pbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalritia.pbook.R;
import com.jalritia.pbook.widget.NoScrollViewPager;

public final class ActivityTeacherFlowBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clResult;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivPrevious;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvRepaly;

  @NonNull
  public final NoScrollViewPager vp;

  /**
   * The constructor only stores the references it is given and performs no checks of its own; bind
   * is the path that guarantees every argument is non-null.
   */
  public ActivityTeacherFlowBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clResult, @NonNull ImageView imageView3,
      @NonNull ImageView imageView4, @NonNull ImageView ivClose, @NonNull ImageView ivNext,
      @NonNull ImageView ivPrevious, @NonNull TextView textView6, @NonNull TextView tvEnd,
      @NonNull TextView tvRepaly, @NonNull NoScrollViewPager vp) {
    this.rootView = rootView;
    this.clResult = clResult;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.ivClose = ivClose;
    this.ivNext = ivNext;
    this.ivPrevious = ivPrevious;
    this.textView6 = textView6;
    this.tvEnd = tvEnd;
    this.tvRepaly = tvRepaly;
    this.vp = vp;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeacherFlowBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflated root gets no layout params from a container; use the
    // three-argument form when the eventual parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeacherFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and adding the view afterwards keeps parent's layout
    // params on the root while still returning the root itself rather than the parent.
    View root = inflater.inflate(R.layout.activity_teacher_flow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeacherFlowBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // The ten lookups run in declaration order, so when several views are absent only the first of
    // them, by this order, is reported; with cl_result present and imageView3 absent, the message
    // names imageView3.
    missingId: {
      id = R.id.cl_result;
      ConstraintLayout clResult = ViewBindings.findChildViewById(rootView, id);
      if (clResult == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_next;
      ImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.iv_previous;
      ImageView ivPrevious = ViewBindings.findChildViewById(rootView, id);
      if (ivPrevious == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.tv_end;
      TextView tvEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvEnd == null) {
        break missingId;
      }

      id = R.id.tv_repaly;
      TextView tvRepaly = ViewBindings.findChildViewById(rootView, id);
      if (tvRepaly == null) {
        break missingId;
      }

      id = R.id.vp;
      NoScrollViewPager vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // The FrameLayout cast assumes the layout's root element is a FrameLayout; a layout whose
      // root is any other type fails here with ClassCastException.
      return new ActivityTeacherFlowBinding((FrameLayout) rootView, clResult, imageView3, imageView4,
          ivClose, ivNext, ivPrevious, textView6, tvEnd, tvRepaly, vp);
    }
    // Reached only through a break, so id always holds the view that was not found;
    // getResourceName converts it to a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
