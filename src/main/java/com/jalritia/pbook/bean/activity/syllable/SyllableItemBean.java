/*
 * Holds one syllable for display: its word, its line position and song as strings, and a filtered
 * flag that starts false. syllable_id and syllable_validity have setters only, so nothing here
 * reads them back.
 */
package com.jalritia.pbook.bean.activity.syllable;

public class SyllableItemBean {
    private String word;
    private boolean filtered;
    /**
     * Kept as a string, so any ordering by line position has to parse it first.
     */
    private String linepos;
    private String song;
    private String syllable_id;
    private String syllable_validity;

    public String getWord() {
        return word;
    }

    public void setWord(String word) {
        this.word = word;
    }

    public boolean isFiltered() {
        return filtered;
    }

    public void setFiltered(boolean filtered) {
        this.filtered = filtered;
    }

    public String getLinepos() {
        return linepos;
    }

    public void setLinepos(String linepos) {
        this.linepos = linepos;
    }

    public String getSong() {
        return song;
    }

    public void setSong(String song) {
        this.song = song;
    }

    public void setSyllable_id(String syllable_id) {
        this.syllable_id = syllable_id;
    }

    public void setSyllable_validity(String syllable_validity) {
        this.syllable_validity = syllable_validity;
    }
}
