/*
 * One page of the user's own records with a string total. It reuses TrainingRecordItemBean from
 * the general record list, so both lists share one row type.
 */
package com.jalritia.pbook.bean.activity.trainging.getmytrainingrecord;

import com.jalritia.pbook.bean.activity.trainging.gettrainingrecord.TrainingRecordItemBean;

import java.io.Serializable;
import java.util.List;

public class GetmytrainingrecordRltDataBean implements Serializable {
    private String total;
    private List<TrainingRecordItemBean> list;

    public String getTotal() {
        return total;
    }

    public List<TrainingRecordItemBean> getList() {
        return list;
    }
}
