/*
 * Sets up LiveBeautyView for a visibility flag: when the flag is true and
 * BeautyStrategy.INSTANCE.a() is false, it selects and resizes the view, inflates a layout into
 * the container and installs a click listener.
 */
package com.aliyun.standard.liveroom.lib.component.view;

import android.view.View;
import android.view.ViewGroup;

import com.aliyun.roompaas.beauty_base.BeautyStrategy;
import com.aliyun.roompaas.uibase.util.AppUtil;
import com.aliyun.standard.liveroom.lib.b_2;

public class ShowBeautyRunnable implements Runnable {
    public final BeautyVisibilityConsumer consumer;
    public final Boolean visible;

    public ShowBeautyRunnable(BeautyVisibilityConsumer consumer, Boolean visible) {
        this.consumer = consumer;
        this.visible = visible;
    }

    @Override
    public void run() {
        // visible is unboxed here, so it must not be null, and a false flag leaves the view
        // untouched.
        if (visible && !BeautyStrategy.INSTANCE.a()) {
            consumer.view.setSelected(true);
            ViewGroup.LayoutParams params = consumer.view.getLayoutParams();
            if (params != null) {
                // Width and height get the same value, which makes the view square.
                params.height = params.width = AppUtil.n(b_2.f_2.Z2);
                if (params instanceof ViewGroup.MarginLayoutParams) {
                    ((ViewGroup.MarginLayoutParams) params).leftMargin = AppUtil.n(b_2.f_2.a3);
                }
                consumer.view.setLayoutParams(params);
                consumer.view.requestLayout();
                consumer.view.setVisibility(View.VISIBLE);
            }
            // This runs even when the layout params are null, so the content and listener are
            // still added without resizing the view.
            View.inflate(consumer.context, b_2.k_2.b0, consumer.container);
            consumer.view.setOnClickListener(new BeautyClickListener(this));
        }
    }
}
