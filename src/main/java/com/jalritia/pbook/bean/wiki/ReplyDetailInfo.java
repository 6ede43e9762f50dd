/*
 * Carries the data of a single answer as String fields with getters and setters. It has the same
 * seven fields as each AnswerListBean entry in QuestionReplyResultInfo, without the customer id
 * and update time. It is the payload type of ReplyDetailResultBean.
 */
package com.jalritia.pbook.bean.wiki;

public class ReplyDetailInfo {

    private String answer_id;
    private String customer_photo;
    private String customer_name;
    private String customer_label;
    private String answer_content;
    private String answer_admire_status;
    /**
     * A count held as text; a caller that needs to change it must parse it and write the new value
     * back through setCount_up.
     */
    private String count_up;

    public String getAnswer_id() {
        return answer_id;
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

    public String getAnswer_content() {
        return answer_content;
    }

    public String getAnswer_admire_status() {
        return answer_admire_status;
    }

    public String getCount_up() {
        return count_up;
    }

    public void setAnswer_id(String answer_id) {
        this.answer_id = answer_id;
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

    public void setAnswer_content(String answer_content) {
        this.answer_content = answer_content;
    }

    public void setAnswer_admire_status(String answer_admire_status) {
        this.answer_admire_status = answer_admire_status;
    }

    public void setCount_up(String count_up) {
        this.count_up = count_up;
    }
}
