/*
 * Takes a visibility flag and wraps it in a ShowBeautyRunnable that sets up the view, either
 * posting it to the container or running it on the spot.
 */
package com.aliyun.standard.liveroom.lib.component.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import dialog.ViewHelper;

import callback.AreaDialogs;

public class BeautyVisibilityConsumer implements AreaDialogs<Boolean> {
    public final LiveBeautyView view;
    public final Context context;
    public final ViewGroup container;

    public BeautyVisibilityConsumer(LiveBeautyView view, Context context, ViewGroup container) {
        this.view = view;
        this.context = context;
        this.container = container;
    }

    @Override
    public void accept(Boolean visible) {
        // Each call builds a fresh runnable that carries this consumer, so the runnable reaches
        // the view, context and container through it.
        Runnable runnable = new ShowBeautyRunnable(this, visible);
        // Parent already laid out: hand the work to the container, otherwise run it right away
        if (container.getParent() instanceof View && ((View) container.getParent()).getWidth() != 0) {
            ViewHelper.post(this.container, runnable);
        } else {
            runnable.run();
        }
    }
}
