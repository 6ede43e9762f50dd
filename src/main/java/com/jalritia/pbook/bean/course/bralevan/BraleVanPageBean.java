/*
 * Describes one page: background and circle images, the circle's voice, a page position and its
 * drag items, all serializable.
 */
package com.jalritia.pbook.bean.course.bralevan;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BraleVanPageBean implements Serializable {
    /**
     * Starts as an empty ArrayList and has no setter, so callers add items to the list the getter
     * returns, in place.
     */
    private List<BraleVanDragItemBean> dragList = new ArrayList<>();
    private String img_bg;
    private String img_circle;
    /**
     * Defaults to 0, and no method here writes it.
     */
    private int page_pos;
    private String voice_circle;

    public List<BraleVanDragItemBean> getDragList() {
        return dragList;
    }

    public String getImg_bg() {
        return img_bg;
    }

    public void setImg_bg(String img_bg) {
        this.img_bg = img_bg;
    }

    public String getImg_circle() {
        return img_circle;
    }

    public void setImg_circle(String img_circle) {
        this.img_circle = img_circle;
    }

    public int getPage_pos() {
        return page_pos;
    }

    public String getVoice_circle() {
        return voice_circle;
    }

    public void setVoice_circle(String voice_circle) {
        this.voice_circle = voice_circle;
    }
}
