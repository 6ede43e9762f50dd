/*
 * Connects RmdCourseDialogActivity's fields to views in a view tree and sends clicks on img, img2
 * and img3 to its onViewClicked, which tells them apart by view id. Those three views are also
 * stored here, so unbind can remove their listeners after clearing the activity's fields.
 */
package com.jalritia.pbook.activity.courseactivity.recommendedcourse.rmdshare;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.jalritia.pbook.R;

import binding.ViewClickListener;
import binding.ViewFinder;

public class RmdCourseDialogActivity_ViewBinding implements Unbinder {
  public RmdCourseDialogActivity target;

  /**
   * Kept only so unbind can detach the click listener; the same goes for img2View and img3View.
   */
  public View imgView;

  public View img2View;

  public View img3View;

  /**
   * Looks views up in the window's decor view, so the activity's layout must already be set.
   */
  @UiThread
  public RmdCourseDialogActivity_ViewBinding(RmdCourseDialogActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final so the anonymous listeners can call onViewClicked on it.
   */
  @UiThread
  public RmdCourseDialogActivity_ViewBinding(final RmdCourseDialogActivity target,
      View source) {
    this.target = target;

    View view;
    // Clickable views are found and cast in two steps because the same View object also receives
    // the listener and is kept in a field.
    view = ViewFinder.findRequiredView(source, R.id.img, "field 'img' and method 'onViewClicked'");
    target.img = ViewFinder.castView(view, R.id.img, "field 'img'", ImageView.class);
    imgView = view;
    // Every listener passes the clicked view on unchanged, leaving onViewClicked to pick the
    // action by id.
    view.setOnClickListener(new ViewClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.txt1 = ViewFinder.findRequiredViewAsType(source, R.id.txt1, "field 'txt1'", TextView.class);
    target.txt2 = ViewFinder.findRequiredViewAsType(source, R.id.txt2, "field 'txt2'", TextView.class);
    target.txt3 = ViewFinder.findRequiredViewAsType(source, R.id.txt3, "field 'txt3'", TextView.class);
    target.txt4 = ViewFinder.findRequiredViewAsType(source, R.id.txt4, "field 'txt4'", TextView.class);
    target.txt5 = ViewFinder.findRequiredViewAsType(source, R.id.txt5, "field 'txt5'", TextView.class);
    target.txt7 = ViewFinder.findRequiredViewAsType(source, R.id.txt7, "field 'txt7'", TextView.class);
    target.txt9 = ViewFinder.findRequiredViewAsType(source, R.id.txt9, "field 'txt9'", TextView.class);
    target.lay = ViewFinder.findRequiredViewAsType(source, R.id.lay, "field 'lay'", RelativeLayout.class);
    view = ViewFinder.findRequiredView(source, R.id.img2, "field 'img2' and method 'onViewClicked'");
    target.img2 = ViewFinder.castView(view, R.id.img2, "field 'img2'", ImageView.class);
    img2View = view;
    view.setOnClickListener(new ViewClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.img3, "field 'img3' and method 'onViewClicked'");
    target.img3 = ViewFinder.castView(view, R.id.img3, "field 'img3'", ImageView.class);
    img3View = view;
    view.setOnClickListener(new ViewClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  /**
   * Clears target first so a second call throws, then the fields, then detaches the listeners so
   * the views no longer refer back to the activity.
   */
  @CallSuper
  @Override
  public void unbind() {
    RmdCourseDialogActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.txt1 = null;
    target.txt2 = null;
    target.txt3 = null;
    target.txt4 = null;
    target.txt5 = null;
    target.txt7 = null;
    target.txt9 = null;
    target.lay = null;
    target.img2 = null;
    target.img3 = null;

    // The stored view references are used here because the activity's img fields have just been
    // set to null.
    imgView.setOnClickListener(null);
    imgView = null;
    img2View.setOnClickListener(null);
    img2View = null;
    img3View.setOnClickListener(null);
    img3View = null;
  }
}
