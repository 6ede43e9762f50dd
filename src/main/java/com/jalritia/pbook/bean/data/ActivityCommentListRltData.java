/*
 * Holds a list of ActivityComments and an int total. total defaults to 0 when absent, so a 0 does
 * not tell an empty list from a missing total.
 */
package com.jalritia.pbook.bean.data;

import com.jalritia.pbook.bean.ActivityComments;
import java.io.Serializable;
import java.util.List;

public class ActivityCommentListRltData implements Serializable {
    private List<ActivityComments> comments;
    private int total;

    public List<ActivityComments> getComments() {
        return comments;
    }

    public int getTotal() {
        return total;
    }
}
