package com.jalritia.pbook.bean.activity.trainging.getmytrainingrecord;

import java.io.Serializable;

public class GetmytrainingrecordRltDataBean implements Serializable {
    private String total;

    public String getTotal() {
        return total;
    }
}
