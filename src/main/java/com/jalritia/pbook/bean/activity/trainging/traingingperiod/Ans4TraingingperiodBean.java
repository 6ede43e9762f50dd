/*
 * Reply to the period request; rlt_data holds the period list directly rather than a wrapper
 * object.
 */
package com.jalritia.pbook.bean.activity.trainging.traingingperiod;

import com.jalritia.pbook.bean.Response;
import java.util.List;

public class Ans4TraingingperiodBean extends Response {
    private List<TraingingperiodItemBean> rlt_data;

    public List<TraingingperiodItemBean> getRlt_data() {
        return rlt_data;
    }
}
