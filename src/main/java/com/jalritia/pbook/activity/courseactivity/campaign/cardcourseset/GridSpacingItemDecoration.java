/*
 * Adds even spacing around the cells of a RecyclerView grid laid out in spanCount columns. It
 * works out each item's column from its adapter position and splits the horizontal gap between
 * neighbouring cells, so every column ends up the same width.
 */
package com.jalritia.pbook.activity.courseactivity.campaign.cardcourseset;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {
    public int spanCount;
    public int verticalSpacing;
    public int horizontalSpacing;
    public boolean includeEdge;

    public GridSpacingItemDecoration(int spanCount, int verticalSpacing,int horizontalSpacing, boolean includeEdge) {
        this.spanCount = spanCount;
        this.verticalSpacing = verticalSpacing;
        this.horizontalSpacing=horizontalSpacing;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view); // item position
        int column = position % spanCount; // item column

        if (includeEdge) {
            // Example with spanCount 3 and spacing 30: columns 0, 1 and 2 get left/right of 30/10,
            // 20/20 and 10/30. Neighbouring cells add up to a 30 gap, and each column loses 40 in
            // total.
            outRect.left = horizontalSpacing - column * horizontalSpacing / spanCount;
            outRect.right = (column + 1) * horizontalSpacing / spanCount;
            if (position < spanCount) { // top edge
                outRect.top = verticalSpacing;
            }
            outRect.bottom = verticalSpacing;
        } else {
            // Without edges, the same example gives 0/20, 10/10 and 20/0. Outer edges get no
            // space, inner gaps are 30, and only rows after the first get a top gap.
            outRect.left = column * horizontalSpacing / spanCount;
            outRect.right = horizontalSpacing - (column + 1) * horizontalSpacing/ spanCount;
            if (position >= spanCount) {
                outRect.top = verticalSpacing; // item top
            }
        }
    }
}
