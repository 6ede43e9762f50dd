/*
 * Animates the SeekBar thumb through drawables named cstmm1 to cstmm10, one every 100 ms. A
 * Handler message 100 re-posts itself from advanceFrame while animating is true. stopAnimation
 * shows cstmm0 as the still image. Frames are resolved by name at run time, so those drawables
 * must exist.
 */
package com.jalritia.pbook.activity.home;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.widget.SeekBar;

public class GifSeekBar extends SeekBar {
    public Context context;
    public boolean animating = false;
    /** 当前索引 */
    public int frameIndex;
    /**
     * True once the first frame has run; it stops startAnimation from queuing a second loop.
     */
    public boolean tickScheduled = false;

    public Handler frameHandler = new Handler() {
        @Override
        public void handleMessage(Message message) {
            if (message.what == 100) {
                // 每隔0.1s切换一张图片
                advanceFrame();
            }
        }
    };

    public GifSeekBar(Context context) {
        super(context);
        this.context = context;
    }

    public GifSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    /**
     * 根据名称获取资源Id
     */
    public int getDrawableId(String drawableName) {
        return getResources().getIdentifier(drawableName, "drawable", context.getPackageName());
    }

    /**
     * 播放一帧，预设Drawable资源命名规则：
     * cstmm后接顺序编号
     * {@code cstmm0, cstmm1, cstmm2 ... }
     */
    public final void advanceFrame() {
        // With animating false, no frame is drawn and no message is posted, which ends the loop.
        if (animating) {
            tickScheduled = true;
            // Sequence after start: 2 … 10, then 11 wraps to 1; frame 0 is reserved for the still
            // image.
            frameIndex++;
            //共11帧
            if (frameIndex >= 11) {
                // 帧位置归1
                frameIndex = 1;
            }

            setThumb(context.getResources().getDrawable(getDrawableId("cstmm" + frameIndex)));
            // The re-post drives the next frame 100 ms later.
            frameHandler.sendEmptyMessageDelayed(100, 100);
        }
    }

    /**
     * 停止波形动画，恢复为播完后的静止图片
     */
    public void stopAnimation() {
        // The flags are cleared first, so a tick still in the queue would return without posting,
        // even before removeMessages runs.
        animating = false;
        tickScheduled = false;
        setThumb(context.getResources().getDrawable(getDrawableId("cstmm0")));
        frameHandler.removeMessages(100);
    }

    /**
     * 开始波形动画
     */
    public void startAnimation() {
        // Ignored while a loop is already ticking.
        if (!tickScheduled) {
            animating = true;
            frameIndex = 1;
            frameHandler.sendEmptyMessageDelayed(100, 100);
        }
    }
}
