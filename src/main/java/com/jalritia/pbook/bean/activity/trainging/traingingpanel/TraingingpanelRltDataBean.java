/*
 * Payload of the panel reply: a read-only summary of one training for the current customer, with
 * counts, dates, teacher contact fields and a list of per-period date and status entries.
 */
package com.jalritia.pbook.bean.activity.trainging.traingingpanel;

import java.io.Serializable;
import java.util.List;

public class TraingingpanelRltDataBean implements Serializable {
    /**
     * Every scalar field here is a String, even where the name suggests a count or percentage.
     * Callers must parse it, for example "3" to 3, and handle null or non-numeric text.
     */
    private String left_day;
    /**
     * Null when the reply omits it; items hold only a date and a status, with no period id.
     */
    private List<TraingingpanelItemBean> list;
    private String my_punch_count;
    private String order_count;
    private String order_status;
    private String percent;
    private String period_count;
    private String punch_count;
    private String share_times;
    private String teacher_wxaccount;
    private String teacher_wxqcodepic;
    private String training_date_status;
    private String training_list_pic;
    private String training_name;
    /**
     * training_rangefrom and training_rangeto are plain strings, so any date comparison needs
     * parsing in the caller.
     */
    private String training_rangefrom;
    private String training_rangeto;
    private String undo_period_count;

    public String getLeft_day() {
        return left_day;
    }

    public List<TraingingpanelItemBean> getList() {
        return list;
    }

    public String getMy_punch_count() {
        return my_punch_count;
    }

    public String getOrder_count() {
        return order_count;
    }

    public String getOrder_status() {
        return order_status;
    }

    public String getPercent() {
        return percent;
    }

    public String getPeriod_count() {
        return period_count;
    }

    public String getPunch_count() {
        return punch_count;
    }

    public String getShare_times() {
        return share_times;
    }

    public String getTeacher_wxaccount() {
        return teacher_wxaccount;
    }

    public String getTeacher_wxqcodepic() {
        return teacher_wxqcodepic;
    }

    public String getTraining_date_status() {
        return training_date_status;
    }

    public String getTraining_list_pic() {
        return training_list_pic;
    }

    public String getTraining_name() {
        return training_name;
    }

    public String getTraining_rangefrom() {
        return training_rangefrom;
    }

    public String getTraining_rangeto() {
        return training_rangeto;
    }

    public String getUndo_period_count() {
        return undo_period_count;
    }
}
