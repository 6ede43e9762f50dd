/*
 * Same clearable field with the inner EditText's background drawable removed, done after the
 * parent constructor has built editText.
 */
package com.jalritia.pbook.widget;

import android.content.Context;
import android.util.AttributeSet;

/** The clearable input without the edit box's own border. */
public class WithClearEditTextwithnoborder extends WithClearEditText {

    public WithClearEditTextwithnoborder(Context context) {
        this(context, null);
    }

    public WithClearEditTextwithnoborder(Context context, AttributeSet attrs) {
        super(context, attrs);
        editText.setBackground(null);
    }
}
