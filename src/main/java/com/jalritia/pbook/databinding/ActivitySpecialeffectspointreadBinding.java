/*
 * Binds the activity_specialeffectspointread layout, a FrameLayout root with fourteen required
 * children: seven ImageViews (img1 to img3, mb, pass_goodjob, pass_ok, pass_restart), a
 * GifImageView, three RelativeLayouts, two TextViews and a pager. Inflation creates the layout
 * detached and passes its root to bind. bind checks the IDs in field order and constructs the
 * binding only once all fourteen are found; otherwise it throws, naming the first missing ID. The
 * fields are final, so one binding always refers to the same view instances.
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
 * Binds activity_specialeffectspointread; pager here is the solravan NoScrollViewPager and img4 is
 * a GifImageView, so the layout must declare those exact types.
 */
public final class ActivitySpecialeffectspointreadBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView img3;

  @NonNull
  public final GifImageView img4;

  @NonNull
  public final RelativeLayout indicatorLay;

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

  /**
   * Takes fifteen views in a fixed positional order that bind's constructor call must match.
   * Several parameters share a type (seven ImageViews, three RelativeLayouts, two TextViews), so
   * swapping two of them still compiles but binds the wrong view to a field.
   */
  public ActivitySpecialeffectspointreadBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView img1, @NonNull ImageView img2, @NonNull ImageView img3,
      @NonNull GifImageView img4, @NonNull RelativeLayout indicatorLay,
      @NonNull RelativeLayout layPassBg, @NonNull ImageView mb, @NonNull NoScrollViewPager pager,
      @NonNull ImageView passGoodjob, @NonNull ImageView passOk, @NonNull ImageView passRestart,
      @NonNull RelativeLayout timelay, @NonNull TextView timetxt, @NonNull TextView txtAcctime) {
    this.rootView = rootView;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.img4 = img4;
    this.indicatorLay = indicatorLay;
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

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpecialeffectspointreadBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent, which leaves the root without layout parameters
    // derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpecialeffectspointreadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout parameters from it, while false
    // keeps the root detached, so bind receives the FrameLayout itself and not parent.
    View root = inflater.inflate(R.layout.activity_specialeffectspointread, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null; otherwise this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpecialeffectspointreadBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first so a missing view can be named in the exception.
    int id;
    // Lookups run in the same order as the fields; if both img4 and pager were missing, the
    // exception would name img4 because it is checked first.
    missingId: {
      id = R.id.img1;
      ImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img2;
      ImageView img2 = ViewBindings.findChildViewById(rootView, id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.img3;
      ImageView img3 = ViewBindings.findChildViewById(rootView, id);
      if (img3 == null) {
        break missingId;
      }

      id = R.id.img4;
      // findChildViewById returns its result cast to the declared local type, so an img4 declared
      // in the layout as a plain ImageView fails here with ClassCastException instead of being
      // reported as missing.
      GifImageView img4 = ViewBindings.findChildViewById(rootView, id);
      if (img4 == null) {
        break missingId;
      }

      id = R.id.indicator_lay;
      RelativeLayout indicatorLay = ViewBindings.findChildViewById(rootView, id);
      if (indicatorLay == null) {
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

      // Reached only when every lookup above succeeded; the root cast then requires a FrameLayout.
      return new ActivitySpecialeffectspointreadBinding((FrameLayout) rootView, img1, img2, img3,
          img4, indicatorLay, layPassBg, mb, pager, passGoodjob, passOk, passRestart, timelay,
          timetxt, txtAcctime);
    }
    // Runs only after a break, with id set to the lookup that failed; for example, a missing
    // txt_acctime yields a name ending in :id/txt_acctime.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
