/*
 * Sets one deletestaus value on every row of a message list at once; a null list is left alone,
 * and the rows are changed in place.
 */
package app.util3;

import com.jalritia.pbook.bean.entity.PushMessageBean;

import java.util.List;

/**
 * Edit-mode state of the message list rows (PushMessageBean.deletestaus): 0 not editing,
 * 1 editing and not chosen, 2 chosen for deletion.
 */
public class PushMessageStatus {

    public static final int NORMAL = 0;
    public static final int EDITING = 1;
    public static final int CHOSEN = 2;

    /** Chooses every row for deletion ("select all"). */
    public static void markAsDeleted(List<PushMessageBean> messages) {
        set(messages, CHOSEN);
    }

    /** Every row shown in edit mode, none chosen. */
    public static void markAsArchived(List<PushMessageBean> messages) {
        set(messages, EDITING);
    }

    /**
     * Both public methods funnel here; the list object is not replaced, so whatever shows it sees
     * the new states once it redraws.
     */
    private static void set(List<PushMessageBean> messages, int status) {
        if (messages == null) {
            return;
        }
        for (PushMessageBean m : messages) {
            m.setDeletestaus(status);
        }
    }
}
