/*
 * Spaces the items of a RecyclerView grid and paints those gaps with a solid color. getItemOffsets
 * reserves each item's left, right and bottom share of the gaps, based on its column and on
 * whether it sits in the last row. onDrawOver then fills the strips below items and between
 * columns using the ColorDrawable built from the color. The span count comes from a
 * GridLayoutManager or a StaggeredGridLayoutManager, and the Builder collects pixel spacings, the
 * color and includeEdge, which default to zero, white and true.
 */
package com.jalritia.pbook.activity.dictionary.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.DimenRes;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * 目前不能指定某项占据几个宽/高的RecyclerView
 * */
public class GridItemDecoration extends RecyclerView.ItemDecoration {

    // 分割线
    public Drawable divider;
    //纵向间隔px
    public int verticalSpacing;
    //横向间隔px
    public int horizontalSpacing;
    //最后一行是否保留底部分割线
    public boolean includeEdge;

    public GridItemDecoration(
            int verticalSpacing,//纵向间隔px
            int horizontalSpacing,//横向间隔px
                               @ColorInt int color,
                               boolean includeEdge) {
        this.verticalSpacing = verticalSpacing;
        this.includeEdge = includeEdge;
        this.horizontalSpacing = horizontalSpacing;
        // A single drawable is reused for every strip, and its bounds are reset before each draw.
        divider = new ColorDrawable(color);
    }

    public static class Builder {
        //间隔px
        public int verticalSpacing;
        public int horizontalSpacing;

        public int color;
        public boolean includeEdge;
        public Context context;
        public Resources resources;

        /**
         * Resources are cached here because the dimension setters read display metrics and pixel
         * sizes from them.
         */
        public Builder(Context context) {
            this.context = context;
            this.resources = context.getResources();
            this.includeEdge = true;
            this.verticalSpacing = 0;
            this.horizontalSpacing = 0;
            this.color = Color.WHITE;
        }

        public GridItemDecoration build () {
            return new GridItemDecoration( verticalSpacing, horizontalSpacing, color,
                    includeEdge);
        }

        /**
         * 设置颜色
         */
        public Builder setColor(@ColorInt int color) {
            this.color = color;
            return this;
        }

        /**
         * 根据资源文件设置颜色
         */
        public Builder setColorRes(@ColorRes int resId) {
            setColor(ContextCompat.getColor(context, resId));
            return this;
        }

        /**
         * 设置纵向间隔px
         */
        public Builder setVerticalSpacing(float verticalSpacing) {
            // With COMPLEX_UNIT_PX the value passes through unchanged, so this step only truncates
            // the float to an int; for example, 12.7 becomes 12.
            this.verticalSpacing = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, verticalSpacing,
                    resources.getDisplayMetrics());
            return this;

        }

        /**
         * 根据资源文件设置长度
         */
        public Builder setVerticalSpacingRes(@DimenRes int resId) {
            // getDimensionPixelSize converts the dimension resource to whole pixels for the
            // current screen density.
            this.verticalSpacing = resources.getDimensionPixelSize(resId);
            return this;
        }

        public Builder setIncludeEdge(boolean includeEdge) {
            this.includeEdge = includeEdge;
            return this;
        }

