/*
 * One flag, expanded, drives both the line limit and the ellipsizing, and every click flips it.
 */
package com.jalritia.pbook.customer;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/** A text shown in its first three lines with "…"; a tap shows it all, another tap folds it again. */
public class ExpandableTextView extends AppCompatTextView {

    private static final int COLLAPSED_LINES = 3;
    private boolean expanded;

    public ExpandableTextView(Context context) {
        this(context, null);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Applied once here so the view starts folded before any click.
        applyState();
        // Setting a click listener also makes the view clickable, so a tap anywhere on the text
        // toggles it.
        setOnClickListener(v -> {
            expanded = !expanded;
            applyState();
        });
    }

    private void applyState() {
        setMaxLines(expanded ? Integer.MAX_VALUE : COLLAPSED_LINES);
        setEllipsize(expanded ? null : TextUtils.TruncateAt.END);
    }
}
