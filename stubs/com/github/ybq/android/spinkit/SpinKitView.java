// Stand-in for Android-SpinKit's SpinKitView: a ProgressBar whose indeterminate drawable is the three-bounce spinner
// (three dots growing and shrinking one after another), the only style the tree uses.
package com.github.ybq.android.spinkit;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;
import android.widget.ProgressBar;

public class SpinKitView extends ProgressBar {

    public SpinKitView(Context context) {
        this(context, null);
    }

    public SpinKitView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SpinKitView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public SpinKitView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        int size = (int) (48 * context.getResources().getDisplayMetrics().density);
        // Style and colour attributes are ignored, so every instance draws a white three-bounce
        // spinner 48dp wide. Android-SpinKit instead reads SpinKit_Style and SpinKit_Color from
        // the attributes.
        ThreeBounce spinner = new ThreeBounce(0xFFFFFFFF, size);
        setIndeterminateDrawable(spinner);
        setIndeterminate(true);
    }

    @Override
    protected void onVisibilityChanged(android.view.View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        Drawable d = getIndeterminateDrawable();
        if (d instanceof Animatable) {
            if (isShown()) {
                ((Animatable) d).start();
            } else {
                ((Animatable) d).stop();
            }
        }
    }

    private static final class ThreeBounce extends Drawable implements Animatable {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final int size;
        private final ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        private float phase;

        ThreeBounce(int color, int size) {
            this.size = size;
            paint.setColor(color);
            animator.setDuration(1400);
            animator.setRepeatCount(ValueAnimator.INFINITE);
            animator.setInterpolator(new LinearInterpolator());
            animator.addUpdateListener(a -> {
                phase = (float) a.getAnimatedValue();
                invalidateSelf();
            });
        }

        @Override
        public void draw(Canvas canvas) {
            Rect b = getBounds();
            float radius = Math.min(b.width() / 6f, b.height() / 2f);
            for (int i = 0; i < 3; i++) {
                // each dot grows to full size and back within the first 80% of its cycle, 0.16 of a cycle after the one before
                float t = ((phase - i * 0.16f) % 1f + 1f) % 1f;
                float s = t < 0.8f ? (float) Math.sin(Math.PI * t / 0.8f) : 0f;
                canvas.drawCircle(b.left + radius * (1 + 2 * i), b.exactCenterY(), radius * s, paint);
            }
        }

        @Override
        public int getIntrinsicWidth() {
            return size;
        }

        @Override
        public int getIntrinsicHeight() {
            return size / 3;
        }

        @Override
        public void setAlpha(int alpha) {
            paint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            paint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }

        @Override
        public void start() {
            if (!animator.isStarted()) {
                animator.start();
            }
        }

        @Override
        public void stop() {
            animator.cancel();
        }

        @Override
        public boolean isRunning() {
            return animator.isRunning();
        }
    }
}
