/*
 * Adds no behavior: both constructors pass straight to ScrollView, so it acts as a plain
 * ScrollView in layouts.
 */
package com.jalritia.pbook.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/** The pages' vertical scroll container. */
public class MyScrollView extends ScrollView {

    public MyScrollView(Context context) {
        super(context);
    }

    public MyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
