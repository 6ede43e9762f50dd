/*
 * Holds one exercise and its answer choices as plain Serializable data, which moves between
 * screens as Intent extras and fragment arguments. VideoInteractiveActivity.buildExercises fills
 * it from a group of step models: the first model gives the stem fields, and every later model
 * gives one AnswerBean. The class has no logic or checks of its own, so every field may be null
 * and the ints default to 0.
 */
package com.jalritia.pbook.activity.courseactivity.videointeractive.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One exercise built from step models (obvivia.ObviViaBuilder): its stem (text, picture, audio,
 * extendText, resources - a video URL for videos - and exerciseType, the model_practice_type) and
 * its answers; a run of chat exercises (type "11") is one exercise holding them as subExercises.
 * index and total are the exercise's place in its sequence.
 */
public class ExerciseInfo implements Serializable {
    /**
     * Fixed so that a serialized copy reads back with this class; the object goes whole into
     * Bundles and Intents.
     */
    private static final long serialVersionUID = 1L;

    /**
     * buildExercises copies model_text, model_pic, model_audio and model_extend_text into these
     * fields; it does not set resources or subExercises.
     */
    public String text;
    public String pic;
    public String audio;
    public String extendText;
    /**
     * VideoInteractiveActivity picks the page type from this value: "1" gives
     * ClickReadPlayFragment, "2" gives DragCardFragment, and anything else, null included, gives
     * ImageFragment.
     */
    public String exerciseType;
    public String resources;
    /**
     * Holds one entry per model after the stem, in model order; a group with only its stem gives
     * an empty list, not null.
     */
    public List<AnswerBean> answers;
    /**
     * Both lists must hold only Serializable elements for the object to serialize; an ArrayList of
     * ExerciseInfo or AnswerBean meets that.
     */
    public List<ExerciseInfo> subExercises;
    public int index;
    public int total;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getAudio() {
        return audio;
    }

    public void setAudio(String audio) {
        this.audio = audio;
    }

    public String getExtendText() {
        return extendText;
    }

    public void setExtendText(String extendText) {
        this.extendText = extendText;
    }

    public String getExerciseType() {
        return exerciseType;
    }

    public void setExerciseType(String exerciseType) {
        this.exerciseType = exerciseType;
    }

    public String getResources() {
        return resources;
    }

    public void setResources(String resources) {
        this.resources = resources;
    }

    public List<AnswerBean> getAnswers() {
        return answers;
    }

    public void setAnswers(List<AnswerBean> answers) {
        this.answers = answers;
    }

    public List<ExerciseInfo> getSubExercises() {
        return subExercises;
    }

    public void setSubExercises(List<ExerciseInfo> subExercises) {
        this.subExercises = subExercises;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * One answer (choice) of an exercise, from one step model. width and height are the size of
     * its picture, measured when it is shown; matched marks a pair found in the card game.
     */
    public static class AnswerBean implements Serializable {
        /**
         * Uses the same fixed version as the outer class, since the answer travels inside its
         * exercise.
         */
        private static final long serialVersionUID = 1L;

        /**
         * buildExercises copies the model's practice group, pic, text, validity, name, id, audio,
         * color, action and coordinate here unchanged, all as strings, with no parsing.
         */
        public String practiceGroup;
        public String pic;
        public String text;
        public String validity;
        public String name;
        public String id;
        public String audio;
        public String color;
        public String action;
        public String coordinate;
        /**
         * Both are 0 until something sets them; nothing in this class measures the picture.
         */
        public int width;
        public int height;
        /**
         * False by default; buildExercises never sets it, so every answer it builds starts
         * unmatched.
         */
        public boolean matched;

        public String getPracticeGroup() {
            return practiceGroup;
        }

        public void setPracticeGroup(String practiceGroup) {
            this.practiceGroup = practiceGroup;
        }

        public String getPic() {
            return pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public String getValidity() {
            return validity;
        }

        public void setValidity(String validity) {
            this.validity = validity;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getAudio() {
            return audio;
        }

        public void setAudio(String audio) {
            this.audio = audio;
        }

        public String getColor() {
            return color;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public String getAction() {
            return action;
        }

        public void setAction(String action) {
            this.action = action;
        }

        public String getCoordinate() {
            return coordinate;
        }

        public void setCoordinate(String coordinate) {
            this.coordinate = coordinate;
        }

        public int getWidth() {
            return width;
        }

        public void setWidth(int width) {
            this.width = width;
        }

        public int getHeight() {
            return height;
        }

        public void setHeight(int height) {
            this.height = height;
        }

        public boolean isMatched() {
            return matched;
        }

        public void setMatched(boolean matched) {
            this.matched = matched;
        }
    }
}
