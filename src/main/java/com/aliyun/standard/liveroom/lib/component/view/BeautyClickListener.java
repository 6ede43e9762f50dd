/*
 * Opens the LiveBeautyView's dialog on click, reaching the view through the runnable that
 * installed this listener.
 */
package com.aliyun.standard.liveroom.lib.component.view;

import android.view.View;

public class BeautyClickListener implements View.OnClickListener {
    public final ShowBeautyRunnable runnable;

    public BeautyClickListener(ShowBeautyRunnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public void onClick(View v) {
        this.runnable.consumer.view.showDialog();
    }
}
