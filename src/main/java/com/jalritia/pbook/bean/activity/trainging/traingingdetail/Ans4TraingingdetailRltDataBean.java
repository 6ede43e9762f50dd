/*
 * Result data of a training detail: its names, list picture, order and date status, and the
 * teacher's account and code picture, all read-only strings. It extends Response itself, so it
 * also carries whatever fields Response declares.
 */
package com.jalritia.pbook.bean.activity.trainging.traingingdetail;

import com.jalritia.pbook.bean.Response;

public class Ans4TraingingdetailRltDataBean extends Response {
    private String order_status;
    private String teacher_wxaccount;
    private String teacher_wxqcodepic;
    private String training_date_status;
    private String training_list_pic;
    private String training_name;
    private String training_sub_name;

    public String getOrder_status() {
        return order_status;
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

    public String getTraining_sub_name() {
        return training_sub_name;
    }
}
