/*
 * Moves itself by offsetting its layout position, following raw screen coordinates, and reports
 * each stage to DragListener. It sends a start on touch down, a move with the finger's screen
 * point, and a drop on up or cancel. It never decides a match: the listener judges the point and
 * calls backHome when the picture must return. With dragEnabled false or no listener, it acts as
 * an ordinary image view.
 */
package com.jalritia.pbook.activity.courseactivity.solravan;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

import app.solravan.SolraVanItem;
import app.solravan.SpringAnimator;

/**
 * An option picture that follows the finger; on release the listener judges the drop, and
 * backHome springs the picture back to where it lay.
 */
public class DragableImageView2 extends AppCompatImageView {
    public SolraVanItem item;
    public int row;
    public boolean dragEnabled = true;
    public DragListener listener;
    public int lastX;
    public int lastY;
    public int homeLeft;
    public int homeTop;

    public DragableImageView2(Context context) {
        super(context);
    }

    public DragableImageView2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!dragEnabled || listener == null) {
            return super.onTouchEvent(event);
        }
        // Raw coordinates stay steady while the view slides under the finger; view-local ones
        // would shift with each offset.
        int x = (int) event.getRawX();
        int y = (int) event.getRawY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastX = x;
                lastY = y;
                // Home is taken at touch down, before any offset, so backHome returns to where
                // this drag began.
                homeLeft = getLeft();
                homeTop = getTop();
                // Stops a scrolling parent, such as a pager, from taking the gesture mid-drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                listener.onDragStart(this);
                return true;
            case MotionEvent.ACTION_MOVE:
                // Moves by the change since the last event; for example, going from x 300 to 312
                // shifts the view right 12 px.
                offsetLeftAndRight(x - lastX);
                offsetTopAndBottom(y - lastY);
                lastX = x;
                lastY = y;
                listener.onDragMove(this, new DragPos(x, y));
                return true;
            case MotionEvent.ACTION_UP:
            // Cancel is reported as a drop, so the listener always gets a closing call for a drag.
            case MotionEvent.ACTION_CANCEL:
                listener.onDrop(this, new DragPos(x, y));
                return true;
            default:
                return true;
        }
    }

    public void backHome() {
        // The offsets changed getLeft and getTop, so the spring runs from where the picture now is
        // back to home.
        SpringAnimator.moveView(this, getLeft(), getTop(), homeLeft, homeTop);
    }

    public interface DragListener {
        void onDragStart(DragableImageView2 view);

        void onDragMove(DragableImageView2 view, DragPos pos);

        void onDrop(DragableImageView2 view, DragPos pos);
    }
}
