/*
 * Dialog fragment base whose subclasses supply the tag that showDialogFragment shows them under.
 */
package com.jalritia.pbook.common;

import androidx.fragment.app.DialogFragment;

public abstract class HFXDialogFragment extends DialogFragment {

    public abstract String getDialogTag();
}
