/*
 * Plugs a SwipeMenuListView into PullToRefreshBase and answers its edge checks from the list's
 * scroll range.
 */
package com.jalritia.pbook.widget.pulltorefresh.swipemenulistview;

import android.content.Context;
import android.util.AttributeSet;

import com.jalritia.pbook.widget.PullToRefreshBase;
import com.jalritia.pbook.widget.pulltorefresh.swipemenulistview.wmlv.SwipeMenuListView;

/** A swipe-menu list that reloads when pulled down at its top or up at its end. */
public class PullToRefreshSwipemenulistView extends PullToRefreshBase<SwipeMenuListView> {

    public PullToRefreshSwipemenulistView(Context context) {
        this(context, null);
    }

    public PullToRefreshSwipemenulistView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected SwipeMenuListView createRefreshableView(Context context, AttributeSet attrs) {
        // Made without the layout attributes.
        return new SwipeMenuListView(context);
    }

    @Override
    protected boolean isAtTop() {
        // Being unable to scroll up means the list is at its top; an empty or short list is at
        // both top and bottom.
        return !getRefreshableView().canScrollVertically(-1);
    }

    @Override
    protected boolean isAtBottom() {
        return !getRefreshableView().canScrollVertically(1);
    }
}
