/*
 * Keeps the standard vertical LinearLayoutManager and replaces only smooth scrolling, using a
 * scroller with a fixed, slow speed; jumps without animation are unchanged.
 */
package com.jalritia.pbook.activity.courseactivity.tflow.flow.customer;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Vertical list whose smoothScrollToPosition glides slowly (0.3 ms a pixel), for a chat that
 * grows one message at a time.
 */
public class SmoothScrollLayoutManager extends LinearLayoutManager {

    public SmoothScrollLayoutManager(Context context) {
        super(context);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        LinearSmoothScroller scroller = new LinearSmoothScroller(recyclerView.getContext()) {
            @Override
            protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                // Milliseconds per pixel, the same on every screen density: a 1000 px scroll takes
                // about 300 ms.
                return 0.3f;
            }
        };
        // The scroller ends with the target position in view.
        scroller.setTargetPosition(position);
        startSmoothScroll(scroller);
    }
}
