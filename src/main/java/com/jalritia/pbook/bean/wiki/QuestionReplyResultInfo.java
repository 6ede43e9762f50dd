/*
 * Holds one question together with a page of its answers, as plain mutable fields with paired
 * getters and setters. The outer object carries the question's own data and who posted it.
 * answerpage nests the paging data, and each page holds a list of answer entries. Nothing is
 * computed or checked here: every field starts null until a setter fills it, and every value,
 * counts and times included, is kept as a String.
 */
package com.jalritia.pbook.bean.wiki;

import java.util.List;

public class QuestionReplyResultInfo {

    /**
     * Paging block for the answers; it is null until set, so a caller reading
     * getAnswerpage().getAnswerList() must check both levels for null.
     */
    private AnswerpageBean answerpage;
    /**
     * Kept as a String like every other field here, so using it as a number needs parsing; a null
     * or non-numeric value passes through this class unchanged.
     */
    private String qcount;
    private String question_id;
    private String question_name;
    private String question_content;
    /**
     * Identifies the question's poster; each answer entry has its own customer fields, stored
     * independently of these.
     */
    private String customer_id;
    private String recommend;
    private String customer_name;
    private String customer_photo;
    private String follow_status;

    /**
     * Both time fields are stored exactly as given, with no format enforced, so comparing or
     * sorting by them depends on the string form the setter received.
     */
    private String create_time;
    private String update_time;

    public AnswerpageBean getAnswerpage() {
        return answerpage;
    }

    public String getQcount() {
        return qcount;
    }

    public String getQuestion_id() {
        return question_id;
    }

    public String getQuestion_name() {
        return question_name;
    }

    public String getQuestion_content() {
        return question_content;
    }

    public String getCustomer_id() {
        return customer_id;
    }

    public String getRecommend() {
        return recommend;
    }

    public String getCustomer_name() {
        return customer_name;
    }

    public String getCustomer_photo() {
        return customer_photo;
    }

    public String getFollow_status() {
        return follow_status;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getUpdate_time() {
        return update_time;
    }

    /**
     * Stores the reference as given, so later changes made through a shared AnswerpageBean are
     * visible here.
     */
    public void setAnswerpage(AnswerpageBean answerpage) {
        this.answerpage = answerpage;
    }

    public void setQcount(String qcount) {
        this.qcount = qcount;
    }

    public void setQuestion_id(String question_id) {
        this.question_id = question_id;
    }

    public void setQuestion_name(String question_name) {
        this.question_name = question_name;
    }

    public void setQuestion_content(String question_content) {
        this.question_content = question_content;
    }

    public void setCustomer_id(String customer_id) {
        this.customer_id = customer_id;
    }

    public void setRecommend(String recommend) {
        this.recommend = recommend;
    }

    public void setCustomer_name(String customer_name) {
        this.customer_name = customer_name;
    }

    public void setCustomer_photo(String customer_photo) {
        this.customer_photo = customer_photo;
    }

    public void setFollow_status(String follow_status) {
        this.follow_status = follow_status;
    }


    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    /**
     * Paging wrapper for answers: page_id and total are Strings, and answerList holds the entries
     * of one page.
     */
    public static class AnswerpageBean {

        private String page_id;
        private String total;
        private List<AnswerListBean> answerList;

        public String getPage_id() {
            return page_id;
        }

        public String getTotal() {
            return total;
        }

        /**
         * Returns the stored list itself, not a copy, so edits through the returned list change
         * this bean; it may be null.
         */
        public List<AnswerListBean> getAnswerList() {
            return answerList;
        }

        public void setPage_id(String page_id) {
            this.page_id = page_id;
        }

        public void setTotal(String total) {
            this.total = total;
        }

        /**
         * Keeps the caller's list reference; passing null makes getAnswerList return null.
         */
        public void setAnswerList(List<AnswerListBean> answerList) {
            this.answerList = answerList;
        }

        /**
         * One answer entry with the answerer's display data and counters, all as Strings; it has
         * the same seven fields as ReplyDetailInfo plus customer_id and update_time.
         */
        public static class AnswerListBean {

            private String answer_id;
            private String customer_photo;
            private String customer_id;
            private String customer_name;
            private String customer_label;
            private String answer_content;
            /**
             * answer_admire_status and count_up are independent strings; nothing keeps one
             * consistent with the other when either setter is called.
             */
            private String answer_admire_status;
            private String count_up;
            private String update_time;

            public String getAnswer_id() {
                return answer_id;
            }

            public String getCustomer_photo() {
                return customer_photo;
            }

            public String getCustomer_id() {
                return customer_id;
            }

            public String getCustomer_name() {
                return customer_name;
            }

            public String getCustomer_label() {
                return customer_label;
            }

            public String getAnswer_content() {
                return answer_content;
            }

            public String getAnswer_admire_status() {
                return answer_admire_status;
            }

            public String getCount_up() {
                return count_up;
            }

            public String getUpdate_time() {
                return update_time;
            }

            public void setAnswer_id(String answer_id) {
                this.answer_id = answer_id;
            }

            public void setCustomer_photo(String customer_photo) {
                this.customer_photo = customer_photo;
            }

            public void setCustomer_id(String customer_id) {
                this.customer_id = customer_id;
            }

            public void setCustomer_name(String customer_name) {
                this.customer_name = customer_name;
            }

            public void setCustomer_label(String customer_label) {
                this.customer_label = customer_label;
            }

            public void setAnswer_content(String answer_content) {
                this.answer_content = answer_content;
            }

            public void setAnswer_admire_status(String answer_admire_status) {
                this.answer_admire_status = answer_admire_status;
            }

            public void setCount_up(String count_up) {
                this.count_up = count_up;
            }

            public void setUpdate_time(String update_time) {
                this.update_time = update_time;
            }
        }
    }
}
