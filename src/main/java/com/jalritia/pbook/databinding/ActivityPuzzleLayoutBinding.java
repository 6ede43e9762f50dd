/*
 * Holds typed references to the views of the activity_puzzle_layout layout, including an
 * app-specific pager class and a GifImageView. Both inflate overloads end in bind, which looks up
 * every required child by id and either builds the binding or throws with the resource name of the
 * first missing child.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalritia.pbook.R;
import com.jalritia.pbook.activity.courseactivity.solravan.NoScrollViewPager;

import pl.droidsonroids.gif.GifImageView;

public final class ActivityPuzzleLayoutBinding implements ViewBinding {
  /**
   * Top of the layout; bind casts its root to LinearLayout, so a different root class fails there.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final GifImageView img3;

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

  public final TextView txt1;

  /**
   * Assigns each view once with no checks of its own; bind is the path that guarantees none of
   * them is null.
   */
  public ActivityPuzzleLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView img1,
      @NonNull GifImageView img3, @NonNull RelativeLayout layPassBg, @NonNull ImageView mb,
      @NonNull NoScrollViewPager pager, @NonNull ImageView passGoodjob, @NonNull ImageView passOk,
      @NonNull ImageView passRestart, @NonNull
      TextView txt1) {
    this.rootView = rootView;
    this.img1 = img1;
    this.img3 = img3;
    this.layPassBg = layPassBg;
    this.mb = mb;
    this.pager = pager;
    this.passGoodjob = passGoodjob;
    this.passOk = passOk;
    this.passRestart = passRestart;
    this.txt1 = txt1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPuzzleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root without container layout parameters and detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPuzzleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so the returned view is the layout root rather than parent;
    // attaching happens on the next line, and a null parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.activity_puzzle_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPuzzleLayoutBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below, reporting its id.
    int id;
    missingId: {
      // Updating id ahead of each lookup keeps it pointing at the child whose check breaks out.
      id = R.id.img1;
      ImageView img1 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.img1);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img3;
      GifImageView img3 = (GifImageView) ViewBindings.findChildViewById(rootView, R.id.img3);
      if (img3 == null) {
        break missingId;
      }

      id = R.id.lay_pass_bg;
      RelativeLayout layPassBg = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.lay_pass_bg);
      if (layPassBg == null) {
        break missingId;
      }

      id = R.id.mb;
      ImageView mb = (ImageView) ViewBindings.findChildViewById(rootView, R.id.mb);
      if (mb == null) {
        break missingId;
      }

      id = R.id.pager;
      NoScrollViewPager pager = (NoScrollViewPager) ViewBindings.findChildViewById(rootView, R.id.pager);
      if (pager == null) {
        break missingId;
      }

      id = R.id.pass_goodjob;
      ImageView passGoodjob = (ImageView) ViewBindings.findChildViewById(rootView, R.id.pass_goodjob);
      if (passGoodjob == null) {
        break missingId;
      }

      id = R.id.pass_ok;
      ImageView passOk = (ImageView) ViewBindings.findChildViewById(rootView, R.id.pass_ok);
      if (passOk == null) {
        break missingId;
      }

      id = R.id.pass_restart;
      ImageView passRestart = (ImageView) ViewBindings.findChildViewById(rootView, R.id.pass_restart);
      if (passRestart == null) {
        break missingId;
      }

      id = R.id.txt1;
      TextView txt1 = (TextView) ViewBindings.findChildViewById(rootView, R.id.txt1);
      if (txt1 == null) {
        break missingId;
      }

      // Built only after all nine child lookups succeed.
      return new ActivityPuzzleLayoutBinding((LinearLayout) rootView, img1, img3, layPassBg, mb,
          pager, passGoodjob, passOk, passRestart, txt1);
    }
    // For a missing pager, for example, the message ends with a name of the form package:id/pager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
