/*
 * A single text paragraph of the rich editor, wrapping one EditText from the edit-text layout. It
 * reports two events to its listener: gaining focus and the delete key going down. Each passes the
 * view itself, so the owner can track the active paragraph and merge or remove its neighbours.
 */
package com.jalritia.pbook.activity.home.classmanage.customer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.jalritia.pbook.R;

public class IEditView extends LinearLayout implements View.OnFocusChangeListener, View.OnKeyListener {

    public EditText editText;
    public OnInputContentChangeListener listener;


    public IEditView(Context context) {
        super(context);

        initView(context);
    }

    public IEditView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public IEditView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initView(context);
    }


    public final void initView(Context context) {

        View.inflate(context, R.layout.layout_edit_text, this);

        editText = (EditText) findViewById(R.id.et_reply);

        // Both listeners sit on the inner EditText, because that is where focus and key events
        // arrive, not on this layout.
        editText.setOnFocusChangeListener(this);
        editText.setOnKeyListener(this);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Losing focus is not reported; the owner only learns which paragraph took focus.
        if (hasFocus && listener != null) {
            listener.onFocused(this);
        }
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {

        // Only key down is reported, so one delete press gives one callback. A key listener runs
        // before the EditText handles the key, so a listener that reads the cursor sees it where
        // it was before the deletion.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            if (event.getKeyCode() == KeyEvent.KEYCODE_DEL) {
                //可监听退格键
                if (listener != null) {
                    listener.onDeleteKey(this);
                }
            }

        }

        // Returning false lets the EditText go on and delete the character as usual.
        return false;
    }

    public void setText(String text) {
        editText.setText(text);
    }

    public void setHint(String text) {
        editText.setHint(text);
    }

    /**
     * Returned untrimmed.
     */
    public String getContent() {
        return editText.getText().toString();
    }

    public EditText getEditText() {
        return editText;
    }

    public void setOnInputContentChangeListener(OnInputContentChangeListener listener) {
        this.listener = listener;
    }


    public interface OnInputContentChangeListener {
        void onFocused(IEditView editView);

        void onDeleteKey(IEditView editView);
    }
}
