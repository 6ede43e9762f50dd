// Stand-in for com.aigestudio.wheelpicker.WheelPicker: the tree only places it in a layout and sets it no data, so it is
// a view that shows an empty wheel.
package com.aigestudio.wheelpicker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Draws nothing, unlike the library's picker, which draws its items.
 */
public class WheelPicker extends View {
    public WheelPicker(Context context) {
        this(context, null);
    }

    public WheelPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
