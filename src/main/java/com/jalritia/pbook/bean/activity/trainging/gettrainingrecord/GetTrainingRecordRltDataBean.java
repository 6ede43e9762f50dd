/*
 * One page of training records with a total that is kept as a string, apart from the list's size.
 */
package com.jalritia.pbook.bean.activity.trainging.gettrainingrecord;

import java.io.Serializable;
import java.util.List;

public class GetTrainingRecordRltDataBean implements Serializable {
    private String total;
    private List<TrainingRecordItemBean> list;

    public String getTotal() {
        return total;
    }

    public List<TrainingRecordItemBean> getList() {
        return list;
    }
}
