/*
 * Binds CardCourseSetActivity's three view fields by id and clears them again. The one-argument
 * constructor looks the views up under the activity window's decor view, and the two-argument one
 * searches the given view. Each lookup fails if the id is missing or the view has another type.
 * unbind nulls the fields and throws if it is called a second time.
 */
package com.jalritia.pbook.activity.courseactivity.campaign.cardcourseset.cardcourseset3;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalritia.pbook.R;

public class CardCourseSetActivity_ViewBinding implements Unbinder {
  public CardCourseSetActivity target;

  @UiThread
  public CardCourseSetActivity_ViewBinding(CardCourseSetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CardCourseSetActivity_ViewBinding(CardCourseSetActivity target, View source) {
    this.target = target;

    target.txt1 = Utils.findRequiredViewAsType(source, R.id.txt1, "field 'txt1'", TextView.class);
    target.txt2 = Utils.findRequiredViewAsType(source, R.id.txt2, "field 'txt2'", TextView.class);
    target.dateList = Utils.findRequiredViewAsType(source, R.id.date_picker, "field 'dateList'", androidx.recyclerview.widget.RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CardCourseSetActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txt1 = null;
    target.txt2 = null;
    target.dateList = null;
  }
}