        /**
         * 设置横向间隔px
         */
        public Builder setHorizontalSpacing(float horizontalSpacing) {
            this.horizontalSpacing = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, horizontalSpacing,
                    resources.getDisplayMetrics());
            return this;

        }

        /**
         * 根据资源文件设置长度
         */
        public Builder setHorizontalSpacingRes(@DimenRes int resId) {
            this.horizontalSpacing = resources.getDimensionPixelSize(resId);
            return this;
        }
    }

    /**
     * RecyclerView列数
     */
    public final int getSpanCount(RecyclerView parent) {
        // Stays -1 when the layout manager is neither kind of grid.
        int spanCount = -1;
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            spanCount = ((GridLayoutManager) layoutManager).getSpanCount();
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            spanCount = ((StaggeredGridLayoutManager) layoutManager).getSpanCount();
        }
        return spanCount;
    }

    /**
     * 是否为底部
     */
    public final boolean isLastRowItem(RecyclerView parent, int pos, int spanCount, int childCount) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            return isInLastRow(pos, spanCount, childCount);
        }
        else if (layoutManager instanceof StaggeredGridLayoutManager) {
            int orientation = ((StaggeredGridLayoutManager) layoutManager).getOrientation();
            if (orientation == StaggeredGridLayoutManager.VERTICAL) {
                return isInLastRow(pos, spanCount, childCount);
            } else {
                // In a horizontal staggered grid, each item whose 1-based position is a multiple
                // of spanCount counts as last; with 3 spans, positions 2, 5 and 8 qualify.
                if ((pos + 1) % spanCount == 0) {// 如果是最后一行，则不需要绘制底部
                    return true;
                }
            }
        }

        return false;
    }


    /**
     * 是否是所有行的最后一行
     * 某一项是否在最后一行(最后一列)
     * */
    public final boolean isInLastRow(int pos, int spanCount, int childCount) {
        // When the count divides evenly, the last row starts at childCount minus spanCount;
        // otherwise the last row holds only the remainder. With 3 spans, 6 items put positions 3
        // to 5 in the last row, while 7 items put only position 6 there.
        if (childCount % spanCount == 0) {
            if (pos >= childCount - spanCount)
                return true;
        } else {// 如果不能整除，那么最后一行肯定不足spanCount
            if (pos >= childCount - childCount % spanCount)// 如果是最后一行，则不需要绘制底部
                return true;
        }

        return false;
    }

    /**
     * 画横向分割线
     */
    public final void drawHorizontal(Canvas c, RecyclerView parent) {
        // Positions here are indexes among the currently attached child views, and childCount is
        // the number of those views, so the last-row test is relative to what is laid out now.
        // Each strip spans the child's width including margins and sits directly below it,
        // verticalSpacing tall.
        int childCount = parent.getChildCount();
        int spanCount = getSpanCount(parent);
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);

            if(isLastRowItem(parent, i, spanCount, childCount) && !includeEdge){
                //最后一行
                continue;
            }

            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            final int left = child.getLeft() - params.leftMargin;
            final int right = child.getRight() + params.rightMargin;
            final int top = child.getBottom() + params.bottomMargin;
            final int bottom = top + verticalSpacing;
            divider.setBounds(left, top, right, bottom);
            divider.draw(c);
        }
    }

    /**
     * 画竖直方向分割线
     */
    public final void drawVertical(Canvas c, RecyclerView parent) {
        int childCount = parent.getChildCount();
        int spanCount = getSpanCount(parent);
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);

            //最右边不绘制
            if (((parent.getChildViewHolder(child).getAdapterPosition() + 1) % spanCount == 0)) {
                continue;
            }

            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child
                    .getLayoutParams();

            final int top = child.getTop() - params.topMargin;
            // The strip is extended down by verticalSpacing so it also fills the corner where it
            // meets the horizontal strip below.
            final int bottom = child.getBottom() + params.bottomMargin + verticalSpacing;
            final int left = child.getRight() + params.rightMargin;
            final int right = left + horizontalSpacing;
            //最后一个子项去掉horizontalSpacing宽度
            int thisRight = (i == childCount - 1) ? right- horizontalSpacing: right;

            divider.setBounds(left, top, thisRight, bottom);
            divider.draw(c);
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int spanCount = getSpanCount(parent);
        // Uses the adapter's full item count rather than the attached child count, so the last-row
        // test here works on data positions.
        int childCount = parent.getAdapter().getItemCount();
        int itemPosition = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition();
        // A negative layout position means the view has no valid position, so no offset is set.
        if (itemPosition < 0) {
            return;
        }
        // Each item gets left = col*h/spanCount and right = h-(col+1)*h/spanCount, where h is
        // horizontalSpacing, so every item gives up the same total width and adjacent shares add
        // up to h. With h = 30 and 3 spans, the columns get (0,20), (10,10) and (20,0): each gives
        // up 20, and each gap between columns is 20+10 = 30.
        int col = itemPosition % spanCount; // 计算这个child 处于第几列

        //***右边和底部画线的算法***

        //每个item均分横向间隙
        if(isLastRowItem(parent,itemPosition,spanCount,childCount)){
            //最后一行仅在includeEdge时保留底部间隙
            outRect.set(col * horizontalSpacing / spanCount,
                    0,
                    horizontalSpacing - (col + 1) * horizontalSpacing / spanCount,
                    includeEdge ? verticalSpacing : 0);
        }else{
            // Rows above the last always reserve verticalSpacing below them, whatever includeEdge
            // is set to.
            int lenX= col * horizontalSpacing / spanCount;
            int lenW=horizontalSpacing - (col + 1) * horizontalSpacing / spanCount;

            outRect.set(lenX,0,lenW,verticalSpacing);
        }
    }

    /**
     * Runs after the items are drawn, filling the reserved gaps with the divider color on top.
     */
    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        drawHorizontal(c, parent);
        drawVertical(c, parent);
    }

}
