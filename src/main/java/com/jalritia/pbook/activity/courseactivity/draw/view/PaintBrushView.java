/*
 * Records finger strokes as Paths and redraws all of them in each onDraw with a red, round-capped
 * stroke paint. onTouchEvent starts a path on down, extends the newest path on move and calls the
 * listener on up. clear empties the list and invalidates, and isEmpty tells a caller whether
 * anything has been drawn.
 */
package com.jalritia.pbook.activity.courseactivity.draw.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A canvas the learner writes on with a finger: every stroke is kept as a path and drawn with a
 * round brush; clear() wipes them all.
 */
public class PaintBrushView extends View {

    /**
     * Grows with every touch-down until clear runs; each onDraw repaints every stored path.
     */
    public final List<Path> strokes = new ArrayList<>();
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public Runnable onStroke;

    public PaintBrushView(Context context) {
        this(context, null);
    }

    public PaintBrushView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.RED);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        // A width of 12 dp converted to pixels: on a screen with density 3 this is 36 px.
        paint.setStrokeWidth(12 * getResources().getDisplayMetrics().density);
    }

    /** Called after each finished stroke. */
    public void setOnStrokeListener(Runnable onStroke) {
        this.onStroke = onStroke;
    }

    public boolean isEmpty() {
        return strokes.isEmpty();
    }

    public void clear() {
        strokes.clear();
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Each down opens its own path, so separate touches never join; the tiny segment
                // below gives even a tap a length that the round cap can paint as a dot.
                Path path = new Path();
                path.moveTo(event.getX(), event.getY());
                // A dot for a mere tap.
                path.lineTo(event.getX() + 0.1f, event.getY());
                strokes.add(path);
                break;
            case MotionEvent.ACTION_MOVE:
                // A move with no path to extend, as when clear ran in the middle of a gesture, is
                // dropped.
                if (!strokes.isEmpty()) {
                    strokes.get(strokes.size() - 1).lineTo(event.getX(), event.getY());
                }
                break;
            case MotionEvent.ACTION_UP:
                // Fires once when the finger lifts, after the moves are recorded, so a listener
                // that reads isEmpty sees the new stroke.
                if (onStroke != null) {
                    onStroke.run();
                }
                break;
            default:
                // Other actions, such as cancel or extra pointers, are consumed without a redraw.
                return true;
        }
        invalidate();
        // Returning true claims the gesture, so the later move and up events come to this view.
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (Path path : strokes) {
            canvas.drawPath(path, paint);
        }
    }
}
