/*
 * Adds nothing to SwitchCompat; both constructors only pass through, so layouts can use it under
 * this name.
 */
package com.jalritia.pbook.customer;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.SwitchCompat;

/** An on/off switch of the settings rows. */
public class SwitchButton extends SwitchCompat {

    public SwitchButton(Context context) {
        super(context);
    }

    public SwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
