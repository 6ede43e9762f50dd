/*
 * Holds one hot spot of a point-read page in public fields that the pages read and write directly.
 * The constructor sets the model data. The layout fields start at -1 or 0 and are filled in once
 * the picture's size is known. The played, touched and answered flags change as the user plays.
 */
package com.jalritia.pbook.bean.activity.englishpointread;

import java.io.Serializable;
import java.util.UUID;

/**
 * One hot spot of a point-read page: its picture and sound, its offset on the page picture, the
 * layout the page computes for it, and its answer state in play mode. Item 0 of a page is the
 * page picture itself.
 */
public class PointLocationBean implements Serializable {
    /**
     * Fixed, so that a serialized item still reads back after compatible changes to the class,
     * such as added fields.
     */
    private static final long serialVersionUID = 1L;

    /** Unique per item: the pages key their views and played programs by it. */
    public String key = UUID.randomUUID().toString();
    public String name;
    public String imageUrl;
    public String audioUrl;
    /** Offset of the hot spot on the page picture, in picture pixels (-1 when the model has none). */
    public int offsetX;
    public int offsetY;
    /** "1" zoom when played, "2" tint when answered, "3" hide when answered. */
    public String effectType;
    public String modelId;
    /** "1": a playable item that play mode asks for; "2": a prompt that replays the current sound. */
    public String validity;
    public String text;
    public String tintColor;

    /** Size of the loaded picture (-1 until it is loaded) and the layout computed from it. */
    public int width = -1;
    public int height = -1;
    public float scale;
    public int baseLeft;
    public int baseTop;
    public int left = -1;
    public int top = -1;
    public int scaledWidth;
    public int scaledHeight;

    /**
     * Play-state flags. The field answered also backs both isAnswered/setAnswered and
     * isDone/setDone, so either pair of accessors changes the same value.
     */
    public boolean played;
    public boolean touched;
    public boolean answered;

    // The interactive-video page fills these itself.
    public String id;
    public String answerType;
    public String modelText;
    public String colorHex;
    public int srcWidth = -1;
    public int srcHeight = -1;
    public int viewWidth;
    public int viewHeight;
    public boolean matched;

    /**
     * Leaves validity, text and tintColor null, so isPromptItem returns false until validity is
     * set to "2".
     */
    public PointLocationBean(String name, String imageUrl, String audioUrl, int offsetX, int offsetY, String effectType) {
        this.name = name;
        this.imageUrl = imageUrl;
        this.audioUrl = audioUrl;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.effectType = effectType;
    }

    public boolean isPromptItem() {
        return "2".equals(validity);
    }

    public boolean isAnswered() {
        return answered;
    }

    public void setAnswered(boolean answered) {
        this.answered = answered;
    }

    /**
     * Reads the same field as isAnswered, so marking an item done also marks it answered, and the
     * reverse.
     */
    public boolean isDone() {
        return answered;
    }

    public void setDone(boolean done) {
        this.answered = done;
    }
}
