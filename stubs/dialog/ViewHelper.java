// Stand-in for the live room SDK's view helper: visibility and a shown/hidden mark kept on the view.
package dialog;

import android.view.View;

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
}
