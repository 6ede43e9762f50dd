/*
 * Puts a hidden header TextView at the top of a vertical LinearLayout and treats the first child
 * after it as the content. A downward drag while the content cannot scroll up is intercepted and
 * shows the header with a pull or release prompt. A release past a threshold calls the listener,
 * and setUpdateTime ends that refresh and hides the header.
 */
package com.jalritia.pbook.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A vertical container whose content reloads when pulled down from its top: a header line shows
 * the pull, the refreshing state and the time of the last update.
 */
public class TryRefreshableView extends LinearLayout {

    public interface OnHeaderRefreshListener {
        void onHeaderRefresh(TryRefreshableView view);
    }

    public boolean refreshing;
    public OnHeaderRefreshListener headerRefreshListener;
    public String lastUpdated = "";
    public final TextView header;
    private final int threshold;
    private float downY;
    private boolean pulling;

    public TryRefreshableView(Context context) {
        this(context, null);
    }

    public TryRefreshableView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // 60 dp converted to pixels, e.g. 180 px at density 3.
        threshold = (int) (60 * context.getResources().getDisplayMetrics().density);
        header = new TextView(context);
        header.setGravity(Gravity.CENTER);
        header.setVisibility(GONE);
        // Index 0 puts the header above the children declared in XML, which are added after the
        // constructor, so the content ends up at index 1.
        addView(header, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setOnHeaderRefreshListener(OnHeaderRefreshListener listener) {
        this.headerRefreshListener = listener;
    }

    public void setLastUpdated(String lastUpdated) {
        this.lastUpdated = lastUpdated;
    }

    /** Ends a refresh and keeps the given text as the last-update line. */
    public void setUpdateTime(String text) {
        refreshing = false;
        lastUpdated = text;
        header.setText(text);
        header.setVisibility(GONE);
    }

    private View content() {
        // With no content this gives null, and every downward drag then counts as starting from
        // the top.
        return getChildCount() > 1 ? getChildAt(1) : null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        View content = content();
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                pulling = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Needs more than 10 px downward, no refresh in progress, and content that
                // canScrollVertically(-1) reports as unable to scroll further up.
                if (!refreshing && ev.getY() - downY > 10 && (content == null || !content.canScrollVertically(-1))) {
                    pulling = true;
                }
                break;
            default:
                break;
        }
        // Once pulling is true, the rest of the gesture comes to onTouchEvent and the content gets
        // ACTION_CANCEL.
        return pulling;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        float dy = ev.getY() - downY;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                if (pulling) {
                    header.setVisibility(VISIBLE);
                    // The header takes space in the layout and pushes the content down. At or past
                    // the threshold it shows the release prompt; before that it shows the pull
                    // prompt with lastUpdated on the next line.
                    header.setText(dy >= threshold ? "松开刷新" : "下拉刷新\n" + lastUpdated);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Only a real release past the threshold refreshes, and the header then stays
                // visible with the refreshing text until setUpdateTime hides it; a cancel or a
                // short pull hides it at once.
                if (pulling && dy >= threshold && ev.getActionMasked() == MotionEvent.ACTION_UP) {
                    refreshing = true;
                    header.setText("正在刷新...");
                    if (headerRefreshListener != null) headerRefreshListener.onHeaderRefresh(this);
                } else {
                    header.setVisibility(GONE);
                }
                pulling = false;
                // Returning true for every action keeps the whole gesture here, including one this
                // view received because no child took ACTION_DOWN.
                return true;
            default:
                return true;
        }
    }
}
