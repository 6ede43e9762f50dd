/*
 * Draws a grey full ring as the track and an arc over it whose sweep follows the clamped progress.
 */
package com.jalritia.pbook.customer;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/** A ring that fills clockwise from the top as progress goes from 0 to 100. */
public class CircularProgressView extends View {

    private final Paint track = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint bar = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private int progress;

    public CircularProgressView(Context context) {
        this(context, null);
    }

    public CircularProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float stroke = 4 * getResources().getDisplayMetrics().density;
        track.setStyle(Paint.Style.STROKE);
        track.setStrokeWidth(stroke);
        track.setColor(Color.LTGRAY);
        bar.setStyle(Paint.Style.STROKE);
        bar.setStrokeWidth(stroke);
        bar.setStrokeCap(Paint.Cap.ROUND);
        bar.setColor(Color.parseColor("#FF8A00"));
    }

    /** 0 to 100. */
    public void setProgress(int progress) {
        // Values outside 0..100 are clamped, so callers can pass raw computed percentages.
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float half = bar.getStrokeWidth() / 2;
        // Insetting the bounds by half the stroke keeps the stroke inside the view; a non-square
        // view gives an ellipse.
        oval.set(half, half, getWidth() - half, getHeight() - half);
        canvas.drawOval(oval, track);
        // Start angle -90 is the top; the sweep is 360 × progress / 100, so 25 gives a 90°
        // quarter.
        canvas.drawArc(oval, -90, 360f * progress / 100, false, bar);
    }
}
