/*
 * Lays out its children left to right in rows, wrapping to a new row when the next child would
 * pass the right edge. onMeasure walks the children the same way to count rows. It sizes the
 * height from the row count and the last child's height, so it assumes all children are equally
 * tall.
 */
package com.jalritia.pbook.activity.home.tabsearch;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * 搜索历史容器
 */
public class SearchHistoryViewGroup extends ViewGroup {

    public SearchHistoryViewGroup(Context context) {
        super(context);
    }

    public SearchHistoryViewGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * SPACING is the margin before the first item of a row and between rows; itemGapWidth is added
     * between items on the same row.
     */
    public static final int SPACING = 15;
    public int itemGapWidth = 10; // 控件间的间隙

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        int count = getChildCount();
        int left = 0, top = 0;
        int right = r - l; // children are placed in the group's own coordinates, 0 to its width
        int row = 0; // 行
        for (int index = 0; index < count; index++) {
            View childView = getChildAt(index);
            int cw = childView.getMeasuredWidth();
            int ch = childView.getMeasuredHeight();
            // 该控件间的间隙
            if (index == 0) {
                // Example with width 200 and children 80 wide: the first ends at 95, the second at
                // 95+15+10+80=200 and stays on the row, and a third would reach 305, so it wraps
                // to end at 95 on row 1.
                left += SPACING + cw;
            } else {
                left += (SPACING + itemGapWidth + cw);
            }
            // top is the child's bottom edge. Row 0 spans SPACING to SPACING+ch, and each later
            // row sits ch+SPACING lower.
            top = row * (ch + SPACING) + SPACING + ch;
            if (left > right) {
                left = SPACING + cw;
                row++;
                top = row * (ch + SPACING) + SPACING + ch;
            }
            // 为子View布局
            childView.layout(left - cw, top - ch, left, top);
        }

    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width asked for is the full size the spec offers.
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec);
        int maxHeight = 0;
        int row = 1; // 行
        int column = 0; // 列
        // 在 ViewGroup中加入了子View后，需要注意重写该方法
        for (int index = 0; index < getChildCount(); index++) {
            View childView = getChildAt(index);
            // 为child测量
            measureChild(childView, widthMeasureSpec, heightMeasureSpec);
            // the same gaps that onLayout adds: SPACING before each item, itemGapWidth after the first
            column += childView.getMeasuredWidth() + SPACING + (index == 0 ? 0 : itemGapWidth);
            maxHeight = childView.getMeasuredHeight();
            if (column >= maxWidth) {
                row++;
                column = SPACING + childView.getMeasuredWidth();
            }
        }
        // Two rows of 40-high children give 2*(40+15)=110, the same bottom edge that onLayout
        // gives the last row.
        maxHeight = row * (maxHeight + SPACING);
        // 自己的布局
        setMeasuredDimension(resolveSize(maxWidth, widthMeasureSpec), resolveSize(maxHeight, heightMeasureSpec));
    }

}
