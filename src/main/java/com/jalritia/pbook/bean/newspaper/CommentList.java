/*
 * Holds one top-level comment with its author, date, photo, floor and like count and state. It
 * also holds a list of replies, CommentBean, which is attached with setCommentBean and has a page
 * number stored next to it. Only the like fields, the reply list, the page and the reply count can
 * be changed after the object is filled. The text, ids and author fields are only read.
 */
package com.jalritia.pbook.bean.newspaper;

import java.io.Serializable;
import java.util.List;

public class CommentList implements Serializable {
    private String comment;
    private List<CommentBean> commentBean;
    private String comment_admiration_count;
    private String comment_admiration_status;
    private String comment_date;
    private String comment_id;
    private String comment_photo;
    /**
     * A primitive int, so it reads 0 until it is set.
     */
    private int commentpage;
    private String customer_id;
    private String customer_name;
    private String customer_photo;
    private String floor;
    /**
     * A boxed Integer, so it can be null when no count was given, and a caller that unboxes it
     * must allow for that.
     */
    private Integer sub_comment_count;

    public String getComment() {
        return comment;
    }

    public void setCommentBean(List<CommentBean> commentBean) {
        this.commentBean = commentBean;
    }

    public List<CommentBean> getCommentBean() {
        return commentBean;
    }

    public String getComment_admiration_count() {
        return comment_admiration_count;
    }

    public void setComment_admiration_count(String comment_admiration_count) {
        this.comment_admiration_count = comment_admiration_count;
    }

    public String getComment_admiration_status() {
        return comment_admiration_status;
    }

    public void setComment_admiration_status(String comment_admiration_status) {
        this.comment_admiration_status = comment_admiration_status;
    }

    public String getComment_date() {
        return comment_date;
    }

    public String getComment_id() {
        return comment_id;
    }

    public String getComment_photo() {
        return comment_photo;
    }

    public int getCommentpage() {
        return commentpage;
    }

    public void setCommentpage(int commentpage) {
        this.commentpage = commentpage;
    }

    public String getCustomer_id() {
        return customer_id;
    }

    public String getCustomer_name() {
        return customer_name;
    }

    public String getCustomer_photo() {
        return customer_photo;
    }

    public String getFloor() {
        return floor;
    }

    public Integer getSub_comment_count() {
        return sub_comment_count;
    }

    public void setSub_comment_count(Integer sub_comment_count) {
        this.sub_comment_count = sub_comment_count;
    }
}
