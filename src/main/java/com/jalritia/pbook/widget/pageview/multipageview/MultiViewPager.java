/*
 * Lets pages draw outside the pager's bounds and keeps two pages built on each side, so
 * neighbouring pages are ready when shown.
 */
package com.jalritia.pbook.widget.pageview.multipageview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/** A pager that shows the neighbouring pages beside the current one (the step cards). */
public class MultiViewPager extends ViewPager {

    public MultiViewPager(Context context) {
        this(context, null);
    }

    public MultiViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClipChildren(false);
        setOffscreenPageLimit(2);
    }
}
