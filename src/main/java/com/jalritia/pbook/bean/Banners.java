package com.jalritia.pbook.bean;

import java.io.Serializable;

/**
 * Serializable banner entry from a reply: a detail id, a picture URL and an int type. Only the
 * picture URL has a setter, so it alone can be replaced after parsing.
 */
public class Banners implements Serializable {
    private String banner_detail_id;
    private String banner_pic_url;
    private int type;

    public String getBanner_detail_id() {
        return banner_detail_id;
    }

    public String getBanner_pic_url() {
        return banner_pic_url;
    }

    public void setBanner_pic_url(String banner_pic_url) {
        this.banner_pic_url = banner_pic_url;
    }

    public int getType() {
        return type;
    }
}
