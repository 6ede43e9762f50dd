/*
 * Gives the activity_student_work layout a holder with fourteen final view fields: the root plus
 * thirteen children found by id, one of them a WheelPicker from the wheelpicker library. Callers
 * reach the holder through either inflate overload, and both delegate to bind. bind must find
 * every child id under the root, in the fixed order written. The first id whose lookup returns
 * null stops the search and is reported in a NullPointerException, and no holder is built. The
 * root view has to be a LinearLayout, since bind casts it to that type. Apart from those view
 * references, a holder keeps no state.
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
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aigestudio.wheelpicker.WheelPicker;
import com.jalritia.pbook.R;

public final class ActivityStudentWorkBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Bound from the id cv rather than an id matching this field's name.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * Bound from the id rl. It is a separate view from rlHeader, which has its own id.
   */
  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final RelativeLayout rlHeader;

  /**
   * Bound from the id rv.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as a plain View, so whatever widget carries the id view will match.
   */
  @NonNull
  public final View view;

  /**
   * Bound from the id wp. The lookup's declared type must match the widget in the layout, or the
   * assignment fails with a ClassCastException.
   */
  @NonNull
  public final WheelPicker wheelPicker;

  /**
   * Assigns the views as given without checking them, so building an instance here skips the
   * guarantees that bind provides.
   */
  public ActivityStudentWorkBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull ImageView ivBack, @NonNull ImageView ivTitle, @NonNull LinearLayout llEmpty,
      @NonNull LinearLayout llTitle, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull RelativeLayout relativeLayout, @NonNull RelativeLayout rlHeader,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvHint, @NonNull TextView tvTitle,
      @NonNull View view, @NonNull WheelPicker wheelPicker) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.ivBack = ivBack;
    this.ivTitle = ivTitle;
    this.llEmpty = llEmpty;
    this.llTitle = llTitle;
    this.refreshLayout = refreshLayout;
    this.relativeLayout = relativeLayout;
    this.rlHeader = rlHeader;
    this.recyclerView = recyclerView;
    this.tvHint = tvHint;
    this.tvTitle = tvTitle;
    this.view = view;
    this.wheelPicker = wheelPicker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStudentWorkBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so XML layout params on the
    // root have no container to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStudentWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the layout root, which bind expects;
    // with true, inflate would hand back the parent instead. Attaching, when requested, happens on
    // the next lines.
    View root = inflater.inflate(R.layout.activity_student_work, parent, false);
    // Attaching needs a non-null parent; true with null throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStudentWorkBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that the first missing view can be reported.
    int id;
    // Breaking out lands at the throw below with id still holding the last id tried. For example,
    // if ll_title and wp are both missing, the search stops at ll_title, which is checked fifth,
    // and only that name appears in the message.
    missingId: {
      id = R.id.cv;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_title;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.ll_empty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.rl_header;
      RelativeLayout rlHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlHeader == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.wp;
      WheelPicker wheelPicker = ViewBindings.findChildViewById(rootView, id);
      if (wheelPicker == null) {
        break missingId;
      }

      // All thirteen children were found; the cast then needs the layout root to be a
      // LinearLayout, or it throws ClassCastException.
      return new ActivityStudentWorkBinding((LinearLayout) rootView, cardView, ivBack, ivTitle,
          llEmpty, llTitle, refreshLayout, relativeLayout, rlHeader, recyclerView, tvHint, tvTitle,
          view, wheelPicker);
    }
    // getResourceName resolves the failed numeric id into a package:type/name string for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
