/*
 * A read-only pair of strings, a customer sum and a scholarship fee sum, both kept as text rather
 * than numbers.
 */
package com.jalritia.pbook.bean.course.scholarship;

import java.io.Serializable;

public class MyscholarshipRltDataBean implements Serializable {
    private String customer_sum;
    private String scholarship_fee_sum;

    public String getCustomer_sum() {
        return customer_sum;
    }

    public String getScholarship_fee_sum() {
        return scholarship_fee_sum;
    }
}
