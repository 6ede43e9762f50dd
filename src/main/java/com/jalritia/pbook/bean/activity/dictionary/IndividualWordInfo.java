/*
 * Holds a word's name and picture; the class has getters and no setters.
 */
package com.jalritia.pbook.bean.activity.dictionary;

public class IndividualWordInfo {
    private String word_name;
    private String word_pic;

    public String getWord_name() {
        return word_name;
    }

    public String getWord_pic() {
        return word_pic;
    }
}
