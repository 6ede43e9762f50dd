/*
 * A RecyclerView that adds nothing of its own and has only the constructor used when inflating
 * from XML, so it is created from layout files rather than in code.
 */
package com.jalritia.pbook.activity.myactivity.mycourse.custom;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/** The list of the courses being studied (layout fragment_now_study). */
public class SlideRecyclerView extends RecyclerView {

    public SlideRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
