/*
 * Describes one question in a list: its text, counters and times as Strings, plus a list of
 * FirstAnswerBean entries. WikiHomeListInfo holds these in its faqList. Fields start null and
 * change only through the setters; no value is parsed or checked.
 */
package com.jalritia.pbook.bean.wiki;

import java.util.List;

public class WikiHomeItemInfo {

    private String create_time;
    /**
     * Kept as text, so it must be parsed before any arithmetic; it is null if never set.
     */
    private String qcount;
    private String question_id;
    private String question_name;
    private String question_content;
    private String recommend;
    private String update_time;

    /**
     * Unlike the other fields, this name starts with a capital letter; its accessors
     * getFirstAnswer and setFirstAnswer read and write it directly.
     */
    private List<FirstAnswerBean> FirstAnswer;

    public String getCreate_time() {
        return create_time;
    }

    /**
     * Returns the held list reference, possibly null or empty, without copying.
     */
    public List<FirstAnswerBean> getFirstAnswer() {
        return FirstAnswer;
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

    public String getRecommend() {
        return recommend;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setFirstAnswer(List<FirstAnswerBean> FirstAnswer) {
        this.FirstAnswer = FirstAnswer;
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

    public void setRecommend(String recommend) {
        this.recommend = recommend;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    /**
     * A reduced answer entry with five display fields, lacking the answer id, customer id, admire
     * status and update time that AnswerListBean carries.
     */
    public static class FirstAnswerBean {

        /**
         * A count stored as a String, the same as count_up on the fuller answer types.
         */
        private String count_up;
        private String answer_content;
        private String customer_photo;
        private String customer_name;
        private String customer_label;

        public String getCount_up() {
            return count_up;
        }

        public String getAnswer_content() {
            return answer_content;
        }

        public String getCustomer_photo() {
            return customer_photo;
        }

        public String getCustomer_name() {
            return customer_name;
        }

        public String getCustomer_label() {
            return customer_label;
        }

        public void setCount_up(String count_up) {
            this.count_up = count_up;
        }

        public void setAnswer_content(String answer_content) {
            this.answer_content = answer_content;
        }

        public void setCustomer_photo(String customer_photo) {
            this.customer_photo = customer_photo;
        }

        public void setCustomer_name(String customer_name) {
            this.customer_name = customer_name;
        }

        public void setCustomer_label(String customer_label) {
            this.customer_label = customer_label;
        }

    }
}
