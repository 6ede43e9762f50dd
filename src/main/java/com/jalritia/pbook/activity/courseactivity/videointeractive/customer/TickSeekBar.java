/*
 * A plain SeekBar that adds nothing; it declares only the constructor that layout inflation calls.
 */
package com.jalritia.pbook.activity.courseactivity.videointeractive.customer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

/** The interactive video's progress bar (layout layout_video_bar). */
public class TickSeekBar extends SeekBar {

    public TickSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
