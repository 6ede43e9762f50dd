/*
 * Draws a thick line from the left padding to a head position, the percentage text just after it,
 * and a thinner line for the rest. setMax and setProgress clamp their input and invalidate, so the
 * next onDraw reflects them.
 */
package com.jalritia.pbook.controller.versionupdatedownload;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/** The download bar of the update dialog: a filled bar with the percentage at its head. */
public class NumberProgressBar extends View {

    private final Paint reached = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint unreached = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int progress;
    private int max = 100;

    public NumberProgressBar(Context context) {
        this(context, null);
    }

    public NumberProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float d = getResources().getDisplayMetrics().density;
        reached.setColor(Color.parseColor("#FF8A00"));
        reached.setStrokeWidth(3 * d);
        unreached.setColor(Color.LTGRAY);
        unreached.setStrokeWidth(2 * d);
        text.setColor(Color.parseColor("#FF8A00"));
        text.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setMax(int max) {
        // Max is at least 1 so the divisions in onDraw never divide by zero.
        this.max = Math.max(1, max);
        invalidate();
    }

    public void setProgress(int progress) {
        this.progress = Math.max(0, Math.min(max, progress));
        invalidate();
    }

    public int getProgress() {
        return progress;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Height asks for one and a half text sizes plus vertical padding; width takes whatever
        // the parent offers.
        int h = (int) (text.getTextSize() * 1.5f) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Integer percent, truncated: progress 37 of max 200 gives 3700 / 200 = 18, so "18%".
        String label = progress * 100 / max + "%";
        float labelWidth = text.measureText(label);
        float gap = 4 * getResources().getDisplayMetrics().density;
        // The bar's travel excludes the label and a gap on each side of it, so at 100% the label
        // still fits before the right padding.
        float width = getWidth() - getPaddingLeft() - getPaddingRight() - labelWidth - gap * 2;
        float y = getHeight() / 2f;
        float head = getPaddingLeft() + width * progress / max;
        canvas.drawLine(getPaddingLeft(), y, head, y, reached);
        // Subtracting half of ascent plus descent (ascent is negative) centres the text vertically
        // on the bar's line.
        canvas.drawText(label, head + gap, y - (text.ascent() + text.descent()) / 2, text);
        canvas.drawLine(head + labelWidth + gap * 2, y, getWidth() - getPaddingRight(), y, unreached);
    }
}
