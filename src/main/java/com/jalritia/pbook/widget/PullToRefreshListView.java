/*
 * Wraps a ListView built in code in SwipeRefreshLayout, which draws the spinner and reports the
 * pull to its own listener; callers reach the list through the public field.
 */
package com.jalritia.pbook.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/** A list that reloads when pulled down: the list itself is refreshableView. */
public class PullToRefreshListView extends SwipeRefreshLayout {

    public final ListView refreshableView;

    public PullToRefreshListView(Context context) {
        this(context, null);
    }

    public PullToRefreshListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        refreshableView = new ListView(context);
        addView(refreshableView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }
}
