/*
 * Carries one page of a teaching flow from the builder to ObviViaActivity and on to
 * ExerciseActivity; the class is plain public fields with getters and setters and no logic or
 * checks, so any field may be null.
 */
package com.jalritia.pbook.activity.courseactivity.tflow.flow.bean;

import com.jalritia.pbook.activity.courseactivity.videointeractive.bean.ExerciseInfo;

import java.io.Serializable;
import java.util.List;

/**
 * One item of a teaching flow (obvivia.ObviViaBuilder): the teacher's part (picture, text, audio)
 * of a model group, the flow's title picture and text, and the exercises that follow it.
 */
public class ObviViaBean implements Serializable {
    /**
     * Fixed so that a serialized copy reads back with this class; the bean is passed as an Intent
     * extra.
     */
    private static final long serialVersionUID = 1L;

    public String pic;
    public String text;
    public String audio;
    /**
     * ObviViaActivity shows titlePic as the page header and titleText in the teacher-name view.
     */
    public String titlePic;
    public String titleText;
    public String group;
    /**
     * Null or empty makes Next move straight to the following page instead of opening
     * ExerciseActivity.
     */
    public List<ExerciseInfo> exercises;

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

    public String getAudio() {
        return audio;
    }

    public void setAudio(String audio) {
        this.audio = audio;
    }

    public String getTitlePic() {
        return titlePic;
    }

    public void setTitlePic(String titlePic) {
        this.titlePic = titlePic;
    }

    public String getTitleText() {
        return titleText;
    }

    public void setTitleText(String titleText) {
        this.titleText = titleText;
    }

    public String getGroup() {
        return group;
    }

    public void setGroup(String group) {
        this.group = group;
    }

    public List<ExerciseInfo> getExercises() {
        return exercises;
    }

    public void setExercises(List<ExerciseInfo> exercises) {
        this.exercises = exercises;
    }
}
