/*
 * Adds no behaviour to SimpleMediaController3; the two constructors pass through, so the bar can
 * be built in code or inflated from XML.
 */
package com.jalritia.pbook.activity.courseactivity.videointeractive.customer;

import android.content.Context;
import android.util.AttributeSet;

import com.jalritia.pbook.widget.simplevideo3.SimpleMediaController3;

/**
 * The control bar of the interactive video screen: the lesson video's bar.
 */
public class VideoController extends SimpleMediaController3 {

    public VideoController(Context context) {
        super(context);
    }

    public VideoController(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
