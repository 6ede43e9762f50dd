/*
 * Measures and places its visible children as a flowing rows layout: each child goes to the right
 * of the previous one, separated by spacing pixels, and moves to a new row when it would pass the
 * available width. onMeasure and onLayout repeat the same wrapping walk over the children, so a
 * change to one must be made in the other too, or children would be placed outside the measured
 * height.
 */
package com.jalritia.pbook.activity.home.tabsearch;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/** Lays its tags out in rows, left to right, wrapping to a new row when one is full. */
public class TagsLayout extends ViewGroup {

    /**
     * Gap in pixels between neighbouring tags and between rows; it is used as given, not scaled by
     * screen density.
     */
    public int spacing = 15;

    public TagsLayout(Context context) {
        super(context);
    }

    public TagsLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec);
        boolean bounded = MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED;
        int x = 0, y = 0, rowHeight = 0, widest = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int w = child.getMeasuredWidth(), h = child.getMeasuredHeight();
            // A child only wraps when its row already holds one (x > 0), so a tag wider than the
            // whole width still gets a row of its own. With an unspecified width nothing wraps and
            // everything stays in one row. Example: maxWidth 300, spacing 15, tags 140 wide: the
            // first leaves x at 155, the second at 310, and the third sees 310 + 140 > 300 and
            // starts row two.
            if (bounded && x > 0 && x + w > maxWidth) {
                x = 0;
                y += rowHeight + spacing;
                rowHeight = 0;
            }
            x += w + spacing;
            // x already includes a trailing spacing, so it is taken off to get the row's real
            // right edge.
            widest = Math.max(widest, x - spacing);
            rowHeight = Math.max(rowHeight, h);
        }
        setMeasuredDimension(resolveSize(bounded ? maxWidth : widest, widthMeasureSpec),
                resolveSize(y + rowHeight, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        int x = 0, y = 0, rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            int w = child.getMeasuredWidth(), h = child.getMeasuredHeight();
            // Layout always wraps against the final width, which matches the measure pass whenever
            // that pass had a bounded width.
            if (x > 0 && x + w > width) {
                x = 0;
                y += rowHeight + spacing;
                rowHeight = 0;
            }
            child.layout(x, y, x + w, y + h);
            x += w + spacing;
            rowHeight = Math.max(rowHeight, h);
        }
    }
}
