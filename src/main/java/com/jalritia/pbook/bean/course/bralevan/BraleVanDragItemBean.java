/*
 * Describes one draggable item: an image, a voice string and a validity flag, all serializable.
 * validity starts false, and voice can be set but has no getter here.
 */
package com.jalritia.pbook.bean.course.bralevan;

import java.io.Serializable;

public class BraleVanDragItemBean implements Serializable {
    private String img;
    private boolean validity;
    private String voice;

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public boolean isValidity() {
        return validity;
    }

    public void setValidity(boolean validity) {
        this.validity = validity;
    }

    public void setVoice(String voice) {
        this.voice = voice;
    }
}
