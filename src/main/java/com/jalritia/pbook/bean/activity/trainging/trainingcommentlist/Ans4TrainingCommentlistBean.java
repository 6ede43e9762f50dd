/*
 * Reply to the comment list request; rlt_data wraps one page of comments with their total count.
 */
package com.jalritia.pbook.bean.activity.trainging.trainingcommentlist;

import com.jalritia.pbook.bean.Response;

public class Ans4TrainingCommentlistBean extends Response {
    private TrainingCommentListRltDataBean rlt_data;

    public TrainingCommentListRltDataBean getRlt_data() {
        return rlt_data;
    }
}
