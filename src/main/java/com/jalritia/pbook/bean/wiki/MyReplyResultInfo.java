/*
 * Payload of MyReplyResultBean: one page of entries in faqList with page_id and total, every field
 * a String. Its FaqListBean carries the same six fields as the entry in MyCollectionResultInfo
 * plus answer_content.
 */
package com.jalritia.pbook.bean.wiki;

import java.util.List;

public class MyReplyResultInfo {

    private String page_id;
    /**
     * total is text, so "12" and "012" are different Strings even though both parse to 12; compare
     * parsed values, not the Strings.
     */
    private String total;
    private List<FaqListBean> faqList;

    public List<FaqListBean> getFaqList() {
        return faqList;
    }

    public String getPage_id() {
        return page_id;
    }

    public String getTotal() {
        return total;
    }

    public void setFaqList(List<FaqListBean> faqList) {
        this.faqList = faqList;
    }

    public void setPage_id(String page_id) {
        this.page_id = page_id;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    /**
     * Static nested class sharing its simple name with the entry types in MyCollectionResultInfo
     * and MyQuestionInfo, so imports must pick one or use the qualified name.
     */
    public static class FaqListBean {

        private String acount;
        /**
         * answer_content is stored as received; nothing here trims it, escapes it or limits its
         * length.
         */
        private String answer_content;
        private String create_time;
        private String qcount;
        private String question_id;
        private String question_name;
        private String update_time;

        public String getAcount() {
            return acount;
        }

        public String getAnswer_content() {
            return answer_content;
        }

        public String getCreate_time() {
            return create_time;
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

        public String getUpdate_time() {
            return update_time;
        }

        public void setAcount(String acount) {
            this.acount = acount;
        }

        public void setAnswer_content(String answer_content) {
            this.answer_content = answer_content;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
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

        public void setUpdate_time(String update_time) {
            this.update_time = update_time;
        }
    }
}
