/*
 * Serializable data for one multiple-choice question, so it can go to its fragment inside a
 * Bundle: the question's text, picture and audio, and its answers, each with text, picture and
 * isRight.
 */
package com.jalritia.pbook.activity.courseactivity.multiplechoice.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One multiple-choice question: the first model of a model group is the question, the others its
 * answers (validity "1" marks a right one).
 */
public class MultipleChoiceBean implements Serializable {
    private static final long serialVersionUID = 1L;

    public String text;
    public String picture;
    public String audio;
    /**
     * Starts empty rather than null, so answers can be added directly.
     */
    public List<AnswerBean> answers = new ArrayList<>();

    public String getText() {
        return text;
    }

    public String getPicture() {
        return picture;
    }

    public String getAudio() {
        return audio;
    }

    public List<AnswerBean> getAnswers() {
        return answers;
    }

    public static class AnswerBean implements Serializable {
        private static final long serialVersionUID = 1L;

        public String text;
        public String picture;
        /**
         * A string, not a boolean: it holds the model's validity value exactly as received.
         */
        public String isRight;

        public String getText() {
            return text;
        }

        public String getPicture() {
            return picture;
        }

        public String getIsRight() {
            return isRight;
        }
    }
}
