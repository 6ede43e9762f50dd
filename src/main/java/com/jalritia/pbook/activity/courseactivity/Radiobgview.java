/*
 * Pulses a translucent deep-blue background behind a point-read cell while its audio plays. start
 * queues message 100, each toggleAlpha redraws the background and queues itself again after
 * frameDelay ms, and stop clears the background and any pending message.
 */
package com.jalritia.pbook.activity.courseactivity;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.jalritia.pbook.R;

import logging.ErrorLogger;

/**
 * 点读页面正在播放的进度背景
 */
public class Radiobgview extends ImageView {
    public boolean animating = false;
    /**
     * Becomes true on the first tick and keeps start from queuing a second chain while a pulse is
     * running.
     */
    public boolean showing = false;
    public int frameDelay = 250;
    public int alpha;
    public Context context;

    public Radiobgview(Context context) {
        super(context);
        this.context = context;
    }

    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 100) {
                toggleAlpha();
            }
        }
    };

    public final void toggleAlpha() {
        if (animating) {
            showing = true;
            // start seeds 50 and the first tick flips it, so the visible alpha runs 25, 50, 25 and
            // so on, changing every 250 ms.
            alpha = alpha == 50 ? 25 : 50;
            setBackgroundColor(context.getResources().getColor(R.color.step_model_deepblue));
            getBackground().setAlpha(alpha);
            handler.sendEmptyMessageDelayed(100, frameDelay);
        }
    }

    public void start() {
        if (!showing) {
            animating = true;
            alpha = 50;
            handler.sendEmptyMessageDelayed(100, frameDelay);
        }
    }

    public void stop() {
        try {
            // animating is cleared first so that a tick already queued does nothing, even if the
            // lines after it throw.
            animating = false;
            showing = false;
            getBackground().setAlpha(0);
            handler.removeMessages(100);
        } catch (Exception e) {
            ErrorLogger.logException(e);
        }
    }


    public Radiobgview(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

}
