/*
 * Draws a numeric adapter's items as rows centred on currentItem and turns finger drags into item
 * changes. A drag adds pixels to offset. Each whole item height of offset moves currentItem one
 * step (a downward drag moves to earlier items) and is taken back out of offset, so offset stays a
 * fraction of a row that onDraw uses to slide the rows. Release rounds the leftover to the nearest
 * item and resets offset to zero. Scrolling listeners hear onScrollStarted on the first move of a
 * drag and onScrollFinished on release, never on a plain tap.
 */
package com.jalritia.pbook.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import app.adapter.NumericWheelAdapter;
import app.wheel.OnWheelChangedListener;

/**
 * A vertical picker: visibleItems rows with the current item in the middle; dragging turns it and
 * on release it settles on the nearest item. A cyclic wheel wraps from the last item to the first.
 */
public class WheelView extends View {

    private NumericWheelAdapter adapter;
    private int currentItem;
    private int visibleItems = 5;
    private boolean cyclic;
    private final List<OnWheelChangedListener> scrollingListeners = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private float lastY;
    /**
     * Pixels the rows are shifted from rest during a drag; positive moves rows down, toward
     * earlier items.
     */
    private float offset;
    private boolean dragging;

    public WheelView(Context context) {
        super(context);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setViewAdapter(NumericWheelAdapter adapter) {
        this.adapter = adapter;
        // A smaller adapter can leave currentItem past its end; an empty or null adapter sets it
        // to 0.
        if (currentItem >= count()) {
            currentItem = Math.max(0, count() - 1);
        }
        invalidate();
    }

    public NumericWheelAdapter getViewAdapter() {
        return adapter;
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        invalidate();
    }

    public void setVisibleItems(int count) {
        // At least one row; layout is requested because onMeasure's height is visibleItems rows.
        visibleItems = Math.max(1, count);
        requestLayout();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int index) {
        int n = count();
        // With no items there is nothing to select, so the index is ignored.
        if (n == 0) {
            return;
        }
        if (cyclic) {
            // A double modulo keeps negatives in range: with 12 items, -1 gives ((-1 % 12) + 12) %
            // 12 = 11.
            index = ((index % n) + n) % n;
        } else {
            index = Math.max(0, Math.min(n - 1, index));
        }
        currentItem = index;
        invalidate();
    }

    public void addScrollingListener(OnWheelChangedListener listener) {
        scrollingListeners.add(listener);
    }

    public void removeScrollingListener(OnWheelChangedListener listener) {
        scrollingListeners.remove(listener);
    }

    private int count() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    private float textSizePx() {
        // Without an adapter the rows use 18sp.
        int sp = adapter == null ? 18 : adapter.getTextSize();
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, getResources().getDisplayMetrics());
    }

    private float itemHeight() {
        return textSizePx() * 2f;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Text of 18sp at scaled density 2 is 36px, so a row is 72px and 5 rows are 360px plus
        // padding.
        int height = (int) (itemHeight() * visibleItems) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int n = count();
        if (n == 0) {
            return;
        }
        float h = itemHeight();
        float centerY = getHeight() / 2f;
        paint.setTextSize(textSizePx());
        paint.setTextAlign(Paint.Align.CENTER);
        // One extra row above and below the visible ones, so a row sliding in during a drag is
        // already drawn: 5 visible gives half 3 and rows -3 to 3.
        int half = visibleItems / 2 + 1;
        for (int i = -half; i <= half; i++) {
            int index = currentItem + i;
            if (cyclic) {
                index = ((index % n) + n) % n;
            } else if (index < 0 || index >= n) {
                continue;
            }
            float y = centerY + i * h + offset;
            // Fades with distance from centre: with half 3, a row one row off has distance 1/3 and
            // alpha 195, and rows half or more away get 76.
            float distance = Math.min(1f, Math.abs(y - centerY) / (h * half));
            // setColor also sets alpha, so the fade is applied after it; the centre row is black
            // only while it is less than half a row off centre.
            paint.setColor(i == 0 && Math.abs(offset) < h / 2 ? Color.BLACK : Color.GRAY);
            paint.setAlpha((int) (255 * (1f - 0.7f * distance)));
            // Subtracting the mean of ascent and descent centres the glyphs vertically on y.
            canvas.drawText(adapter.getItemText(index), getWidth() / 2f, y - (paint.ascent() + paint.descent()) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || count() == 0) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                // Keeps scrolling parents from taking the drag away from the wheel.
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging) {
                    dragging = true;
                    // Iterates over a copy so a listener may remove itself during the callback.
                    for (OnWheelChangedListener l : new ArrayList<>(scrollingListeners)) {
                        l.onScrollStarted(this);
                    }
                }
                offset += event.getY() - lastY;
                lastY = event.getY();
                // Truncates toward zero: with a 100px row, offset 250 gives 2 steps, currentItem 5
                // becomes 3, and offset drops to 50.
                int steps = (int) (offset / itemHeight());
                if (steps != 0) {
                    int before = currentItem;
                    setCurrentItem(currentItem - steps);
                    offset -= (before - currentItem) * itemHeight();
                    // At a non-cyclic end the clamp leaves currentItem unchanged, so the pull is
                    // discarded rather than piling up.
                    if (before == currentItem) {
                        offset = 0;
                    }
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Offset is under one row here, so more than half a row steps once more in the
                // drag's direction; less snaps back.
                if (Math.abs(offset) > itemHeight() / 2) {
                    setCurrentItem(currentItem - (int) Math.signum(offset));
                }
                offset = 0;
                invalidate();
                if (dragging) {
                    dragging = false;
                    for (OnWheelChangedListener l : new ArrayList<>(scrollingListeners)) {
                        l.onScrollFinished(this);
                    }
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
