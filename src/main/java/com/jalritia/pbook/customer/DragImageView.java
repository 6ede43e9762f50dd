/*
 * On down, each gesture records the finger's screen position and the view's start position. Once
 * the finger passes the touch slop, the view moves by the finger's travel. On up, it clicks only
 * if no drag began.
 */
package com.jalritia.pbook.customer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.appcompat.widget.AppCompatImageView;

/** A floating picture button the user can drag anywhere inside its parent; a tap still clicks it. */
public class DragImageView extends AppCompatImageView {

    private float downRawX;
    private float downRawY;
    private float startX;
    private float startY;
    private boolean dragged;

    public DragImageView(Context context) {
        super(context);
    }

    public DragImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Raw screen coordinates are used because the view itself moves, and coordinates
                // local to it would shift with each move.
                downRawX = event.getRawX();
                downRawY = event.getRawY();
                startX = getX();
                startY = getY();
                dragged = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getRawX() - downRawX;
                float dy = event.getRawY() - downRawY;
                // Once past the slop, the gesture stays a drag even if the finger comes back.
                if (!dragged && Math.hypot(dx, dy) > ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                    dragged = true;
                }
                if (dragged) {
                    View parent = (View) getParent();
                    // Clamped to the parent's bounds: x stays between 0 and the parent's width
                    // minus the view's own width, and a view wider than its parent is pinned at 0.
                    setX(Math.max(0, Math.min(parent.getWidth() - getWidth(), startX + dx)));
                    setY(Math.max(0, Math.min(parent.getHeight() - getHeight(), startY + dy)));
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (!dragged) {
                    performClick();
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
