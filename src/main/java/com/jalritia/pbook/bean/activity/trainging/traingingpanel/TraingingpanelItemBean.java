/*
 * One dated entry of the panel list, pairing a training_period_date with a training_period_status,
 * both kept as the strings received.
 */
package com.jalritia.pbook.bean.activity.trainging.traingingpanel;

import java.io.Serializable;

public class TraingingpanelItemBean implements Serializable {
    private String training_period_date;
    private String training_period_status;

    public String getTraining_period_date() {
        return training_period_date;
    }

    public String getTraining_period_status() {
        return training_period_status;
    }
}
