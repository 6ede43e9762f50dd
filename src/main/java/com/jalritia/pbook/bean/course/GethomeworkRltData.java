/*
 * Data of the homework reply. It holds the homework items and their step-property list, the
 * teacher's name, picture, description and file path, and the submission counters. Only status and
 * flower_status have setters, so only those two can be updated after the reply; everything else
 * stays as parsed.
 */
package com.jalritia.pbook.bean.course;

import com.jalritia.pbook.bean.course.homework.SteppropertylistBean;
import java.io.Serializable;
import java.util.List;

public class GethomeworkRltData implements Serializable {
    private String flower_status;
    private String hc_id;
    private List<Gethomeworkinfo> list;
    /**
     * max_times and submit_times are strings. Compare them only after parsing, because as text
     * "10" sorts before "9".
     */
    private String max_times;
    private String status;
    private List<SteppropertylistBean> steppropertylist;
    private String submit_times;
    private String teacher_desc;
    private String teacher_file_path;
    private String teacher_name;
    private String teacher_pic;

    public String getFlower_status() {
        return flower_status;
    }

    public void setFlower_status(String flower_status) {
        this.flower_status = flower_status;
    }

    public String getHc_id() {
        return hc_id;
    }

    /**
     * Returns the list itself; Ans4Gethomework.isEmptyData treats a null list and an empty one the
     * same way.
     */
    public List<Gethomeworkinfo> getList() {
        return list;
    }

    public String getMax_times() {
        return max_times;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public List<SteppropertylistBean> getSteppropertylist() {
        return steppropertylist;
    }

    public String getSubmit_times() {
        return submit_times;
    }

    public String getTeacher_desc() {
        return teacher_desc;
    }

    public String getTeacher_file_path() {
        return teacher_file_path;
    }

    public String getTeacher_name() {
        return teacher_name;
    }

    public String getTeacher_pic() {
        return teacher_pic;
    }
}
