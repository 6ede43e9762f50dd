/*
 * A read-only, serializable package entry: group id, name, list and recommend pictures, plus a
 * recommend bonus and fee.
 */
package com.jalritia.pbook.bean.course.scholarship;

import java.io.Serializable;

public class RmdCoursePackageItemBean implements Serializable {
    private String group_id;
    private String group_list_pic;
    private String group_name;
    private String group_recommend_pic;
    /**
     * The bonus and the fee are strings, so they need parsing before any sum.
     */
    private String recommend_bonus;
    private String recommend_fee;

    public String getGroup_id() {
        return group_id;
    }

    public String getGroup_list_pic() {
        return group_list_pic;
    }

    public String getGroup_name() {
        return group_name;
    }

    public String getGroup_recommend_pic() {
        return group_recommend_pic;
    }

    public String getRecommend_bonus() {
        return recommend_bonus;
    }

    public String getRecommend_fee() {
        return recommend_fee;
    }
}
