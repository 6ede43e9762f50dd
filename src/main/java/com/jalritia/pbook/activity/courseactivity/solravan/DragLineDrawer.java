/*
 * A passive overlay: the drag code hands it a DragPosPair through setPair. onDraw maps the pair's
 * screen points into this view and draws one line, coloured by pinned.
 */
package com.jalritia.pbook.activity.courseactivity.solravan;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import app.solravan.DragPosPair;

/**
 * Draws the line of a row's drag, from where it started to the finger, or to the prompt once the
 * match is pinned (then with the option's text at its end).
 */
public class DragLineDrawer extends View {
    public DragPosPair pair;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public DragLineDrawer(Context context) {
        this(context, null);
    }

    public DragLineDrawer(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Sizes are in raw pixels: a 6 px line with round ends and 36 px text.
        paint.setStrokeWidth(6);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setTextSize(36);
    }

    public void setPair(DragPosPair pair) {
        this.pair = pair;
        // invalidate schedules onDraw, so each new pair redraws the line.
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (pair == null || pair.startPos == null || pair.endPos == null) {
            return;
        }
        // The positions are on the screen; the canvas starts at this view's corner.
        int[] loc = new int[2];
        getLocationOnScreen(loc);
        // Green once pinned, orange while the finger still drags.
        paint.setColor(pair.pinned ? Color.rgb(76, 175, 80) : Color.rgb(255, 152, 0));
        // For example, an end at (500, 300) on a view placed at (0, 80) draws at (500, 220).
        float endX = pair.endPos.x - loc[0];
        float endY = pair.endPos.y - loc[1];
        canvas.drawLine(pair.startPos.x - loc[0], pair.startPos.y - loc[1], endX, endY, paint);
        if (pair.pinned && pair.text != null) {
            // The text starts at the line's end with its baseline there, in the line's colour.
            canvas.drawText(pair.text, endX, endY, paint);
        }
    }
}
