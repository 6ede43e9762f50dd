/*
 * Wraps an EditText and a clear ImageView in a horizontal row and keeps the image's visibility in
 * step with the field. Focus changes and every text change rerun updateClearIcon, and the text
 * watcher also passes the new text to the single TextChangeListener. Tapping the image empties the
 * field through the same watcher, so the icon hides and the listener receives an empty string. The
 * mode setters only change the inner field's input type or filters. bindRootView lets a touch
 * outside this row drop focus and hide the keyboard.
 */
package com.jalritia.pbook.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * A one-line input (editText) with a clear button at its end; the button shows while the field has
 * focus and text, and empties the field when tapped.
 */
public class WithClearEditText extends LinearLayout {

    public final EditText editText;
    public final ImageView clearView;
    private boolean clearIconHidden;
    private TextChangeListener textChangeListener;

    public WithClearEditText(Context context) {
        this(context, null);
    }

    public WithClearEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        editText = new EditText(context);
        editText.setSingleLine(true);
        // the layout's android:hint goes to the field
        TypedArray hint = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.hint});
        editText.setHint(hint.getText(0));
        hint.recycle();
        // Zero width with weight 1 gives the field all the space the clear icon does not use.
        addView(editText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        clearView = new ImageView(context);
        clearView.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
        // Hidden until updateClearIcon decides otherwise.
        clearView.setVisibility(GONE);
        clearView.setOnClickListener(v -> clearText());
        addView(clearView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        editText.setOnFocusChangeListener((v, hasFocus) -> updateClearIcon());
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateClearIcon();
                if (textChangeListener != null) {
                    textChangeListener.onTextChanged(s.toString());
                }
            }
        });
    }

    private void updateClearIcon() {
        // All three must hold; hideClearIcon's flag is never reset, so after it the icon stays
        // gone.
        boolean show = !clearIconHidden && editText.hasFocus() && editText.length() > 0;
        clearView.setVisibility(show ? VISIBLE : GONE);
    }

    public void setHintText(int resId) {
        editText.setHint(resId);
    }

    public void setHintText(CharSequence hint) {
        editText.setHint(hint);
    }

    /** An 11-digit phone number. */
    public void setPhoneMode() {
        editText.setInputType(InputType.TYPE_CLASS_PHONE);
        // setFilters replaces the field's filter list, so this 11-character limit becomes its only
        // filter.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
    }

    /** Digits only (an SMS code, a postcode). */
    public void setCodeMode() {
        editText.setInputType(InputType.TYPE_CLASS_NUMBER);
    }

    public void setPasswordMode() {
        editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
    }

    public void clearText() {
        editText.setText("");
    }

    public void hideClearIcon() {
        clearIconHidden = true;
        updateClearIcon();
    }

    public void setTextChangeListener(TextChangeListener listener) {
        textChangeListener = listener;
    }

    @Override
    public boolean requestFocus(int direction, android.graphics.Rect previouslyFocusedRect) {
        // Focus requests on the row go to the inner field, which owns the keyboard.
        return editText.requestFocus(direction, previouslyFocusedRect);
    }

    /** A touch anywhere else on root takes the focus (and the keyboard) away from this field. */
    public void bindRootView(View root) {
        // Replaces any touch listener root had; returning false still lets root's own touch
        // handling run.
        root.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN && editText.hasFocus()) {
                int[] at = new int[2];
                getLocationOnScreen(at);
                float x = event.getRawX();
                float y = event.getRawY();
                // Both sides are screen coordinates: with the row at (100, 500) and 300px wide, a
                // down at raw x 450 is outside and drops focus.
                if (x < at[0] || x > at[0] + getWidth() || y < at[1] || y > at[1] + getHeight()) {
                    editText.clearFocus();
                    InputMethodManager imm = (InputMethodManager) getContext()
                            .getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm != null) {
                        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
                    }
                }
            }
            return false;
        });
    }

    public interface TextChangeListener {
        void onTextChanged(String text);
    }
}
