/*
 * Draws a bitmap copy of a dragged child above this layout's children, positioned so the point
 * first held stays under the finger as it moves in screen coordinates.
 */
package com.jalritia.pbook.activity.courseactivity.sort.customer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

/**
 * Carries a dragged item: startDrag takes a picture of the view, which then follows the finger
 * (moveDrag, in screen coordinates) above the children until stopDrag.
 */
public class DragRelativeLayout extends RelativeLayout {

    public Bitmap dragImage;
    public float dragLeft;
    public float dragTop;
    /** Where the finger held the view, from its top-left corner. */
    public float grabX;
    public float grabY;
    /**
     * Reused buffer for getLocationOnScreen, filled first with the dragged view's position and
     * then with this layout's.
     */
    public final int[] location = new int[2];

    public DragRelativeLayout(Context context) {
        super(context);
    }

    public DragRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean isDragging() {
        return dragImage != null;
    }

    public void startDrag(View view, float rawX, float rawY) {
        // A view that has not been laid out has no size to copy; the drag is not started and
        // isDragging stays false.
        if (view.getWidth() <= 0 || view.getHeight() <= 0) {
            return;
        }
        dragImage = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(dragImage));
        view.getLocationOnScreen(location);
        // Example: a view at screen (100, 200) with the finger at (130, 250) gives grabX 30 and
        // grabY 50.
        grabX = rawX - location[0];
        grabY = rawY - location[1];
        moveDrag(rawX, rawY);
    }

    public void moveDrag(float rawX, float rawY) {
        if (dragImage == null) {
            return;
        }
        getLocationOnScreen(location);
        // Converts screen to layout coordinates: with the layout at (0, 80), the finger at (200,
        // 300) and grab (30, 50), the picture is drawn at (170, 170).
        dragLeft = rawX - location[0] - grabX;
        dragTop = rawY - location[1] - grabY;
        invalidate();
    }

    public void stopDrag() {
        if (dragImage != null) {
            // The bitmap is released here, and startDrag makes a new one for each drag.
            dragImage.recycle();
            dragImage = null;
            invalidate();
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Children are drawn first and the picture after them, so the dragged copy appears on top.
        super.dispatchDraw(canvas);
        if (dragImage != null) {
            canvas.drawBitmap(dragImage, dragLeft, dragTop, null);
        }
    }
}
