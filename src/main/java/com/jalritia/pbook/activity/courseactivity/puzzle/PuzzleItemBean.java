/*
 * A plain data holder whose public fields are filled by parseSentence and buildPages; it is
 * Serializable so a page can carry its items wherever PuzzlePageBean goes.
 */
package com.jalritia.pbook.activity.courseactivity.puzzle;

import com.jalritia.pbook.util.IGxtConstants;

import java.io.Serializable;

/**
 * One piece of a puzzle page: in the sentence a text (txt) or a slot (selector) whose answer is
 * its text; among the cards a picture with its text and audio. index is the sentence row the
 * piece is laid out in; lineEnd breaks the row after it.
 */
public class PuzzleItemBean implements Serializable {
    private static final long serialVersionUID = 1L;

    public IGxtConstants.PuzzleType type;
    public String text;
    public String pic;
    public String audio;
    public int index;
    public boolean lineEnd;
}
