/*
 * onKeyPreIme sees the back key before the keyboard consumes it. On its release focus is dropped,
 * and the event still goes to super, keeping the usual back handling.
 */
package com.jalritia.pbook.widget.editext;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;

import androidx.appcompat.widget.AppCompatEditText;

/** An input that gives up its focus when the back key closes the keyboard. */
public class KeyEditText extends AppCompatEditText {

    public KeyEditText(Context context) {
        super(context);
    }

    public KeyEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            clearFocus();
        }
        return super.onKeyPreIme(keyCode, event);
    }
}
