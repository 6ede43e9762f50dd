/*
 * Lets a picture be dragged with one finger. ACTION_DOWN records the raw touch point and raises
 * the card, each ACTION_MOVE shifts the card by the finger's movement, and lifting or cancelling
 * hands the card to the DragListener, which decides where it ends. The card must sit directly in a
 * RelativeLayout, because placeAt casts to RelativeLayout params.
 */
package com.jalritia.pbook.activity.courseactivity.videointeractive.customer;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * A card of the drag game that follows the finger inside its RelativeLayout and reports the drop
 * to its listener, which snaps it into a zone (placeAt) or sends it home (returnTo).
 */
public class DragView extends AppCompatImageView {

    public interface DragListener {
        void onDragEnd(DragView view);
    }

    /**
     * Stored for callers; this class never reads it.
     */
    public int position;
    public DragListener listener;
    /**
     * Raw screen coordinates of the last touch; the view's own coordinates would shift as the card
     * moves under the finger.
     */
    public float lastX;
    public float lastY;

    public DragView(Context context) {
        super(context);
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setDragListener(DragListener listener) {
        this.listener = listener;
    }

    /**
     * Puts the card at these bounds, keeping its margins in step so a relayout leaves it there.
     */
    public void placeAt(int left, int top, int right, int bottom) {
        layout(left, top, right, bottom);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) getLayoutParams();
        params.leftMargin = left;
        params.topMargin = top;
        setLayoutParams(params);
    }

    public void returnTo(int x, int y) {
        // Keeps the card's current size: returnTo(20, 40) on a 100 by 80 card gives the bounds 20,
        // 40, 120, 120.
        placeAt(x, y, x + getWidth(), y + getHeight());
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getRawX();
                lastY = event.getRawY();
                bringToFront();
                // Consuming DOWN is what makes the later MOVE and UP events arrive here.
                return true;
            case MotionEvent.ACTION_MOVE:
                // Example: raw x going from 300 to 312 gives dx 12, so left 40 and right 140
                // become 52 and 152; the width never changes.
                int dx = (int) (event.getRawX() - lastX);
                int dy = (int) (event.getRawY() - lastY);
                lastX = event.getRawX();
                lastY = event.getRawY();
                placeAt(getLeft() + dx, getTop() + dy, getRight() + dx, getBottom() + dy);
                return true;
            case MotionEvent.ACTION_UP:
            // Cancel counts as a drop, so an interrupted drag still reaches the listener.
            case MotionEvent.ACTION_CANCEL:
                if (listener != null) {
                    listener.onDragEnd(this);
                }
                return true;
        }
        return super.onTouchEvent(event);
    }
}
