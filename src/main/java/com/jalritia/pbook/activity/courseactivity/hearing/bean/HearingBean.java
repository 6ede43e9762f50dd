/*
 * Serializable data for one listening question, so it can go to its fragment inside a Bundle: the
 * question's text, picture and audio, plus its options, each with its own text, picture, audio,
 * validity string and a visible flag. After the question is built only the visible flag is
 * changed, through setVisible.
 */
package com.jalritia.pbook.activity.courseactivity.hearing.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One listening question: the first model of a model group is the question, the others are the
 * options, shown one by one while their audio plays (validity "1" marks the right one).
 */
public class HearingBean implements Serializable {
    private static final long serialVersionUID = 1L;

    public String text;
    public String pic;
    public String audio;
    /**
     * Starts empty rather than null, so options can be added directly and a question without
     * options reports a count of zero.
     */
    public List<OptionsBean> options = new ArrayList<>();

    public String getText() {
        return text;
    }

    public String getPic() {
        return pic;
    }

    public String getAudio() {
        return audio;
    }

    public List<OptionsBean> getOptions() {
        return options;
    }

    public static class OptionsBean implements Serializable {
        private static final long serialVersionUID = 1L;

        public String text;
        public String pic;
        public String audio;
        public String validity;
        /**
         * False by default, so every option starts hidden until setVisible(true) is called on it.
         */
        public boolean visible;

        public String getText() {
            return text;
        }

        public String getPic() {
            return pic;
        }

        public String getAudio() {
            return audio;
        }

        public String getValidity() {
            return validity;
        }

        public boolean isVisible() {
            return visible;
        }

        public void setVisible(boolean visible) {
            this.visible = visible;
        }
    }
}
