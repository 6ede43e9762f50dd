/*
 * Serializable holder that FillInTheBlankActivity fills field by field and passes in a Bundle to
 * each FillInTheBlankFragment; each AnswerInfo pairs one choice text with a checked flag.
 */
package com.jalritia.pbook.activity.courseactivity.fillinblank.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One fill-in sentence: text marks each blank's right answer as #answer#; answers are the choices
 * offered below it.
 */
public class FillInTheBlankInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    public String text;
    public String pic;
    public String audio;
    /**
     * Starts empty, never null, so choices can be added straight away; a group with no other
     * models leaves it empty.
     */
    public List<AnswerInfo> answers = new ArrayList<>();

    public String getText() {
        return text;
    }

    public String getPic() {
        return pic;
    }

    public String getAudio() {
        return audio;
    }

    public List<AnswerInfo> getAnswers() {
        return answers;
    }

    public static class AnswerInfo implements Serializable {
        private static final long serialVersionUID = 1L;

        public String text;
        /**
         * Starts false; only setChecked or a direct write of the field changes it.
         */
        public boolean checked;

        public AnswerInfo(String text) {
            this.text = text;
        }

        public String getText() {
            return text;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }
    }
}
