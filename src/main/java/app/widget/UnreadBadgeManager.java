/*
 * Holds the badge view and the count: set unreadCount, then call refresh to show it.
 */
package app.widget;

import android.view.View;
import android.widget.TextView;

/**
 * Unread-message badge of the message centre: refresh shows the count on the badge view while
 * there are unread messages and hides it otherwise.
 */
public class UnreadBadgeManager {
    public View badgeView;
    public int unreadCount;

    public UnreadBadgeManager(View badgeView) {
        this.badgeView = badgeView;
    }

    public void refresh() {
        // Only a TextView gets the number; any other view is only shown or hidden.
        if (badgeView instanceof TextView) {
            ((TextView) badgeView).setText(String.valueOf(unreadCount));
        }
        badgeView.setVisibility(unreadCount > 0 ? View.VISIBLE : View.GONE);
    }
}
