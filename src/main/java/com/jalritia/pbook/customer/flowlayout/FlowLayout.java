/*
 * Places visible children in rows, and every child takes the same item margins. onMeasure and
 * onLayout repeat the same wrapping walk over the children: onMeasure sizes the layout from the
 * widest row and the sum of the row heights, and onLayout then places each child at the running x
 * and y. The two must keep matching wrap rules, or children will land outside the measured size.
 * Children marked GONE are skipped in both passes and take no space.
 */
package com.jalritia.pbook.customer.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Lays its children out left to right and starts a new line when the next child does not fit;
 * every child gets the item margins set with setItemMargins.
 */
public class FlowLayout extends ViewGroup {

    private int marginLeft;
    private int marginTop;
    private int marginRight;
    private int marginBottom;

    public FlowLayout(Context context) {
        super(context);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Space around every item, in dp. */
    public void setItemMargins(int left, int top, int right, int bottom) {
        // dp values are converted to pixels and truncated. For example, 5dp at density 2.75 gives
        // (int) 13.75 = 13px. requestLayout makes the new margins apply on the next pass.
        float d = getResources().getDisplayMetrics().density;
        marginLeft = (int) (left * d);
        marginTop = (int) (top * d);
        marginRight = (int) (right * d);
        marginBottom = (int) (bottom * d);
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        // In UNSPECIFIED mode the spec's size means nothing, so the wrap test below is switched
        // off and every child goes on one line.
        boolean unbounded = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED;
        int lineWidth = 0;
        int lineHeight = 0;
        int height = 0;
        int width = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int w = child.getMeasuredWidth() + marginLeft + marginRight;
            int h = child.getMeasuredHeight() + marginTop + marginBottom;
            // The lineWidth > 0 test keeps a child wider than maxWidth alone on its own line, so
            // the walk never opens an empty line before it.
            if (!unbounded && lineWidth > 0 && lineWidth + w > maxWidth) {
                width = Math.max(width, lineWidth);
                height += lineHeight;
                lineWidth = 0;
                lineHeight = 0;
            }
            lineWidth += w;
            lineHeight = Math.max(lineHeight, h);
        }
        // The last line is never closed inside the loop, so it is folded in here. resolveSize then
        // fits the wanted size to the parent's spec.
        width = Math.max(width, lineWidth) + getPaddingLeft() + getPaddingRight();
        height += lineHeight + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int w = child.getMeasuredWidth() + marginLeft + marginRight;
            int h = child.getMeasuredHeight() + marginTop + marginBottom;
            // This wraps like onMeasure, but against the final laid-out width. Here x >
            // getPaddingLeft() plays the part of lineWidth > 0.
            if (x > getPaddingLeft() && x + w > maxRight) {
                x = getPaddingLeft();
                y += lineHeight;
                lineHeight = 0;
            }
            // The child sits inside its margin box. The shared item margins are used here, not the
            // margins in the child's own LayoutParams.
            child.layout(x + marginLeft, y + marginTop, x + marginLeft + child.getMeasuredWidth(),
                    y + marginTop + child.getMeasuredHeight());
            x += w;
            lineHeight = Math.max(lineHeight, h);
        }
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        // Params of any other type fail this check, and ViewGroup then converts them with
        // generateLayoutParams(p).
        return p instanceof MarginLayoutParams;
    }
}
