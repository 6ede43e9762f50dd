/*
 * Stacks the option rows in a single column: the orientation is set to VERTICAL after the XML
 * attributes have been read, so it holds whatever the layout says.
 */
package com.jalritia.pbook.activity.courseactivity.tflow.exercise.customer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The answer options under a teacher's message (layout item_teacher_message): a column that holds
 * the option rows; the teaching-flow message list hides it.
 */
public class OptionsView extends LinearLayout {

    public OptionsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }
}
