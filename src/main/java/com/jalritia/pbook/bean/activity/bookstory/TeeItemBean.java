package com.jalritia.pbook.bean.activity.bookstory;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable item with start, end, letter and a timestamp string. The static getCurTeeIndex
 * walks a list of these in order, turning each timestamp into milliseconds with toMillis and
 * stopping at the first one not yet reached.
 */
public class TeeItemBean implements Serializable {
    public int end;
    public String letter;
    public int start;
    public String timestamp;

    /**
     * Index of the word being read at the play position (ms): the last word whose timestamp has been
     * reached, or -1 before the first. Timestamps are milliseconds, or seconds when written with a
     * decimal point.
     */
    public static int getCurTeeIndex(long position, List<TeeItemBean> tees) {
        int index = -1;
        // A null list gives -1, the same as a position before the first timestamp.
        if (tees == null) {
            return index;
        }
        for (int i = 0; i < tees.size(); i++) {
            long at = toMillis(tees.get(i).timestamp);
            // The scan stops at the first timestamp that lies past the position or cannot be read,
            // so the list must be in ascending order. An unreadable entry also hides every item
            // after it.
            if (at < 0 || at > position) {
                break;
            }
            index = i;
        }
        return index;
    }

    private static long toMillis(String timestamp) {
        if (timestamp == null || timestamp.isEmpty()) {
            return -1;
        }
        try {
            // Example: "1.25" gives 1250 and "1250" gives 1250. The cast truncates, so "0.0005"
            // gives 0.
            return timestamp.contains(".") ? (long) (Double.parseDouble(timestamp) * 1000) : Long.parseLong(timestamp);
        } catch (NumberFormatException e) {
            // Unparseable text counts as missing, which ends the scan in getCurTeeIndex.
            return -1;
        }
    }
}
