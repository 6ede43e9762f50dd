/*
 * A plain Serializable holder for one page, filled by PuzzleActivity.buildPages and handed to
 * FragmentPuzzle.
 */
package com.jalritia.pbook.activity.courseactivity.puzzle;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One puzzle page, built from a model group: the picture and audio of the sentence, the sentence
 * as texts and slots (wordItems), and the cards to drag into the slots (cardItems).
 */
public class PuzzlePageBean implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Key of the model group; recordAnswer stores it in doneGroups.
     */
    public String group;
    public String pic;
    public String audio;
    public List<PuzzleItemBean> wordItems = new ArrayList<>();
    public List<PuzzleItemBean> cardItems = new ArrayList<>();
}
