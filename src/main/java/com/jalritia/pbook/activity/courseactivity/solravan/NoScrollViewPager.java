/*
 * Extends ViewPager with two flags: one turns off swipe paging, and the other makes
 * setCurrentItem(int) jump with no scroll animation. Both flags can be changed at runtime through
 * the setters, and touch handling checks them on every event.
 */
package com.jalritia.pbook.activity.courseactivity.solravan;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class NoScrollViewPager extends ViewPager {
    public boolean isNoScroll = false;
    public boolean isNoScrollAni = false;

    public NoScrollViewPager(Context context) {
        super(context);
    }

    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean isNoScrollAni() {
        return isNoScrollAni;
    }

    @Override
    public void scrollTo(int x, int y) {
        super.scrollTo(x, y);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning false both here and in onTouchEvent means the pager neither steals nor
        // consumes the gesture, so children still get touches but swipes never change the page.
        if (isNoScroll) {
            return false;
        } else {
            return super.onInterceptTouchEvent(ev);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (isNoScroll) {
            return false;
        } else {
            return super.onTouchEvent(ev);
        }
    }

    public void setNoScroll(boolean noScroll) {
        isNoScroll = noScroll;
    }
    public void setNoScrollAni(boolean noScroll) {
        isNoScrollAni = noScroll;
    }

    @Override
    public void setCurrentItem(int item) {
        // Only this one-argument overload checks the flag, so a direct call to
        // setCurrentItem(item, true) still animates.
        if(isNoScrollAni) {
            super.setCurrentItem(item, false);
        }else {
            super.setCurrentItem(item);
        }
    }

}
