/*
 * Records one trigger of a model: the model id, the trigger info text and the trigger time, each a
 * string with a getter and setter. trigger_time is kept as text, so ordering by it compares
 * strings unless it is parsed first.
 */
package com.jalritia.pbook.bean.course.statis;

public class StudyinfoBean {
    private String model_id;
    private String trigger_info;
    private String trigger_time;

    public String getModel_id() {
        return model_id;
    }

    public void setModel_id(String model_id) {
        this.model_id = model_id;
    }

    public String getTrigger_info() {
        return trigger_info;
    }

    public void setTrigger_info(String trigger_info) {
        this.trigger_info = trigger_info;
    }

    public String getTrigger_time() {
        return trigger_time;
    }

    public void setTrigger_time(String trigger_time) {
        this.trigger_time = trigger_time;
    }
}
