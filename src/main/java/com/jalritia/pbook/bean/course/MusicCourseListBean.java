/*
 * One music course in the Brivi list reply: id, name, a step count kept as a string, and its list
 * of steps. Each field has a setter, so the course can be rebuilt or changed after parsing.
 */
package com.jalritia.pbook.bean.course;

import java.io.Serializable;
import java.util.List;

public class MusicCourseListBean implements Serializable {
    private String course_id;
    private String course_name;
    private List<StepLessBean> musicStepBean;
    /**
     * Kept separately from musicStepBean, so nothing here makes it match that list's size.
     */
    private String step_count;

    public String getCourse_id() {
        return course_id;
    }

    public void setCourse_id(String course_id) {
        this.course_id = course_id;
    }

    public String getCourse_name() {
        return course_name;
    }

    public void setCourse_name(String course_name) {
        this.course_name = course_name;
    }

    public List<StepLessBean> getMusicStepBean() {
        return musicStepBean;
    }

    public void setMusicStepBean(List<StepLessBean> musicStepBean) {
        this.musicStepBean = musicStepBean;
    }

    public String getStep_count() {
        return step_count;
    }

    public void setStep_count(String step_count) {
        this.step_count = step_count;
    }
}
