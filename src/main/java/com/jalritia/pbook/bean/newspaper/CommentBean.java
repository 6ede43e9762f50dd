/*
 * Holds one reply under a comment: its id, its text or voice content, and who wrote it. Every
 * field except customer_id has a getter and a setter. customer_id can only be set here, so nothing
 * in this class reads it back. All fields are null until they are set.
 */
package com.jalritia.pbook.bean.newspaper;

import java.io.Serializable;

public class CommentBean implements Serializable {
    private String comment_id;
    private String comment_voice;
    private String comment;
    private String customer_id;
    private String customer_name;

    public String getComment_id() {
        return comment_id;
    }

    public void setComment_id(String comment_id) {
        this.comment_id = comment_id;
    }

    public String getComment_voice() {
        return comment_voice;
    }

    public void setComment_voice(String comment_voice) {
        this.comment_voice = comment_voice;
    }

    public String getComment() {
        return comment;
    }

    public String getCustomer_name() {
        return customer_name;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setCustomer_id(String customer_id) {
        this.customer_id = customer_id;
    }

    public void setCustomer_name(String customer_name) {
        this.customer_name = customer_name;
    }
}
