/*
 * Holds one model of a course step: its id, name, type, text, audio, picture, color, position,
 * timing and resource strings, plus links to its Stepinfo, its homework result and a syllable
 * list. Only course_id, model_id, model_practice_group, step_id, stepinfo, istry and step_type can
 * be set through this class, and the other fields have getters only. For Java serialization to
 * write an instance, each non-null object it refers to must be serializable too.
 */
package com.jalritia.pbook.bean.course;

import com.jalritia.pbook.bean.activity.syllable.SyllableNetItemBean;
import java.io.Serializable;
import java.util.List;

public class Stepmodelinfo implements Serializable {
    private String course_id;
    private CustomModelInfoBean customModelInfoBean = new CustomModelInfoBean(); // the screens' own state of a model, read without a check
    /**
     * Starts null and no method here assigns it, so callers of its getter must allow for null.
     */
    private GethomeworkRltData gethomeworkRltData;
    private String model_action;
    private String model_audio;
    private String model_color;
    /**
     * model_coordinate, model_pos, model_time and the other model_ fields are raw strings, and
     * nothing here parses or checks them.
     */
    private String model_coordinate;
    private String model_extend_text;
    private String model_group;
    private String model_id;
    private String model_name;
    private String model_pic;
    private String model_practice_group;
    private String model_practice_type;
    private String model_pos;
    private String model_resources;
    private String model_text;
    private String model_time;
    private String model_timestamp;
    private String model_type;
    private String model_url;
    private String model_validity;
    private String step_id;
    private Stepinfo stepinfo;
    /**
     * Starts null and has no setter. The getter hands out the list itself, so changes made through
     * it show in this object.
     */
    private List<SyllableNetItemBean> syllable_list;
    private boolean istry;
    private String step_type;

    public String getCourse_id() {
        return course_id;
    }

    public void setCourse_id(String course_id) {
        this.course_id = course_id;
    }

    public CustomModelInfoBean getCustomModelInfoBean() {
        return customModelInfoBean;
    }

    public GethomeworkRltData getGethomeworkRltData() {
        return gethomeworkRltData;
    }

    public String getModel_action() {
        return model_action;
    }

    public String getModel_audio() {
        return model_audio;
    }

    public String getModel_color() {
        return model_color;
    }

    public String getModel_coordinate() {
        return model_coordinate;
    }

    public String getModel_extend_text() {
        return model_extend_text;
    }

    public String getModel_group() {
        return model_group;
    }

    public String getModel_id() {
        return model_id;
    }

    public void setModel_id(String model_id) {
        this.model_id = model_id;
    }

    public String getModel_name() {
        return model_name;
    }

    public String getModel_pic() {
        return model_pic;
    }

    public String getModel_practice_group() {
        return model_practice_group;
    }

    public void setModel_practice_group(String model_practice_group) {
        this.model_practice_group = model_practice_group;
    }

    public String getModel_practice_type() {
        return model_practice_type;
    }

    public String getModel_pos() {
        return model_pos;
    }

    public String getModel_resources() {
        return model_resources;
    }

    public String getModel_text() {
        return model_text;
    }

    public String getModel_time() {
        return model_time;
    }

    public String getModel_timestamp() {
        return model_timestamp;
    }

    public String getModel_type() {
        return model_type;
    }

    public String getModel_url() {
        return model_url;
    }

    public String getModel_validity() {
        return model_validity;
    }

    public String getStep_id() {
        return step_id;
    }

    public void setStep_id(String step_id) {
        this.step_id = step_id;
    }

    public Stepinfo getStepinfo() {
        return stepinfo;
    }

    public void setStepinfo(Stepinfo stepinfo) {
        this.stepinfo = stepinfo;
    }

    public List<SyllableNetItemBean> getSyllable_list() {
        return syllable_list;
    }

    /**
     * Named istry() rather than isIstry(), so tools that follow the JavaBeans naming rule will not
     * see it as a property getter.
     */
    public boolean istry() {
        return istry;
    }

    public void setIstry(boolean istry) {
        this.istry = istry;
    }

    /**
     * step_type has a setter but no getter in this class.
     */
    public void setStep_type(String step_type) {
        this.step_type = step_type;
    }
}
