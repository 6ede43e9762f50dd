/*
 * Data for the head row of a paper's detail: title, author and photo, picture, id, publish date
 * and counts, all held as strings.
 */
package com.jalritia.pbook.bean.activity.paperdetails;

public class PaperInfoHeadItemBean {
    public String paper_admiration_count;
    public String paper_author;
    public String paper_author_photo;
    public String paper_comment_count;
    public String paper_detail_pic;
    public String paper_id;
    public String paper_publish_date;
    public String paper_review_times;
    public String paper_title;
}
