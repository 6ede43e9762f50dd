/*
 * Claims the gesture from its ancestors in dispatchTouchEvent, before the pager or its children
 * see the event, and gives it back when the finger lifts.
 */
package com.jalritia.pbook.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * A banner pager inside a scrolling page: while a finger is on it, the parents leave the touch to
 * it, so a sideways swipe turns the banner instead of scrolling the page.
 */
public class InsideViewPager extends ViewPager {

    public InsideViewPager(Context context) {
        super(context);
    }

    public InsideViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) {
            // The request travels up through every ViewGroup parent, so an outer scroll view
            // several levels up also stops intercepting.
            getParent().requestDisallowInterceptTouchEvent(true);
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            // Released on up and cancel, so the next gesture outside the pager scrolls the page
            // normally.
            getParent().requestDisallowInterceptTouchEvent(false);
        }
        return super.dispatchTouchEvent(ev);
    }
}
