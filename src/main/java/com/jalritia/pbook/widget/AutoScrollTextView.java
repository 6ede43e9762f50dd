/*
 * While the text overflows, draws it with the view's own paint, moving it a fixed step per frame
 * and redrawing continuously until stopScroll; short text falls back to normal TextView drawing.
 */
package com.jalritia.pbook.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.WindowManager;
import android.widget.TextView;

/**
 * A one-line title that scrolls from right to left in a loop when it is wider than the screen.
 * initScroll measures it against the window; startScroll / stopScroll run and stop it.
 */
public class AutoScrollTextView extends TextView {

    private static final float STEP_PX = 1.5f;

    private float textWidth;
    private float viewWidth;
    private float offset;
    private boolean scrolling;

    public AutoScrollTextView(Context context) {
        super(context);
    }

    public AutoScrollTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void initScroll(WindowManager windowManager) {
        Paint paint = getPaint();
        // Measured only here, so after setText initScroll must run again, or the old width decides
        // whether and how far the text scrolls.
        textWidth = paint.measureText(getText().toString());
        DisplayMetrics dm = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(dm);
        // Before layout getWidth() is 0, so the screen width is used instead.
        viewWidth = getWidth() > 0 ? getWidth() : dm.widthPixels;
        offset = 0;
    }

    public void startScroll() {
        scrolling = true;
        invalidate();
    }

    public void stopScroll() {
        scrolling = false;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (textWidth <= viewWidth || textWidth == 0) {
            super.onDraw(canvas);
            return;
        }
        Paint paint = getPaint();
        paint.setColor(getCurrentTextColor());
        float y = getTextSize() + getPaddingTop();
        // x starts at viewWidth, just past the right edge, and moves left by offset.
        canvas.drawText(getText().toString(), viewWidth - offset, y, paint);
        if (scrolling) {
            offset += STEP_PX;
            // Wraps once the text has fully left the left edge: with viewWidth 1080 and textWidth
            // 1500, offset passes 2580 after 1721 steps of 1.5 and the text restarts from the
            // right.
            if (offset > viewWidth + textWidth) {
                offset = 0;
            }
            // Asking for another draw from inside onDraw keeps the animation running frame after
            // frame while scrolling is true.
            invalidate();
        }
    }
}
