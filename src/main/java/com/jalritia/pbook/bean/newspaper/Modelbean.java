/*
 * Holds one block of a paper's detail page: its name, subname, description, text, colour, time,
 * type, resources and url. It also holds a link with a description, target id, type and url. Only
 * the link id, type and url have setters, so those three can be pointed somewhere else after the
 * block is filled. The paper_model fields are only read. paperInfoHeadItemBean is public and has
 * no accessor, so it is set and read directly on the object.
 */
package com.jalritia.pbook.bean.newspaper;

import com.jalritia.pbook.bean.activity.paperdetails.PaperInfoHeadItemBean;

public class Modelbean {
    /**
     * Not filled with the rest of the fields; it stays null until code assigns it directly.
     */
    public PaperInfoHeadItemBean paperInfoHeadItemBean;

    private String link_desc;
    private String link_detail_id;
    private String link_type;
    private String link_url;
    private String paper_model_color;
    private String paper_model_desc;
    private String paper_model_name;
    private String paper_model_resources;
    private String paper_model_resources_pic;
    private String paper_model_subname;
    private String paper_model_text;
    private String paper_model_time;
    private String paper_model_type;
    private String paper_model_url;

    public String getLink_desc() {
        return link_desc;
    }

    public String getLink_detail_id() {
        return link_detail_id;
    }

    public void setLink_detail_id(String link_detail_id) {
        this.link_detail_id = link_detail_id;
    }

    public String getLink_type() {
        return link_type;
    }

    public void setLink_type(String link_type) {
        this.link_type = link_type;
    }

    public String getLink_url() {
        return link_url;
    }

    public void setLink_url(String link_url) {
        this.link_url = link_url;
    }

    public String getPaper_model_color() {
        return paper_model_color;
    }

    public String getPaper_model_desc() {
        return paper_model_desc;
    }

    public String getPaper_model_name() {
        return paper_model_name;
    }

    public String getPaper_model_resources() {
        return paper_model_resources;
    }

    public String getPaper_model_resources_pic() {
        return paper_model_resources_pic;
    }

    public String getPaper_model_subname() {
        return paper_model_subname;
    }

    public String getPaper_model_text() {
        return paper_model_text;
    }

    public String getPaper_model_time() {
        return paper_model_time;
    }

    public String getPaper_model_type() {
        return paper_model_type;
    }

    public String getPaper_model_url() {
        return paper_model_url;
    }
}
