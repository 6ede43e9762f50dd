/*
 * A FrameLayout with no behaviour of its own; it only passes the context and attributes on to
 * FrameLayout.
 */
package com.jalritia.pbook.customer.shotview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The camera view's bar of capture buttons (layout camera_view); the camera itself is JCameraView's stand-in. */
public class CaptureLayout extends FrameLayout {

    public CaptureLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
