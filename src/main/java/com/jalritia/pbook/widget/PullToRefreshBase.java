/*
 * Watches touches going to refreshableView and takes over a gesture only once it moves past the
 * touch slop away from an end the view has reached. The gesture is then followed in onTouchEvent
 * until release. refreshing blocks new pulls until onRefreshComplete, and pullDown records the
 * direction of the last refresh started.
 */
package com.jalritia.pbook.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * A scrolling view (refreshableView) that reloads when pulled: pulling down at its top or up at
 * its bottom, further than a threshold, calls the listener; isPullDownRefresh() says which end it
 * was, and onRefreshComplete() ends the refresh.
 */
public abstract class PullToRefreshBase<T extends View> extends FrameLayout {

    private final T refreshableView;
    private OnRefreshListener onRefreshListener;
    private boolean refreshing;
    private boolean pullDown;
    private float downY;
    private boolean pulling;
    private final int threshold;

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        // createRefreshableView runs inside this base constructor, before any subclass field
        // initializers, so an implementation can use only its arguments.
        refreshableView = createRefreshableView(context, attrs);
        addView(refreshableView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // The release distance is six touch slops: with a slop of 8 px, a pull must reach 48 px.
        threshold = ViewConfiguration.get(context).getScaledTouchSlop() * 6;
    }

    protected abstract T createRefreshableView(Context context, AttributeSet attrs);

    /** The view can scroll no further up (pulling down starts a refresh). */
    protected abstract boolean isAtTop();

    /** The view can scroll no further down (pulling up starts a refresh). */
    protected abstract boolean isAtBottom();

    public T getRefreshableView() {
        return refreshableView;
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        onRefreshListener = listener;
    }

    public boolean isPullDownRefresh() {
        return pullDown;
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    public void onRefreshComplete() {
        refreshing = false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                pulling = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                // Only a pull away from the reached end counts: down at the top, up at the bottom.
                // Moves no larger than one slop stay with the child, so taps and short drags still
                // work.
                if (!refreshing && ((dy > 0 && isAtTop()) || (dy < 0 && isAtBottom()))
                        && Math.abs(dy) > ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                    pulling = true;
                    // Returning true takes the rest of the gesture: the child gets ACTION_CANCEL
                    // and later events come to onTouchEvent.
                    return true;
                }
                break;
            default:
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!pulling) {
            return super.onTouchEvent(ev);
        }
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            pulling = false;
            float dy = ev.getY() - downY;
            // A cancel, or a release short of the threshold, ends the pull with no refresh; a 30
            // px pull against a 48 px threshold is taken over but does nothing.
            if (action == MotionEvent.ACTION_UP && Math.abs(dy) >= threshold && onRefreshListener != null) {
                // pullDown changes only when a refresh actually starts.
                pullDown = dy > 0;
                refreshing = true;
                onRefreshListener.onRefresh();
            }
        }
        return true;
    }

    public interface OnRefreshListener {
        void onRefresh();
    }
}
