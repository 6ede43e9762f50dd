/*
 * Keeps a circular clip path, rebuilt on every size change, and draws the normal image inside it.
 * A ring is then drawn on top when the border has a width.
 */
package com.jalritia.pbook.customer;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/** An image view that shows its image cut to a circle (avatars, round covers), with an optional ring. */
public class RoundImageView extends AppCompatImageView {
    private final Path clip = new Path();
    private final Paint border = new Paint(Paint.ANTI_ALIAS_FLAG);

    public RoundImageView(Context context) {
        super(context);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        clip.reset();
        // The circle is centred and uses the shorter side, so a 200×100 view gets radius 50 and
        // the parts outside it are cut.
        clip.addCircle(w / 2f, h / 2f, Math.min(w, h) / 2f, Path.Direction.CW);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int save = canvas.save();
        canvas.clipPath(clip);
        super.onDraw(canvas);
        // Restoring before the ring keeps the ring itself out of the clip.
        canvas.restoreToCount(save);
        if (border.getStrokeWidth() > 0) {
            // The radius is shrunk by the stroke width so the stroke, centred on the circle, stays
            // inside the view: 100px with a 4px stroke gives radius 48.
            canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, (Math.min(getWidth(), getHeight()) - border.getStrokeWidth()) / 2f, border);
        }
    }

    public void setBorderColor(int color) {
        border.setColor(color);
        border.setStyle(Paint.Style.STROKE);
        invalidate();
    }

    /** The ring's width in pixels; 0 draws none. */
    public void setBorderWidth(int width) {
        border.setStrokeWidth(width);
        border.setStyle(Paint.Style.STROKE);
        invalidate();
    }
}
