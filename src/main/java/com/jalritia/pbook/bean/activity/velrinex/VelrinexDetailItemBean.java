/*
 * Detail of one velrinex entry as a read-only set of strings: names, descriptions, prices, order
 * count, type, delivery flag, VIP discount, three description pictures, three detail pictures and
 * a list of papers.
 */
package com.jalritia.pbook.bean.activity.velrinex;

import com.jalritia.pbook.bean.course.CoursedetailsPaperBean;
import java.io.Serializable;
import java.util.List;

public class VelrinexDetailItemBean implements Serializable {
    private String is_delivery;
    /**
     * Items use CoursedetailsPaperBean from the course package; the list is null when the reply
     * omits it.
     */
    private List<CoursedetailsPaperBean> paper_list;
    /**
     * The pictures come in numbered triples, desc and detail each with no suffix, 2 and 3. A
     * missing one is null, so a view showing all three must check each.
     */
    private String velrinex_desc_pic;
    private String velrinex_desc_pic2;
    private String velrinex_desc_pic3;
    private String velrinex_detail_pic;
    private String velrinex_detail_pic2;
    private String velrinex_detail_pic3;
    private String velrinex_id;
    /**
     * Prices, order count and discount are strings, so arithmetic needs parsing first, e.g. "19.9"
     * to 19.9, with null and bad text handled.
     */
    private String velrinex_list_price;
    private String velrinex_name;
    private String velrinex_order_count;
    private String velrinex_price;
    private String velrinex_sub_desc;
    private String velrinex_sub_name;
    private String velrinex_type;
    private String vip_discount;

    public String getIs_delivery() {
        return is_delivery;
    }

    public List<CoursedetailsPaperBean> getPaper_list() {
        return paper_list;
    }

    public String getVelrinex_desc_pic() {
        return velrinex_desc_pic;
    }

    public String getVelrinex_desc_pic2() {
        return velrinex_desc_pic2;
    }

    public String getVelrinex_desc_pic3() {
        return velrinex_desc_pic3;
    }

    public String getVelrinex_detail_pic() {
        return velrinex_detail_pic;
    }

    public String getVelrinex_detail_pic2() {
        return velrinex_detail_pic2;
    }

    public String getVelrinex_detail_pic3() {
        return velrinex_detail_pic3;
    }

    public String getVelrinex_id() {
        return velrinex_id;
    }

    public String getVelrinex_list_price() {
        return velrinex_list_price;
    }

    public String getVelrinex_name() {
        return velrinex_name;
    }

    public String getVelrinex_order_count() {
        return velrinex_order_count;
    }

    public String getVelrinex_price() {
        return velrinex_price;
    }

    public String getVelrinex_sub_desc() {
        return velrinex_sub_desc;
    }

    public String getVelrinex_sub_name() {
        return velrinex_sub_name;
    }

    public String getVelrinex_type() {
        return velrinex_type;
    }

    public String getVip_discount() {
        return vip_discount;
    }
}
