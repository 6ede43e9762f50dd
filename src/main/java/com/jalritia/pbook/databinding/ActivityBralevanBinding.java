/*
 * Builds a typed holder for the views of R.layout.activity_bralevan. The inflate overloads load
 * the layout and pass its root to bind. bind looks up each required child by ID, in declaration
 * order, and stops at the first one it cannot find. Only after every lookup succeeds is the root
 * cast to FrameLayout and each reference stored in a final field, so a caller gets either a
 * complete binding or an exception naming the first absent ID.
 */
package com.jalritia.pbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalritia.pbook.R;
import com.jalritia.pbook.activity.courseactivity.solravan.NoScrollViewPager;

import pl.droidsonroids.gif.GifImageView;

/**
 * Holds the FrameLayout root of R.layout.activity_bralevan and twelve required child views.
 * img4 is typed as GifImageView and pager as the NoScrollViewPager from the solravan package, so
 * the layout must use those exact classes.
 */
public final class ActivityBralevanBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Typed as plain View, so the layout may use any widget class under this ID without a cast
   * failing.
   */
  @NonNull
  public final View avv;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final GifImageView img4;

  @NonNull
  public final RelativeLayout layPassBg;

  @NonNull
  public final ImageView mb;

  @NonNull
  public final NoScrollViewPager pager;

  @NonNull
  public final ImageView passGoodjob;

  @NonNull
  public final ImageView passOk;

  @NonNull
  public final ImageView passRestart;

  @NonNull
  public final RelativeLayout timelay;

  @NonNull
  public final TextView timetxt;

  @NonNull
  public final TextView txtAcctime;

  public ActivityBralevanBinding(@NonNull FrameLayout rootView, @NonNull View avv,
      @NonNull ImageView img1, @NonNull GifImageView img4, @NonNull RelativeLayout layPassBg,
      @NonNull ImageView mb, @NonNull NoScrollViewPager pager, @NonNull ImageView passGoodjob,
      @NonNull ImageView passOk, @NonNull ImageView passRestart, @NonNull RelativeLayout timelay,
      @NonNull TextView timetxt, @NonNull TextView txtAcctime) {
    this.rootView = rootView;
    this.avv = avv;
    this.img1 = img1;
    this.img4 = img4;
    this.layPassBg = layPassBg;
    this.mb = mb;
    this.pager = pager;
    this.passGoodjob = passGoodjob;
    this.passOk = passOk;
    this.passRestart = passRestart;
    this.timelay = timelay;
    this.timetxt = timetxt;
    this.txtAcctime = txtAcctime;
  }

  /**
   * Returns the same FrameLayout that bind cast and stored, never a fresh lookup.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBralevanBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's own layout_* attributes get no parent to resolve
    // against, and the view is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBralevanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; parent is only used to build layout params for
    // the root, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_bralevan, parent, false);
    // attachToParent true with a null parent reaches parent.addView and throws, so callers must
    // supply a parent whenever they ask to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBralevanBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it still names the child that was
    // not found.
    int id;
    // Each break leaves this labeled block and skips the constructor, landing on the error path
    // below; falling through to the end of the block never happens because the block ends in a
    // return.
    missingId: {
      id = R.id.avv;
      View avv = ViewBindings.findChildViewById(rootView, id);
      if (avv == null) {
        break missingId;
      }

      id = R.id.img1;
      ImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img4;
      GifImageView img4 = ViewBindings.findChildViewById(rootView, id);
      if (img4 == null) {
        break missingId;
      }

      id = R.id.lay_pass_bg;
      RelativeLayout layPassBg = ViewBindings.findChildViewById(rootView, id);
      if (layPassBg == null) {
        break missingId;
      }

      id = R.id.mb;
      ImageView mb = ViewBindings.findChildViewById(rootView, id);
      if (mb == null) {
        break missingId;
      }

      id = R.id.pager;
      // This must be the solravan NoScrollViewPager. A view of another pager class with this ID
      // fails the cast.
      NoScrollViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.pass_goodjob;
      ImageView passGoodjob = ViewBindings.findChildViewById(rootView, id);
      if (passGoodjob == null) {
        break missingId;
      }

      id = R.id.pass_ok;
      ImageView passOk = ViewBindings.findChildViewById(rootView, id);
      if (passOk == null) {
        break missingId;
      }

      id = R.id.pass_restart;
      ImageView passRestart = ViewBindings.findChildViewById(rootView, id);
      if (passRestart == null) {
        break missingId;
      }

      id = R.id.timelay;
      RelativeLayout timelay = ViewBindings.findChildViewById(rootView, id);
      if (timelay == null) {
        break missingId;
      }

      id = R.id.timetxt;
      TextView timetxt = ViewBindings.findChildViewById(rootView, id);
      if (timetxt == null) {
        break missingId;
      }

      id = R.id.txt_acctime;
      TextView txtAcctime = ViewBindings.findChildViewById(rootView, id);
      if (txtAcctime == null) {
        break missingId;
      }

      // If the layout's root is not a FrameLayout, this cast throws ClassCastException, even
      // though every child was found.
      return new ActivityBralevanBinding((FrameLayout) rootView, avv, img1, img4, layPassBg,
          mb, pager, passGoodjob, passOk, passRestart, timelay, timetxt, txtAcctime);
    }
    // getResourceName turns the numeric ID into its package:type/entry form, for example
    // com.jalritia.pbook:id/avv, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown unchecked, so callers do not have to declare it; it surfaces as a crash during
    // inflation if the layout and this class disagree.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
