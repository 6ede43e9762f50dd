/*
 * Adds a left gap before every item except the first, converting the dp width to pixels once, in
 * the constructor.
 */
package com.jalritia.pbook.activity.courseactivity.videointeractive.customer;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Space of the given dp between the items of a horizontal list (none before the first).
 */
public class HorizontalItemDecoration extends RecyclerView.ItemDecoration {
    public final int space;

    public HorizontalItemDecoration(int spaceDp, Context context) {
        // Rounds to the nearest pixel: 10 dp at density 2.75 gives 27.5 + 0.5, which truncates to
        // 28.
        this.space = (int) (spaceDp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Position 0 and views with no adapter position (-1) get no gap.
        if (parent.getChildAdapterPosition(view) > 0) {
            outRect.left = space;
        }
    }
}
