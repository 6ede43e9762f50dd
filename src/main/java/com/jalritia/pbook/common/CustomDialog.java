/*
 * Wraps a framework AlertDialog in a dialog fragment. Builder writes the title, message, button
 * labels, listeners and sizes straight into one instance. onCreateDialog builds the AlertDialog
 * from those fields, and once the dialog is shown it attaches the real click handlers through bind
 * and applies the optional sizes and colour. When a size is 0 or less, or no colour was set, the
 * platform default is kept.
 */
package com.jalritia.pbook.common;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;

/**
 * Message dialog with a title, a message and up to two buttons; a button with no listener just
 * closes the dialog. Built with {@link Builder} and shown through MvpBaseActivity.showDialogFragment.
 */
public class CustomDialog extends HFXDialogFragment {

    private CharSequence title;
    private CharSequence message;
    private CharSequence leftText;
    private CharSequence rightText;
    private View.OnClickListener leftListener;
    private View.OnClickListener rightListener;
    /**
     * Sizes are in pixels; 0, the default, means keep the theme size.
     */
    private int messageTextSize;
    private int messageTextColor;
    /**
     * A separate flag is needed because every int, including 0, is a valid colour, so
     * messageTextColor alone cannot say whether a colour was chosen.
     */
    private boolean hasMessageTextColor;
    private int rightButtonTextSize;

    @Override
    public String getDialogTag() {
        return "CustomDialog";
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder b = new AlertDialog.Builder(requireActivity());
        if (title != null) {
            b.setTitle(title);
        }
        b.setMessage(message);
        if (leftText != null) {
            // The listener is null here. The show listener below swaps in bind's handler, which
            // replaces the platform click handling, including dismissal.
            b.setNegativeButton(leftText, null);
        }
        if (rightText != null) {
            b.setPositiveButton(rightText, null);
        }
        AlertDialog dialog = b.create();
        // The buttons and the message view can only be looked up once the dialog is showing, which
        // is why this styling waits for the show listener.
        dialog.setOnShowListener(d -> {
            bind(dialog.getButton(DialogInterface.BUTTON_NEGATIVE), leftListener);
            Button right = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
            bind(right, rightListener);
            // Only a positive size is applied, so the default 0 leaves the button text as the
            // theme sets it.
            if (right != null && rightButtonTextSize > 0) {
                right.setTextSize(TypedValue.COMPLEX_UNIT_PX, rightButtonTextSize);
            }
            // The lookup may return null, for example when no message view exists, so styling is
            // skipped then.
            TextView msg = dialog.findViewById(android.R.id.message);
            if (msg != null) {
                if (messageTextSize > 0) {
                    msg.setTextSize(TypedValue.COMPLEX_UNIT_PX, messageTextSize);
                }
                if (hasMessageTextColor) {
                    msg.setTextColor(messageTextColor);
                }
            }
        });
        return dialog;
    }

    /**
     * Skips a null button. The listener set here replaces the AlertDialog's own handler, so this
     * method must dismiss the dialog itself. It dismisses first and calls the caller's listener
     * afterwards. dismissAllowingStateLoss still closes the dialog after the activity has saved
     * its state, instead of throwing.
     */
    private void bind(Button button, View.OnClickListener listener) {
        if (button == null) {
            return;
        }
        button.setOnClickListener(v -> {
            dismissAllowingStateLoss();
            if (listener != null) {
                listener.onClick(v);
            }
        });
    }

    public static class Builder {
        /**
         * Each Builder writes into exactly one dialog, so calling build twice returns the same
         * instance.
         */
        private final CustomDialog dialog = new CustomDialog();
        private boolean cancelable = true;

        public Builder setTitle(CharSequence title) {
            dialog.title = title;
            return this;
        }

        public Builder setMessage(CharSequence message) {
            dialog.message = message;
            return this;
        }

        public Builder setMessageTextSize(int px) {
            dialog.messageTextSize = px;
            return this;
        }

        public Builder setMessageTextColor(int color) {
            dialog.messageTextColor = color;
            dialog.hasMessageTextColor = true;
            return this;
        }

        public Builder setLeftButton(CharSequence text, View.OnClickListener listener) {
            dialog.leftText = text;
            dialog.leftListener = listener;
            return this;
        }

        public Builder setRightButton(CharSequence text, View.OnClickListener listener) {
            dialog.rightText = text;
            dialog.rightListener = listener;
            return this;
        }

        public Builder setRightButtonTextSize(int px) {
            dialog.rightButtonTextSize = px;
            return this;
        }

        /**
         * Kept on the builder and applied only in build, so changing it after build does not
         * affect the dialog already returned.
         */
        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public CustomDialog build() {
            dialog.setCancelable(cancelable);
            return dialog;
        }
    }
}
