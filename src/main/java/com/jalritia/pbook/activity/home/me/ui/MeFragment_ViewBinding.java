/*
 * Connects MeFragment's layout views to its fields and routes every menu row's clicks to
 * onViewClicked. The constructor looks up each view by id, fails if one is missing or of the wrong
 * class, assigns the fragment's fields and keeps its own reference to each clickable row. unbind
 * reverses all of it so the destroyed view tree is no longer reachable from the fragment, and it
 * may run only once per binding.
 */
package com.jalritia.pbook.activity.home.me.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalritia.pbook.R;
import com.jalritia.pbook.customer.RoundImageView;

public class MeFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind, which also marks the binding as already cleared.
   */
  public MeFragment target;

  /**
   * Clickable rows are held here, apart from the fragment fields, because unbind nulls the
   * fragment fields first and still needs these views to remove their listeners.
   */
  public View llInfoView;

  public View llMyHomeworkView;

  public View llBriviVelView;

  public View llCourseVideoView;

  public View llSettingView;

  public View llInviteView;

  @UiThread
  public MeFragment_ViewBinding(final MeFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent or the view has another class; the
    // quoted text names the field in that error.
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", RoundImageView.class);
    target.tvAccount = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tvAccount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_info, "field 'llInfo' and method 'onViewClicked'");
    target.llInfo = Utils.castView(view, R.id.ll_info, "field 'llInfo'", LinearLayout.class);
    llInfoView = view;
    // ButterKnife's debouncing listener ignores further clicks until the main thread has handled
    // the first, so a quick double tap on any row calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View source) {
        target.onViewClicked(source);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_homework, "field 'llMyHomework' and method 'onViewClicked'");
    target.llMyHomework = Utils.castView(view, R.id.ll_my_homework, "field 'llMyHomework'", LinearLayout.class);
    llMyHomeworkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View source) {
        target.onViewClicked(source);
      }
    });
    // The field llBriviVel is bound to ll_course_music; onViewClicked switches on the view id, not
    // on the field name.
    view = Utils.findRequiredView(source, R.id.ll_course_music, "field 'llBriviVel' and method 'onViewClicked'");
    target.llBriviVel = Utils.castView(view, R.id.ll_course_music, "field 'llBriviVel'", LinearLayout.class);
    llBriviVelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View source) {
        target.onViewClicked(source);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_course_video, "field 'llCourseVideo' and method 'onViewClicked'");
    target.llCourseVideo = Utils.castView(view, R.id.ll_course_video, "field 'llCourseVideo'", LinearLayout.class);
    llCourseVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View source) {
        target.onViewClicked(source);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_setting, "field 'llSetting' and method 'onViewClicked'");
    target.llSetting = Utils.castView(view, R.id.ll_setting, "field 'llSetting'", LinearLayout.class);
    llSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View source) {
        target.onViewClicked(source);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_invite, "field 'llInvite' and method 'onViewClicked'");
    target.llInvite = Utils.castView(view, R.id.ll_invite, "field 'llInvite'", LinearLayout.class);
    llInviteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View source) {
        target.onViewClicked(source);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MeFragment target = this.target;
    // Guards against a second unbind, which would otherwise dereference listeners already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the field resets makes any later unbind hit the guard above.
    this.target = null;

    target.iv = null;
    target.tvAccount = null;
    target.llInfo = null;
    target.llMyHomework = null;
    target.llBriviVel = null;
    target.llCourseVideo = null;
    target.llSetting = null;
    target.llInvite = null;

    // Removing each listener drops the anonymous listeners' references to the fragment, so a view
    // kept elsewhere cannot call back into it.
    llInfoView.setOnClickListener(null);
    llInfoView = null;
    llMyHomeworkView.setOnClickListener(null);
    llMyHomeworkView = null;
    llBriviVelView.setOnClickListener(null);
    llBriviVelView = null;
    llCourseVideoView.setOnClickListener(null);
    llCourseVideoView = null;
    llSettingView.setOnClickListener(null);
    llSettingView = null;
    llInviteView.setOnClickListener(null);
    llInviteView = null;
  }
}
