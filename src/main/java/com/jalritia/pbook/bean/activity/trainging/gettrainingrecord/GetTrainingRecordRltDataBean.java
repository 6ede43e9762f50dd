package com.jalritia.pbook.bean.activity.trainging.gettrainingrecord;

import java.io.Serializable;

public class GetTrainingRecordRltDataBean implements Serializable {
    private String total;

    public String getTotal() {
        return total;
    }
}
