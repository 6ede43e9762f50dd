/*
 * One page of comments. It reuses the CommentList type from the newspaper package, and total comes
 * as a String that must be parsed before comparing it with list sizes.
 */
package com.jalritia.pbook.bean.activity.trainging.trainingcommentlist;

import com.jalritia.pbook.bean.newspaper.CommentList;
import java.io.Serializable;
import java.util.List;

public class TrainingCommentListRltDataBean implements Serializable {
    private List<CommentList> commentList;
    private String total;

    public List<CommentList> getCommentList() {
        return commentList;
    }

    public String getTotal() {
        return total;
    }
}
