/*
 * Holds one homework record: the customer's submit date, a list of HCBean entries, a merge file, a
 * status, the step properties, and the teacher's text, file, name and picture. All fields have
 * getters only, and no method here writes them, so each stays null until the object is filled. The
 * two list getters return the stored lists themselves, not copies.
 */
package com.jalritia.pbook.bean.course.homeworkrecord;

import com.jalritia.pbook.bean.course.homework.SteppropertylistBean;
import java.io.Serializable;
import java.util.List;

public class HomeworkRecordBean implements Serializable {
    private String customer_submit_date;
    private List<HCBean> list;
    private String merge_file;
    private String status;
    private List<SteppropertylistBean> steppropertylist;
    private String teacher_desc;
    private String teacher_file_path;
    private String teacher_name;
    private String teacher_pic;

    public String getCustomer_submit_date() {
        return customer_submit_date;
    }

    public List<HCBean> getList() {
        return list;
    }

    public String getMerge_file() {
        return merge_file;
    }

    public String getStatus() {
        return status;
    }

    public List<SteppropertylistBean> getSteppropertylist() {
        return steppropertylist;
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
