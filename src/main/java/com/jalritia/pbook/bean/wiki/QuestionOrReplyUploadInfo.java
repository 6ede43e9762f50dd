/*
 * Holds the audio, image and text of one question or reply as plain strings. Each starts null and
 * is set on its own, so any mix of the three may be filled.
 */
package com.jalritia.pbook.bean.wiki;

public class QuestionOrReplyUploadInfo {
    private String audio;
    private String image;
    private String txt;

    public String getAudio() {
        return audio;
    }

    public void setAudio(String audio) {
        this.audio = audio;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getTxt() {
        return txt;
    }

    public void setTxt(String txt) {
        this.txt = txt;
    }
}
