/*
 * Binds MyVideoListActivity's views by id and routes clicks on the back header and the cache
 * toggle to its onViewClicked. The constructor fills the activity's fields from a root view.
 * unbind reverses this: it clears those fields and detaches both click listeners.
 */
package com.jalritia.pbook.activity.myactivity.myvideo;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.jalritia.pbook.R;

import butterknife.internal.DebouncingOnClickListener;
import binding.ViewFinder;

public class MyVideoListActivity_ViewBinding implements Unbinder {

	public MyVideoListActivity target;

	/**
	 * The two clickable views are kept so unbind can detach their listeners.
	 */
	public View headerView;

	public View cacheView;

	@UiThread
	public MyVideoListActivity_ViewBinding(MyVideoListActivity target) {
		// Looks views up under the window's decor view, so the content view must already be set.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public MyVideoListActivity_ViewBinding(MyVideoListActivity target, View source) {
		this.target = target;

		View view;
		view = ViewFinder.findRequiredView(source, R.id.view, "field 'view'");
		target.view = view;
		view = ViewFinder.findRequiredView(source, R.id.header_left, "field 'headerLeft' and method 'onViewClicked'");
		target.headerLeft = ViewFinder.findRequiredViewAsType(view, R.id.header_left, "field 'headerLeft'", LinearLayout.class);
		headerView = view;
		// The debouncing listener drops repeated taps that come in quick succession, so a double
		// tap does not toggle the cached view twice.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View view) {
				target.onViewClicked(view);
			}
		});
		view = ViewFinder.findRequiredView(source, R.id.tv_show_cache, "field 'tvShowCache' and method 'onViewClicked'");
		target.tvShowCache = ViewFinder.findRequiredViewAsType(view, R.id.tv_show_cache, "field 'tvShowCache'", TextView.class);
		cacheView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View view) {
				target.onViewClicked(view);
			}
		});
		// Each required lookup fails when its id is missing or its view has another type, so the
		// layout must contain all five views.
		target.rv = ViewFinder.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
		target.refreshLayout = ViewFinder.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		MyVideoListActivity target = this.target;
		if (target == null) {
			// A second unbind is an error, because target is cleared the first time.
			throw new IllegalStateException("Bindings already cleared.");
		} else {
			this.target = null;

			target.view = null;
			target.headerLeft = null;
			target.tvShowCache = null;
			target.rv = null;
			target.refreshLayout = null;

			headerView.setOnClickListener(null);
			headerView = null;

			cacheView.setOnClickListener(null);
			cacheView = null;

		}
	}
}
