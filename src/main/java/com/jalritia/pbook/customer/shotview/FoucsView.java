/*
 * Draws a green stroked square, 4px wide, centred horizontally and anchored to the top of the
 * view.
 */
package com.jalritia.pbook.customer.shotview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/** The camera view's focus mark (layout camera_view): a square outline as wide as the view is high. */
public class FoucsView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public FoucsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4);
        paint.setColor(Color.GREEN);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // For a 300x200 view, side is 200 and left is 50, so the square runs from x = 50 to x =
        // 250. In a view taller than it is wide, the square is as wide as the view.
        int side = Math.min(getWidth(), getHeight());
        float left = (getWidth() - side) / 2f;
        canvas.drawRect(left, 0, left + side, side, paint);
    }
}
