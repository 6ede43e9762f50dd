/*
 * Binds the activity_repeatread layout to typed view references. inflate builds the tree and
 * passes its top view to bind. bind fetches each required child by ID in order and throws, naming
 * the ID, at the first one absent. On success the views land in public final fields under a
 * LinearLayout root that getRoot returns.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalritia.pbook.R;
import com.jalritia.pbook.activity.courseactivity.repeatread2.RLVideoLayout;
import com.jalritia.pbook.customer.DragImageView;

public final class ActivityRepeatreadBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView btnNogenSubmit;

  @NonNull
  public final TextView btnRecinfo;

  @NonNull
  public final TextView btnSubmit;

  /**
   * The lay ID must resolve to an RLVideoLayout or a subclass, or the assignment in bind fails
   * with ClassCastException.
   */
  @NonNull
  public final RLVideoLayout lay;

  @NonNull
  public final RelativeLayout layBottom;

  @NonNull
  public final RelativeLayout layGenlay;

  @NonNull
  public final RelativeLayout layNogenlay;

  @NonNull
  public final LinearLayout laylay;

  @NonNull
  public final ImageView leftImg;

  /**
   * Same type rule as lay: the otherchildimg view must be a DragImageView for bind to succeed.
   */
  @NonNull
  public final DragImageView otherchildimg;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * Takes the views already checked by bind and adds no checks of its own.
   */
  public ActivityRepeatreadBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnNogenSubmit, @NonNull TextView btnRecinfo, @NonNull TextView btnSubmit,
      @NonNull RLVideoLayout lay, @NonNull RelativeLayout layBottom,
      @NonNull RelativeLayout layGenlay, @NonNull RelativeLayout layNogenlay,
      @NonNull LinearLayout laylay, @NonNull ImageView leftImg,
      @NonNull DragImageView otherchildimg, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.btnNogenSubmit = btnNogenSubmit;
    this.btnRecinfo = btnRecinfo;
    this.btnSubmit = btnSubmit;
    this.lay = lay;
    this.layBottom = layBottom;
    this.layGenlay = layGenlay;
    this.layNogenlay = layNogenlay;
    this.laylay = laylay;
    this.leftImg = leftImg;
    this.otherchildimg = otherchildimg;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  /**
   * Returns the LinearLayout that bind was given, not a parent container.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to the three-argument form with a null parent and false, so the caller must attach
   * the returned root itself.
   */
  @NonNull
  public static ActivityRepeatreadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRepeatreadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters here; the false flag keeps the
    // return value the inflated view instead of parent.
    View root = inflater.inflate(R.layout.activity_repeatread, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails fast: the first missing ID in the order below ends the lookups, and no binding is built.
   */
  @NonNull
  public static ActivityRepeatreadBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block by break is the only way to reach the error lines after it.
    missingId: {
      // id is updated before every lookup so that the failing one can be named afterwards.
      id = R.id.btn_nogen_submit;
      TextView btnNogenSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnNogenSubmit == null) {
        break missingId;
      }

      id = R.id.btn_recinfo;
      TextView btnRecinfo = ViewBindings.findChildViewById(rootView, id);
      if (btnRecinfo == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.lay;
      RLVideoLayout lay = ViewBindings.findChildViewById(rootView, id);
      if (lay == null) {
        break missingId;
      }

      id = R.id.lay_bottom;
      RelativeLayout layBottom = ViewBindings.findChildViewById(rootView, id);
      if (layBottom == null) {
        break missingId;
      }

      id = R.id.lay_genlay;
      RelativeLayout layGenlay = ViewBindings.findChildViewById(rootView, id);
      if (layGenlay == null) {
        break missingId;
      }

      id = R.id.lay_nogenlay;
      RelativeLayout layNogenlay = ViewBindings.findChildViewById(rootView, id);
      if (layNogenlay == null) {
        break missingId;
      }

      id = R.id.laylay;
      LinearLayout laylay = ViewBindings.findChildViewById(rootView, id);
      if (laylay == null) {
        break missingId;
      }

      id = R.id.left_img;
      ImageView leftImg = ViewBindings.findChildViewById(rootView, id);
      if (leftImg == null) {
        break missingId;
      }

      id = R.id.otherchildimg;
      DragImageView otherchildimg = ViewBindings.findChildViewById(rootView, id);
      if (otherchildimg == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // All twelve child lookups have succeeded at this point; the cast still requires the
      // layout's root to be a LinearLayout.
      return new ActivityRepeatreadBinding((LinearLayout) rootView, btnNogenSubmit, btnRecinfo,
          btnSubmit, lay, layBottom, layGenlay, layNogenlay, laylay, leftImg, otherchildimg,
          recyclerView, refreshLayout);
    }
    // Resolves the failing ID to its resource name; for example, a missing btn_submit is reported
    // as package:id/btn_submit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
