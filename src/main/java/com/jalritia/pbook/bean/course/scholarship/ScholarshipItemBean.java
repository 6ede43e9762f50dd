/*
 * A read-only, serializable scholarship entry: the fee that can be picked up, a progress value, a
 * date, a fee, a reason and a sub reason. All are strings and are not parsed here.
 */
package com.jalritia.pbook.bean.course.scholarship;

import java.io.Serializable;

public class ScholarshipItemBean implements Serializable {
    private String can_pickup_fee;
    private String progress;
    private String sch_date;
    private String sch_fee;
    private String sch_reason;
    private String sch_sub_reason;

    public String getCan_pickup_fee() {
        return can_pickup_fee;
    }

    public String getProgress() {
        return progress;
    }

    public String getSch_date() {
        return sch_date;
    }

    public String getSch_fee() {
        return sch_fee;
    }

    public String getSch_reason() {
        return sch_reason;
    }

    public String getSch_sub_reason() {
        return sch_sub_reason;
    }
}
