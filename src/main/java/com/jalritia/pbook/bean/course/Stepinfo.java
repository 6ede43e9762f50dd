/*
 * One step of a lesson. It carries the course, lesson, period and step ids and names, the step
 * picture, theme, type, properties and status, a homework-submission field and a try flag. Most
 * fields have setters so that code can build or adjust a step. step_pic_type, step_properties and
 * training_step_status have getters only and keep what the reply gave. Lists of steps form the
 * step-list reply data, and steps also travel inside GenSongWebViewBean and MusicStepListBean.
 */
package com.jalritia.pbook.bean.course;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java computes one from the class shape; adding or removing a
 * field stops previously serialized steps from being read back.
 */
public class Stepinfo implements Serializable {
    /**
     * Static, so every Stepinfo shares one value, and Java serialization skips it, so it is not
     * saved with an instance.
     */
    public static String testv1;
    /**
     * Public like the two fields below it, with no getter; it is read and written directly.
     */
    public String custom_avagescore;
    /**
     * Defaults to false on each new step and is changed only by direct assignment.
     */
    public boolean isDownloadVideo;
    public String training_id;

    private String course_id;
    private String course_name;
    private String lesson_id;
    private String period_id;
    private String period_name;
    private String step_id;
    private String step_name;
    private String step_pic;
    private String step_pic_type;
    private String step_properties;
    private String step_status;
    private String step_theme;
    private String step_type;
    /**
     * A string held as given; no value is checked here.
     */
    private String submit_homework;
    private String training_step_status;
    /**
     * Defaults to false; read it with istry() and change it with setIstry.
     */
    private boolean istry;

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

    public String getLesson_id() {
        return lesson_id;
    }

    public void setLesson_id(String lesson_id) {
        this.lesson_id = lesson_id;
    }

    public String getPeriod_id() {
        return period_id;
    }

    public void setPeriod_id(String period_id) {
        this.period_id = period_id;
    }

    public String getPeriod_name() {
        return period_name;
    }

    public void setPeriod_name(String period_name) {
        this.period_name = period_name;
    }

    public String getStep_id() {
        return step_id;
    }

    public void setStep_id(String step_id) {
        this.step_id = step_id;
    }

    public String getStep_name() {
        return step_name;
    }

    public void setStep_name(String step_name) {
        this.step_name = step_name;
    }

    public String getStep_pic() {
        return step_pic;
    }

    public void setStep_pic(String step_pic) {
        this.step_pic = step_pic;
    }

    public String getStep_pic_type() {
        return step_pic_type;
    }

    public String getStep_properties() {
        return step_properties;
    }

    public String getStep_status() {
        return step_status;
    }

    public void setStep_status(String step_status) {
        this.step_status = step_status;
    }

    public String getStep_theme() {
        return step_theme;
    }

    public void setStep_theme(String step_theme) {
        this.step_theme = step_theme;
    }

    public String getStep_type() {
        return step_type;
    }

    public void setStep_type(String step_type) {
        this.step_type = step_type;
    }

    public String getSubmit_homework() {
        return submit_homework;
    }

    public void setSubmit_homework(String submit_homework) {
        this.submit_homework = submit_homework;
    }

    /**
     * Getter only, so this status always keeps the value parsed from the reply.
     */
    public String getTraining_step_status() {
        return training_step_status;
    }

    public boolean istry() {
        return istry;
    }

    public void setIstry(boolean istry) {
        this.istry = istry;
    }
}
