/*
 * A read-only, serializable entry for one paper: author and author picture, comment, review and
 * store counts, description, id, publish date, title, type name and list picture. No method here
 * writes a field, so each getter returns null until the object is filled.
 */
package com.jalritia.pbook.bean.data;

import java.io.Serializable;

public class NewspaperListBean implements Serializable {
    private String paper_author;
    private String paper_author_pic;
    /**
     * The three counts are strings, so adding to them needs parsing first.
     */
    private String paper_comment_count;
    private String paper_desc;
    private String paper_id;
    private String paper_publish_date;
    private String paper_review_times;
    private String paper_store_count;
    private String paper_title;
    private String paper_type_name;
    private String paper_velrinex_list_pic;

    public String getPaper_author() {
        return paper_author;
    }

    public String getPaper_author_pic() {
        return paper_author_pic;
    }

    public String getPaper_comment_count() {
        return paper_comment_count;
    }

    public String getPaper_desc() {
        return paper_desc;
    }

    public String getPaper_id() {
        return paper_id;
    }

    public String getPaper_publish_date() {
        return paper_publish_date;
    }

    public String getPaper_review_times() {
        return paper_review_times;
    }

    public String getPaper_store_count() {
        return paper_store_count;
    }

    public String getPaper_title() {
        return paper_title;
    }

    public String getPaper_type_name() {
        return paper_type_name;
    }

    public String getPaper_velrinex_list_pic() {
        return paper_velrinex_list_pic;
    }
}
