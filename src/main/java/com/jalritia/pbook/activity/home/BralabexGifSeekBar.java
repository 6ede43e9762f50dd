/*
 * SeekBar whose thumb is animated frame by frame. startAnimation posts message 100 to
 * frameHandler; each delivery runs advanceFrame, which swaps the thumb for the next numbered
 * drawable and posts message 100 again after 100 ms. stopAnimation drops queued messages and
 * restores a still "drag" thumb. Frames are looked up by name at run time, so drawables lmseek1 to
 * lmseek10 must exist.
 */
package com.jalritia.pbook.activity.home;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.widget.SeekBar;

import app.helper.AppUtils;

import logging.ErrorLogger;

public class BralabexGifSeekBar extends SeekBar {
    public Context context;
    public boolean animating = false;
    // 当前索引
    public int frameIndex;
    /**
     * Becomes true once the first frame has run, so later startAnimation calls don't start a
     * second timer loop beside the running one.
     */
    public boolean tickScheduled = false;

    /**
     * Created without a Looper argument, so messages run on the thread that constructed the view.
     * Message 100 is the only one handled.
     */
    public Handler frameHandler = new Handler() {
        @Override
        public void handleMessage(Message message) {
            if (message.what == 100) {
                advanceFrame();
            }
        }
    };

    public BralabexGifSeekBar(Context context) {
        super(context);
        this.context = context;
    }

    public BralabexGifSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    /**
     * 根据名称获取资源Id
     */
    public int getDrawableId(String drawableName) {
        // Returns 0 when no drawable has that name.
        return getResources().getIdentifier(drawableName, "drawable", context.getPackageName());
    }

    /**
     * 播放一帧，预设Drawable资源命名规则：
     * lmseek后接顺序编号
     * {@code lmseek0, lmseek1, lmseek2 ... }
     */
    public final void advanceFrame() {
        try {
            if (context == null) {
                frameHandler.removeMessages(100);
                AppUtils.logGxt("UI线程关闭");
                return;
            }
            // When animating is false the chain ends here, because no new message is posted.
            if (animating) {
                tickScheduled = true;
                // After start the index runs 2, 3 … 10, then 11 wraps to 1, so frame 0 is never
                // shown by this loop.
                frameIndex++;
                //共11帧
                if (frameIndex >= 11) {
                    //帧位置归1
                    frameIndex = 1;
                }

                setThumb(context.getResources().getDrawable(getDrawableId("lmseek" + frameIndex)));
                setThumbOffset(0);
                // This re-post is what keeps the loop going; skipping it stops the animation.
                frameHandler.sendEmptyMessageDelayed(100, 100);
            }

        } catch (Exception e) {
            // A failure, for example a missing frame drawable, is logged. The re-post is then
            // skipped, so the loop stops.
            ErrorLogger.logException(e);
        }

    }

    /**
     * 停止波形动画，恢复为播完后的静止图片
     */
    public void stopAnimation() {
        // Drops the queued tick. A tick that still runs sees animating false and does not post
        // again.
        frameHandler.removeMessages(100);
        animating = false;
        tickScheduled = false;
        setThumb(context.getResources().getDrawable(getDrawableId("drag")));
        setThumbOffset(0);
    }

    /**
     * 开始波形动画
     */
    public void startAnimation() {
        // Does nothing while a loop is already ticking. frameIndex starts at 1 and the first
        // advance shows frame 2.
        if (!tickScheduled) {
            animating = true;
            frameIndex = 1;
            frameHandler.sendEmptyMessageDelayed(100, 100);
        }
    }
}
