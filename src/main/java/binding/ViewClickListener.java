/*
 * doClick runs only while a shared gate is open.
 */
package binding;

import android.view.View;

/**
 * Click listener of the generated *_ViewBinding classes: of clicks that come in the same frame
 * (a double tap, two views at once) only the first is handled.
 */
public abstract class ViewClickListener implements View.OnClickListener {

    /**
     * Static, so the gate is shared by every listener: one click blocks all bound views until
     * ENABLE_AGAIN runs.
     */
    private static boolean enabled = true;
    private static final Runnable ENABLE_AGAIN = () -> enabled = true;

    @Override
    public final void onClick(View v) {
        if (enabled) {
            enabled = false;
            v.post(ENABLE_AGAIN);
            doClick(v);
        }
    }

    public abstract void doClick(View v);
}
