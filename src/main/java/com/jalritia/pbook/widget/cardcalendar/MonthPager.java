/*
 * A ViewPager that leaves position arithmetic to its callers. selectOtherMonth moves relative to
 * the current page, and setViewHeight resizes the pager through its layout params.
 * setOnPageSelectListener forwards all three page callbacks to one PageSelectListener.
 */
package com.jalritia.pbook.widget.cardcalendar;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * The endless month (or week) pager of the check-in calendar. Pages are numbered around
 * centerIndex, the position that shows the seed month; the calendar adapter moves it along when it
 * re-seeds.
 */
public class MonthPager extends ViewPager {

    /**
     * Static, so every pager shares it; starting at 1000 leaves that many pages to swipe back
     * through.
     */
    public static int centerIndex = 1000;

    public MonthPager(Context context) {
        super(context);
    }

    public MonthPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Turns the pager by offset pages (-1 the month before, 1 the month after). */
    public void selectOtherMonth(int offset) {
        setCurrentItem(getCurrentItem() + offset);
    }

    public void setViewHeight(int height) {
        android.view.ViewGroup.LayoutParams params = getLayoutParams();
        // When no layout params exist yet, the call does nothing.
        if (params != null) {
            params.height = height;
            setLayoutParams(params);
        }
    }

    public void setOnPageSelectListener(final PageSelectListener listener) {
        // Adds rather than replaces: each call adds another forwarding listener.
        addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                listener.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                listener.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                listener.onPageScrollStateChanged(state);
            }
        });
    }

    public interface PageSelectListener {
        void onPageSelected(int position);

        void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

        void onPageScrollStateChanged(int state);
    }
}
