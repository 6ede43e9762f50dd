/*
 * Course order result read back from the reply.
 */
package com.jalritia.pbook.bean.classmanage;

import java.io.Serializable;

/** A course order: order_status "1"/"3" bought, "2" expired, else not bought. */
public class QueryCourseBuyResultInfo implements Serializable {
    /**
     * A String, so the status checks compare text with equals, and null falls in the not-bought
     * case.
     */
    private String order_status;
    private String course_name;

    public String getOrder_status() {
        return order_status;
    }

    public String getCourse_name() {
        return course_name;
    }
}
