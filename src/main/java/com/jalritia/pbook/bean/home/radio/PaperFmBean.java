/*
 * One paper FM item: id, title, type, resources, model time and elapsed time as read-only text,
 * beside public fields for download status, percent and playing state.
 */
package com.jalritia.pbook.bean.home.radio;

import java.io.Serializable;

public class PaperFmBean implements Serializable {
    /**
     * These three are plain public fields, so any holder of the item can change its download and
     * play state directly; they start at 0 and false.
     */
    public int download_status;
    public int downloading_percent;
    public boolean isPlaying;

    private String elapsed_time;
    private String paper_id;
    private String paper_model_resources;
    private String paper_model_time;
    private String paper_title;
    private String paper_type;

    public String getElapsed_time() {
        return elapsed_time;
    }

    public String getPaper_id() {
        return paper_id;
    }

    public String getPaper_model_resources() {
        return paper_model_resources;
    }

    public String getPaper_model_time() {
        return paper_model_time;
    }

    public String getPaper_title() {
        return paper_title;
    }

    public String getPaper_type() {
        return paper_type;
    }
}
