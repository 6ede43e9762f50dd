/*
 * Wires the three views the activity marks with BindView by looking each one up by id in the given
 * root view, which is the window's decor view when only the activity is given. unbind clears those
 * fields and the stored target, and a second call throws IllegalStateException because the target
 * is already null.
 */
package com.jalritia.pbook.activity.courseactivity.campaign.cardcourseset.cardcourseset2.cardcoursesetwheel;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.jalritia.pbook.R;

import binding.ViewFinder;

public class CardCourseSetWheelActivity_ViewBinding implements Unbinder {
  public CardCourseSetWheelActivity target;

  @UiThread
  public CardCourseSetWheelActivity_ViewBinding(CardCourseSetWheelActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CardCourseSetWheelActivity_ViewBinding(CardCourseSetWheelActivity target, View source) {
    this.target = target;

    target.txt1 = ViewFinder.findRequiredViewAsType(source, R.id.txt1, "field 'txt1'", TextView.class);
    target.txt2 = ViewFinder.findRequiredViewAsType(source, R.id.txt2, "field 'txt2'", TextView.class);
    target.dateList = ViewFinder.findRequiredViewAsType(source, R.id.date_picker, "field 'dateList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CardCourseSetWheelActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first is what makes a repeated unbind fail at the check above.
    this.target = null;

    target.txt1 = null;
    target.txt2 = null;
    target.dateList = null;
  }
}
