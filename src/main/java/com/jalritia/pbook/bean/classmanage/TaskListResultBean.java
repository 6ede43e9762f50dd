/*
 * Response wrapper whose single field rlt_data carries the paged task feedback result.
 */
package com.jalritia.pbook.bean.classmanage;

import com.jalritia.pbook.bean.Response;

/**
 *  获取任务反馈列表返回的
 */

public class TaskListResultBean extends Response {

    /**
     * rlt_data : {"list":[{"task_id":"1","feedback_id":"2","customer_id":"3","customer_photo":"头像","customer_name":"姓名","feedback_date":"时间","feedback_info":"反馈的内容","comment_count":"评论的数量","admiration_count":"点赞的数量"}],"page_id":"翻页索引，用于查询下一页","total":"当前老师班级的任务数"}
     */

    private TaskListResultInfo rlt_data ;

    /**
     * Returns null until setRlt_data has been called, because the field has no initial value.
     */
    public TaskListResultInfo getRlt_data() {
        return rlt_data;
    }

    public void setRlt_data(TaskListResultInfo rlt_data) {
        this.rlt_data = rlt_data;
    }
}
