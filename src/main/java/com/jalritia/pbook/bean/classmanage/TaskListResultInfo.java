/*
 * Carries the data of one page of task feedback: a list of ListBean entries, the page_id for the
 * next request, and a total, all kept as Strings. Getters and setters read and write the fields
 * directly with no checks, so every field stays null until it is set.
 */
package com.jalritia.pbook.bean.classmanage;

import java.util.List;

public class TaskListResultInfo {
    /**
     * list : [{"task_id":"1","feedback_id":"2","customer_id":"3","customer_photo":"头像","customer_name":"姓名","feedback_date":"时间","feedback_info":"反馈的内容","comment_count":"评论的数量","admiration_count":"点赞的数量"}]
     * page_id : 翻页索引，用于查询下一页
     * total : 当前老师班级的任务数
     */

    private List<ListBean> list;
    /**
     * Pass this value back to TaskListRequestBean.setPage_id to fetch the following page.
     */
    private String page_id;
    /**
     * Stored as text, so parse it before comparing it or using it in arithmetic.
     */
    private String total;

    /**
     * Returns the stored list itself, which is null if it was never set, so check it before
     * iterating.
     */
    public List<ListBean> getList() {
        return list;
    }

    public String getPage_id() {
        return page_id;
    }

    public String getTotal() {
        return total;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public void setPage_id(String page_id) {
        this.page_id = page_id;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    /**
     * One feedback entry. Besides the fields named in its note, it also carries feedback_status
     * and admiration_status, which have their own accessors.
     */
    public static class ListBean {
        /**
         * task_id : 1
         * feedback_id : 2
         * customer_id : 3
         * customer_photo : 头像
         * customer_name : 姓名
         * feedback_date : 时间
         * feedback_info : 反馈的内容
         * comment_count : 评论的数量
         * admiration_count : 点赞的数量
         */

        private String task_id;
        private String feedback_id;
        private String feedback_status;
        private String customer_id;
        private String customer_photo;
        private String customer_name;
        private String feedback_date;
        private String feedback_info;
        /**
         * Counts such as this one and admiration_count are Strings, so a caller must parse them
         * before doing arithmetic. For example, Integer.parseInt("3") gives 3, which can then be
         * shown or incremented.
         */
        private String comment_count;
        private String admiration_count;
        private String admiration_status;

        /**
         * The admiration_status accessors come first in the class, ahead of the accessors for the
         * other fields.
         */
        public String getAdmiration_status() {
            return admiration_status;
        }

        public void setAdmiration_status(String admiration_status) {
            this.admiration_status = admiration_status;
        }

        public String getTask_id() {
            return task_id;
        }

        public String getFeedback_id() {
            return feedback_id;
        }

        public String getCustomer_id() {
            return customer_id;
        }

        public String getCustomer_photo() {
            return customer_photo;
        }

        public String getCustomer_name() {
            return customer_name;
        }

        public String getFeedback_date() {
            return feedback_date;
        }

        public String getFeedback_info() {
            return feedback_info;
        }

        public String getComment_count() {
            return comment_count;
        }

        public String getAdmiration_count() {
            return admiration_count;
        }

        public void setTask_id(String task_id) {
            this.task_id = task_id;
        }

        public void setFeedback_id(String feedback_id) {
            this.feedback_id = feedback_id;
        }

        public void setCustomer_id(String customer_id) {
            this.customer_id = customer_id;
        }

        public void setCustomer_photo(String customer_photo) {
            this.customer_photo = customer_photo;
        }

        public void setCustomer_name(String customer_name) {
            this.customer_name = customer_name;
        }

        public void setFeedback_date(String feedback_date) {
            this.feedback_date = feedback_date;
        }

        public void setFeedback_info(String feedback_info) {
            this.feedback_info = feedback_info;
        }

        public void setComment_count(String comment_count) {
            this.comment_count = comment_count;
        }

        public void setAdmiration_count(String admiration_count) {
            this.admiration_count = admiration_count;
        }

        /**
         * The feedback_status accessors sit at the end of the class, apart from those of the other
         * fields.
         */
        public String getFeedback_status() {
            return feedback_status;
        }

        public void setFeedback_status(String feedback_status) {
            this.feedback_status = feedback_status;
        }
    }
}
