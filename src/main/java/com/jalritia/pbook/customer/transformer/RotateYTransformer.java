/*
 * Rotates each page about the Y axis in proportion to its distance from the centre, holding the
 * rotation at the limit beyond one page.
 */
package com.jalritia.pbook.customer.transformer;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

/**
 * Pages turn about their vertical axis as they slide, up to maxRotate degrees at one page away.
 */
public class RotateYTransformer implements ViewPager.PageTransformer {
    public final float maxRotate;

    public RotateYTransformer(float maxRotate) {
        this.maxRotate = maxRotate;
    }

    @Override
    public void transformPage(@NonNull View page, float position) {
        page.setPivotY(page.getHeight() / 2f);
        if (position < -1) {
            page.setRotationY(maxRotate);
            page.setPivotX(page.getWidth());
        } else if (position <= 1) {
            // With maxRotate 30, position 0.5 gives -15 degrees about the left edge, and position
            // -0.5 gives 15 degrees about the right edge. A page's inner edge stays put as it
            // turns.
            page.setRotationY(-position * maxRotate);
            page.setPivotX(position < 0 ? page.getWidth() : 0);
        } else {
            page.setRotationY(-maxRotate);
            page.setPivotX(0);
        }
    }
}
