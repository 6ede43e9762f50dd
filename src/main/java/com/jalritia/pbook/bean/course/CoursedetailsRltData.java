/*
 * Data of the course-details reply. It gathers the course's id, names, type, three description
 * pictures and three detail pictures, its price text, order count, renew status, lesson display
 * value and VIP discount. It also holds two lists: the purchasable packages and the papers. Fields
 * have getters only, but the lists are handed out as they are, so changes made through them show
 * up here.
 */
package com.jalritia.pbook.bean.course;

import java.io.Serializable;
import java.util.List;

public class CoursedetailsRltData implements Serializable {
    private String course_desc_pic;
    private String course_desc_pic2;
    private String course_desc_pic3;
    private String course_detail_pic;
    private String course_detail_pic2;
    private String course_detail_pic3;
    private String course_id;
    private String course_name;
    /**
     * The order count is a string, so it must be parsed before counting or comparing.
     */
    private String course_order_count;
    private String course_price_desc;
    private String course_sub_desc;
    private String course_sub_name;
    private String course_type;
    /**
     * Null when the reply has no packages. getPackagelist returns this list itself, so setting a
     * package's price or click flag through it changes this object.
     */
    private List<Courepackage> packagelist;
    /**
     * A single paper id kept alongside paper_list below; the two are read separately and nothing
     * here links them.
     */
    private String paper_id;
    private List<CoursedetailsPaperBean> paper_list;
    /**
     * Renew status and show_lesson are strings returned as given; no value is checked or converted
     * here.
     */
    private String renew_status;
    private String show_lesson;
    /**
     * The discount is a string, so it must be parsed before it is applied to a package price.
     */
    private String vip_discount;

    public String getCourse_desc_pic() {
        return course_desc_pic;
    }

    public String getCourse_desc_pic2() {
        return course_desc_pic2;
    }

    public String getCourse_desc_pic3() {
        return course_desc_pic3;
    }

    public String getCourse_detail_pic() {
        return course_detail_pic;
    }

    public String getCourse_detail_pic2() {
        return course_detail_pic2;
    }

    public String getCourse_detail_pic3() {
        return course_detail_pic3;
    }

    public String getCourse_id() {
        return course_id;
    }

    public String getCourse_name() {
        return course_name;
    }

    public String getCourse_order_count() {
        return course_order_count;
    }

    public String getCourse_price_desc() {
        return course_price_desc;
    }

    public String getCourse_sub_desc() {
        return course_sub_desc;
    }

    public String getCourse_sub_name() {
        return course_sub_name;
    }

    public String getCourse_type() {
        return course_type;
    }

    public List<Courepackage> getPackagelist() {
        return packagelist;
    }

    public String getPaper_id() {
        return paper_id;
    }

    public List<CoursedetailsPaperBean> getPaper_list() {
        return paper_list;
    }

    public String getRenew_status() {
        return renew_status;
    }

    public String getShow_lesson() {
        return show_lesson;
    }

    public String getVip_discount() {
        return vip_discount;
    }
}
