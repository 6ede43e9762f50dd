package com.jalritia.pbook.bean.data;

import com.jalritia.pbook.bean.ActivityComments;
import java.io.Serializable;
import java.util.List;

public class ActivityCommentListRltData implements Serializable {
    private List<ActivityComments> comments;
    private String total;

    public List<ActivityComments> getComments() {
        return comments;
    }

    public String getTotal() {
        return total;
    }
}
