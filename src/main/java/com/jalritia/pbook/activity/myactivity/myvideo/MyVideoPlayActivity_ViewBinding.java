/*
 * Connects MyVideoPlayActivity's view fields to views in its layout and routes the close and cast
 * buttons to onViewClicked. The constructor looks up each required view by id, failing if one is
 * missing or of the wrong type. It keeps the two clickable views so that unbind can detach their
 * listeners. unbind clears every field set here and can run only once; a second call throws
 * IllegalStateException.
 */
package com.jalritia.pbook.activity.myactivity.myvideo;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.jalritia.pbook.R;
import com.jalritia.pbook.activity.myactivity.myvideo.customer.VideoControllerView;

import butterknife.internal.DebouncingOnClickListener;
import binding.ViewFinder;

public class MyVideoPlayActivity_ViewBinding implements Unbinder {
  public MyVideoPlayActivity target;

  public View closeView;

  public View screenView;

  @UiThread
  public MyVideoPlayActivity_ViewBinding(MyVideoPlayActivity target) {
    // Uses the window's decor view as the root, so any view in the activity's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyVideoPlayActivity_ViewBinding(final MyVideoPlayActivity target, View source) {
    this.target = target;

    target.viewHolder = ViewFinder.findRequiredViewAsType(source, R.id.view_holder, "field 'viewHolder'", RelativeLayout.class);
    target.vcv = ViewFinder.findRequiredViewAsType(source, R.id.vcv, "field 'vcv'", VideoControllerView.class);
    View view;
    view = ViewFinder.findRequiredView(source, R.id.video_btn_close, "field 'videoBtnClose' and method 'onViewClicked'");
    target.videoBtnClose = ViewFinder.castView(view, R.id.video_btn_close, "field 'videoBtnClose'", ImageView.class);
    closeView = view;
    // The debouncing listener drops rapid repeat clicks and forwards the clicked view to
    // onViewClicked, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.img1 = ViewFinder.findRequiredViewAsType(source, R.id.img1, "field 'img1'", ImageView.class);
    target.txt1 = ViewFinder.findRequiredViewAsType(source, R.id.txt1, "field 'txt1'", TextView.class);
    target.lay1 = ViewFinder.findRequiredViewAsType(source, R.id.lay1, "field 'lay1'", RelativeLayout.class);
    view = ViewFinder.findRequiredView(source, R.id.iv_screen, "field 'ivScreen' and method 'onViewClicked'");
    target.ivScreen = ViewFinder.castView(view, R.id.iv_screen, "field 'ivScreen'", ImageView.class);
    screenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.videoTxtTitle = ViewFinder.findRequiredViewAsType(source, R.id.video_txt_title, "field 'videoTxtTitle'", TextView.class);
    target.videoLayTitle = ViewFinder.findRequiredViewAsType(source, R.id.video_lay_title, "field 'videoLayTitle'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyVideoPlayActivity target = this.target;
    // target doubles as the bound flag: null means the bindings are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewHolder = null;
    target.vcv = null;
    target.videoBtnClose = null;
    target.img1 = null;
    target.txt1 = null;
    target.lay1 = null;
    target.ivScreen = null;
    target.videoTxtTitle = null;
    target.videoLayTitle = null;

    // Listeners are removed from the kept views so these views stop referring to the activity
    // through the click callbacks.
    closeView.setOnClickListener(null);
    closeView = null;
    screenView.setOnClickListener(null);
    screenView = null;
  }
}
