/*
 * Builds its row from the adapter's views on each bindAdapter call rather than recycling them, so
 * every item view stays in the layout. Clicks go through the one listener field.
 */
package com.jalritia.pbook.activity.courseactivity.qa;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

/**
 * Horizontal bar of question items on the Q&A result screen: one view a question from the
 * adapter, in a row; tapping one reports its position.
 */
public class QabarScrollView extends HorizontalScrollView {

    public interface OnItemClickListener {
        void onItemClick(View v, int pos);
    }

    /**
     * A HorizontalScrollView holds a single child, so the items go in this row.
     */
    public LinearLayout container;
    public OnItemClickListener onItemClickListener;

    public QabarScrollView(Context context) {
        this(context, null);
    }

    public QabarScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        container = new LinearLayout(context);
        container.setOrientation(LinearLayout.HORIZONTAL);
        // Wrap content lets the row grow wider than the bar, so the bar can scroll.
        addView(container, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    /** Puts the adapter's first count views in the row. */
    public void bindAdapter(BaseAdapter adapter, int count) {
        // Clearing first means a second bind replaces the row instead of adding to it.
        container.removeAllViews();
        for (int i = 0; i < count; i++) {
            // Copied on each loop turn, so each click reports its own position.
            final int pos = i;
            View item = adapter.getView(i, null, container);
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is read at tap time, so it may be set after binding; with none
                    // set, a tap does nothing.
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(v, pos);
                    }
                }
            });
            container.addView(item);
        }
    }
}
