/*
 * Binds activity_draw_words, a RelativeLayout root with ten required descendants. These include an
 * animated GIF view from the pl.droidsonroids.gif library and the NoScrollViewPager from the app's
 * widget package. inflate creates the hierarchy, attached only if asked. bind resolves each child
 * by id in a fixed order and stops at the first absent one. The constructor only stores what bind
 * found, and getRoot hands the RelativeLayout to the caller.
 */
package com.jalritia.pbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalritia.pbook.R;
import com.jalritia.pbook.widget.NoScrollViewPager;

import pl.droidsonroids.gif.GifImageView;

@SuppressWarnings("ALL")
public final class ActivityDrawWordsBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * A GifImageView from the pl.droidsonroids.gif library, so the img3 element must be that class
   * or a subclass for the typed lookup to succeed.
   */
  @NonNull
  public final GifImageView img3;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final LinearLayout llApple;

  /**
   * pass_goodjob, pass_ok and pass_restart are three separate required ImageViews, and removing
   * any of them from the layout makes bind throw.
   */
  @NonNull
  public final ImageView passGoodjob;

  @NonNull
  public final ImageView passOk;

  @NonNull
  public final ImageView passRestart;

  @NonNull
  public final RelativeLayout rlEnd;

  /**
   * Imported from com.jalritia.pbook.widget, not from the solravan package of the same simple
   * name, so the vp element in the layout must be this exact class or a subclass.
   */
  @NonNull
  public final NoScrollViewPager vp;

  public ActivityDrawWordsBinding(@NonNull RelativeLayout rootView, @NonNull GifImageView img3,
      @NonNull ImageView ivClose, @NonNull ImageView ivLeft, @NonNull ImageView ivRight,
      @NonNull LinearLayout llApple, @NonNull ImageView passGoodjob, @NonNull ImageView passOk,
      @NonNull ImageView passRestart, @NonNull RelativeLayout rlEnd,
      @NonNull NoScrollViewPager vp) {
    this.rootView = rootView;
    this.img3 = img3;
    this.ivClose = ivClose;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.llApple = llApple;
    this.passGoodjob = passGoodjob;
    this.passOk = passOk;
    this.passRestart = passRestart;
    this.rlEnd = rlEnd;
    this.vp = vp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDrawWordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDrawWordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the RelativeLayout root itself instead of parent, and parent still
    // sizes it through layout params.
    View root = inflater.inflate(R.layout.activity_draw_words, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDrawWordsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing child can be reported by name.
    int id;
    // The first null lookup breaks out of this block with id naming that view, so the remaining
    // lookups are skipped.
    missingId: {
      id = R.id.img3;
      GifImageView img3 = ViewBindings.findChildViewById(rootView, id);
      if (img3 == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_left;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.ll_apple;
      LinearLayout llApple = ViewBindings.findChildViewById(rootView, id);
      if (llApple == null) {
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

      id = R.id.rl_end;
      RelativeLayout rlEnd = ViewBindings.findChildViewById(rootView, id);
      if (rlEnd == null) {
        break missingId;
      }

      id = R.id.vp;
      // If the vp element is another class, this assignment throws ClassCastException instead of
      // yielding null, so the failure does not go through the missing-id path.
      NoScrollViewPager vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // Runs only after all ten lookups succeed; a root that is not a RelativeLayout fails this
      // cast.
      return new ActivityDrawWordsBinding((RelativeLayout) rootView, img3, ivClose, ivLeft,
          ivRight, llApple, passGoodjob, passOk, passRestart, rlEnd, vp);
    }
    // The message carries the full resource name, so a missing pass_ok can be told apart from the
    // other pass_ images.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
