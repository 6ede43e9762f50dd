/*
 * Looks up each view that MyScholarshipActivity binds, by its id, and stores it in the matching
 * public field; unbind clears those fields again. The one-argument constructor searches the
 * activity window's decor view, and a second unbind on the same instance throws because target is
 * already null.
 */
package com.jalritia.pbook.activity.myactivity.myscholarship;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.jalritia.pbook.R;

import binding.ViewFinder;

public class MyScholarshipActivity_ViewBinding implements Unbinder {
  public MyScholarshipActivity target;

  @UiThread
  public MyScholarshipActivity_ViewBinding(MyScholarshipActivity target) {
    // Delegates with the window's decor view as the root to search, so the activity's content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyScholarshipActivity_ViewBinding(MyScholarshipActivity target, View source) {
    this.target = target;

    target.avv = ViewFinder.findRequiredView(source, R.id.avv, "field 'avv'");
    target.txt8 = ViewFinder.findRequiredViewAsType(source, R.id.txt8, "field 'txt8'", TextView.class);
    target.tvPrincipalCost = ViewFinder.findRequiredViewAsType(source, R.id.tv_principal_cost, "field 'tvPrincipalCost'", TextView.class);
    target.t7 = ViewFinder.findRequiredViewAsType(source, R.id.t7, "field 't7'", TextView.class);
    target.t1 = ViewFinder.findRequiredViewAsType(source, R.id.t1, "field 't1'", TextView.class);
    target.t4 = ViewFinder.findRequiredViewAsType(source, R.id.t4, "field 't4'", TextView.class);
    target.header_text = ViewFinder.findRequiredViewAsType(source, R.id.header_text, "field 'header_text'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyScholarshipActivity target = this.target;
    // target doubles as the bound flag. It is cleared first, so a second call fails here instead
    // of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.avv = null;
    target.txt8 = null;
    target.tvPrincipalCost = null;
    target.t7 = null;
    target.t1 = null;
    target.t4 = null;
    target.header_text = null;
  }
}
