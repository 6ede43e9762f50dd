/*
 * Static pass-throughs that forward a tooltip or a content description to a SupportMenuItem's
 * setTooltipText_2 or setContentDescription_2, and return whatever MenuItem that call returns.
 */
package app.menu;

import android.view.MenuItem;

import androidx.core.internal.view.SupportMenuItem;

public final class MenuItemHelper {

    public static MenuItem setTooltipText(SupportMenuItem item, CharSequence tooltipText) {
        return item.setTooltipText_2(tooltipText);
    }

    public static MenuItem setContentDescription(SupportMenuItem item, CharSequence contentDescription) {
        return item.setContentDescription_2(contentDescription);
    }
}
