/*
 * Fluent wrapper around a WithClearEditTextwithnoborder. Each setter forwards to the widget and
 * returns this for chaining, while setText and getText reach past the widget to its inner editText
 * field.
 */
package app.ui.builder;

import android.content.Context;

import com.jalritia.pbook.widget.WithClearEditTextwithnoborder;

public class ClearableEditTextBuilder {

    public Context context;

    public WithClearEditTextwithnoborder editText;

    public ClearableEditTextBuilder(Context context, WithClearEditTextwithnoborder editText) {
        this.context = context;
        this.editText = editText;
    }

    public ClearableEditTextBuilder clearText() {
        editText.clearText();
        return this;
    }

    public ClearableEditTextBuilder hideClearIcon() {
        editText.hideClearIcon();
        return this;
    }

    public ClearableEditTextBuilder setHint(String hint) {
        editText.setHintText(hint);
        return this;
    }

    public ClearableEditTextBuilder setTextChangeListener(WithClearEditTextwithnoborder.TextChangeListener listener) {
        editText.setTextChangeListener(listener);
        return this;
    }

    /**
     * Focus is requested on the wrapper widget, not on the inner editText that setText and getText
     * use.
     */
    public ClearableEditTextBuilder focus() {
        editText.requestFocus();
        return this;
    }

    /**
     * Goes straight to the inner editText, so the field must be initialised before this is called.
     */
    public ClearableEditTextBuilder setText(String text) {
        editText.editText.setText(text);
        return this;
    }

    /**
     * Returns the inner field's current text as a String, which is an empty string when nothing
     * has been typed.
     */
    public String getText() {
        return editText.editText.getText().toString();
    }
}
