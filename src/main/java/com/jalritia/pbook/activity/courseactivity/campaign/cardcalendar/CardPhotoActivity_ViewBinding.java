/*
 * Connects CardPhotoActivity to its views. The constructors find the pager and the page-count
 * label in the given root view, which defaults to the window's decor view, and assign them to the
 * activity's fields. unbind clears those fields and may run only once: a second call throws
 * IllegalStateException because target is already null.
 */
package com.jalritia.pbook.activity.courseactivity.campaign.cardcalendar;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.jalritia.pbook.R;
import com.jalritia.pbook.activity.courseactivity.solravan.NoScrollViewPager;

import binding.ViewFinder;

public class CardPhotoActivity_ViewBinding implements Unbinder {
	public CardPhotoActivity target;

	@UiThread
	public CardPhotoActivity_ViewBinding(CardPhotoActivity target) {
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public CardPhotoActivity_ViewBinding(CardPhotoActivity target, View source) {
		this.target = target;

		target.pager = ViewFinder.findRequiredViewAsType(source, R.id.pager, "field 'pager'", NoScrollViewPager.class);
		target.txt1 = ViewFinder.findRequiredViewAsType(source, R.id.txt1, "field 'txt1'", TextView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		CardPhotoActivity target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.pager = null;
		target.txt1 = null;
	}
}
