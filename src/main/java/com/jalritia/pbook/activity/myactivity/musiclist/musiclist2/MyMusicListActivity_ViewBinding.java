/*
 * Fills the activity's view fields: ButterKnife.bind in the activity creates this class by name,
 * and each field is looked up by id under a source view, cast to its type and given a description
 * naming the field. The one-argument constructor uses the window's decor view as source, so the
 * content view must be set first. unbind clears the target reference before nulling the fields, so
 * a second call throws IllegalStateException.
 */
package com.jalritia.pbook.activity.myactivity.musiclist.musiclist2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.jalritia.pbook.R;

import binding.ViewFinder;

public class MyMusicListActivity_ViewBinding implements Unbinder {
  public MyMusicListActivity target;

  @UiThread
  public MyMusicListActivity_ViewBinding(MyMusicListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyMusicListActivity_ViewBinding(MyMusicListActivity target, View source) {
    this.target = target;

    // Each lookup uses the id the activity names in its @BindView annotation for that field.
    target.leftImg = ViewFinder.findRequiredViewAsType(source, R.id.left_img, "field 'leftImg'", ImageView.class);
    target.headerLeft = ViewFinder.findRequiredViewAsType(source, R.id.header_left, "field 'headerLeft'", LinearLayout.class);
    target.headerText = ViewFinder.findRequiredViewAsType(source, R.id.header_text, "field 'headerText'", TextView.class);
    target.tvShowCache = ViewFinder.findRequiredViewAsType(source, R.id.tv_show_cache, "field 'tvShowCache'", TextView.class);
    target.desktopTaskbar = ViewFinder.findRequiredViewAsType(source, R.id.desktop_taskbar, "field 'desktopTaskbar'", RelativeLayout.class);
    target.recyclerView = ViewFinder.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = ViewFinder.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyMusicListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftImg = null;
    target.headerLeft = null;
    target.headerText = null;
    target.tvShowCache = null;
    target.desktopTaskbar = null;
    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
