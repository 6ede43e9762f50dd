/*
 * Draws one dot per adapter page, centred in the view, with the pager's current item opaque white
 * and the rest half-transparent white. setViewPager stores the pager and registers a listener, so
 * each page selection triggers a redraw. onDraw reads the page count and current item again on
 * every pass, so nothing is cached between draws, and it draws nothing until a pager with an
 * adapter is set.
 */
package com.jalritia.pbook.customer.circleindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/** A row of dots under a pager, one per page, the current page's dot filled. */
public class CircleIndicator extends View {

    private ViewPager viewPager;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CircleIndicator(Context context) {
        super(context);
    }

    public CircleIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setViewPager(ViewPager pager) {
        viewPager = pager;
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                invalidate();
            }
        });
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (viewPager == null || viewPager.getAdapter() == null) {
            return;
        }
        int count = viewPager.getAdapter().getCount();
        float density = getResources().getDisplayMetrics().density;
        float radius = 3 * density;
        float gap = 10 * density;
        // Dots are gap apart and the row is centred on the middle of the view. For example, with 3
        // pages, a 200px-wide view and density 2, gap is 20 and x starts at 100 - 20 = 80, so the
        // dots fall at 80, 100 and 120.
        float x = getWidth() / 2f - (count - 1) * gap / 2f;
        float y = getHeight() / 2f;
        for (int i = 0; i < count; i++) {
            paint.setColor(i == viewPager.getCurrentItem() ? Color.WHITE : Color.argb(0x80, 0xff, 0xff, 0xff));
            canvas.drawCircle(x + i * gap, y, radius, paint);
        }
    }
}
