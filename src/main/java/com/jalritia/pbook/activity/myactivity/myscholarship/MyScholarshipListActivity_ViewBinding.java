package com.jalritia.pbook.activity.myactivity.myscholarship;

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

/**
 * Binds the list screen's fields by view id; a view missing from the layout fails at bind time.
 */
public class MyScholarshipListActivity_ViewBinding implements Unbinder {
  public MyScholarshipListActivity target;

  @UiThread
  public MyScholarshipListActivity_ViewBinding(MyScholarshipListActivity target) {
    // Uses the decor view, so this must run after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyScholarshipListActivity_ViewBinding(MyScholarshipListActivity target, View source) {
    this.target = target;

    target.avv = ViewFinder.findRequiredView(source, R.id.avv, "field 'avv'");
    target.leftImg = ViewFinder.findRequiredViewAsType(source, R.id.left_img, "field 'leftImg'", ImageView.class);
    target.shuoming = ViewFinder.findRequiredViewAsType(source, R.id.shuoming, "field 'shuoming'", TextView.class);
    target.headerLeft = ViewFinder.findRequiredViewAsType(source, R.id.header_left, "field 'headerLeft'", LinearLayout.class);
    target.headerText = ViewFinder.findRequiredViewAsType(source, R.id.header_text, "field 'headerText'", TextView.class);
    target.desktopTaskbar = ViewFinder.findRequiredViewAsType(source, R.id.desktop_taskbar, "field 'desktopTaskbar'", RelativeLayout.class);
    target.recyclerView = ViewFinder.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = ViewFinder.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.textTipInfo = ViewFinder.findRequiredViewAsType(source, R.id.text_tip_info, "field 'textTipInfo'", TextView.class);
    target.nonelay = ViewFinder.findRequiredViewAsType(source, R.id.nonelay, "field 'nonelay'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyScholarshipListActivity target = this.target;
    // Unbinding twice throws, because the first call clears the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All bound fields are nulled so the activity no longer holds the views.
    target.avv = null;
    target.leftImg = null;
    target.shuoming = null;
    target.headerLeft = null;
    target.headerText = null;
    target.desktopTaskbar = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.textTipInfo = null;
    target.nonelay = null;
  }
}
