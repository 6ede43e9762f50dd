/*
 * An image view that follows the finger and, when released, hands itself to a DragPermission
 * checker. Movement is measured in raw screen coordinates between successive events. Each move is
 * applied both to the RelativeLayout margins and directly to the current layout. coincideStatus is
 * only stored here, for the checker to set and read.
 */
package com.jalritia.pbook.activity.courseactivity.bralevan;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;

import bralevan.DragPermission;

/**
 * An item of a grouping page that follows the finger inside its RelativeLayout. On release the
 * checker sets its coincide status (1 and 2: on a target area, 3: placed, -1: not placed) and, on
 * a target, snaps it into place.
 */
public class DragImageView extends AppCompatImageView {
    /**
     * Stays -1 until the checker changes it.
     */
    public int coincideStatus = -1;
    public DragPermission checker;
    public float downX;
    public float downY;

    public DragImageView(Context context) {
        super(context);
    }

    public void setJjICoincideChecker(DragPermission checker) {
        this.checker = checker;
    }

    public int getCoincideStatus() {
        return coincideStatus;
    }

    public void setCoincideStatus(int coincideStatus) {
        this.coincideStatus = coincideStatus;
    }

    /**
     * Places the view at left/top through its RelativeLayout margins.
     */
    public void moveTo(int left, int top) {
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) getLayoutParams();
        params.leftMargin = left;
        params.topMargin = top;
        setLayoutParams(params);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Raw coordinates are used because the view itself moves under the finger, so
                // view-relative positions would shift after every move.
                downX = event.getRawX();
                downY = event.getRawY();
                bringToFront();
                return true;
            case MotionEvent.ACTION_MOVE:
                // The delta is measured from the previous event, not from the down event. For
                // example, raw x going from 100 to 112 moves the view 12 px right.
                int dx = (int) (event.getRawX() - downX);
                int dy = (int) (event.getRawY() - downY);
                downX = event.getRawX();
                downY = event.getRawY();
                moveTo(getLeft() + dx, getTop() + dy);
                // layout() shifts the view immediately for this frame, while the margins set by
                // moveTo keep it there on the next layout pass.
                layout(getLeft() + dx, getTop() + dy, getRight() + dx, getBottom() + dy);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // canDrop runs only when a checker is set and its canDrag accepts this view;
                // otherwise the view stays where it was released.
                if (checker != null && checker.canDrag(this)) {
                    checker.canDrop(this);
                }
                return true;
        }
        return super.onTouchEvent(event);
    }
}
