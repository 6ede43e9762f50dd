// Stand-in for the live room SDK's view helper: visibility, text, focus and clicks, and a shown/hidden
// mark kept on the view.
package dialog;

import android.view.View;
import android.widget.TextView;

/**
 * Keeps the shown mark as a view tag under a fixed key, so a view never marked counts as hidden;
 * setters skip null views.
 */
public class ViewHelper {
    private static final int MARK = 0x7f7e0001;

    public static boolean isShowing(View view) {
        return Boolean.TRUE.equals(view.getTag(MARK));
    }

    public static boolean isHidden(View view) {
        return !isShowing(view);
    }

    public static void markShown(View view) {
        view.setTag(MARK, true);
    }

    public static void markHidden(View view) {
        view.setTag(MARK, false);
    }

    public static void setVisible(View view) {
        view.setVisibility(View.VISIBLE);
    }

    public static void setGone(View view) {
        view.setVisibility(View.GONE);
    }

    public static void setText(TextView view, CharSequence text) {
        if (view != null) view.setText(text);
    }

    public static void show(View view) {
        if (view != null) view.setVisibility(View.VISIBLE);
    }

    public static void setGone(boolean gone, View... views) {
        for (View view : views) if (view != null) view.setVisibility(gone ? View.GONE : View.VISIBLE);
    }

    public static void setVisible(boolean visible, View... views) {
        setGone(!visible, views);
    }

    public static void requestFocus(View view) {
        if (view != null) view.requestFocus();
    }

    public static void setOnClick(View view, Runnable action) {
        if (view != null) view.setOnClickListener(v -> action.run());
    }
}
