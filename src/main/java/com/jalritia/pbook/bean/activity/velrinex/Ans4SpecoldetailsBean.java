/*
 * Reply whose rlt_data holds a single VelrinexDetailItemBean describing one velrinex entry.
 */
package com.jalritia.pbook.bean.activity.velrinex;

import com.jalritia.pbook.bean.Response;

public class Ans4SpecoldetailsBean extends Response {
    private VelrinexDetailItemBean rlt_data;

    public VelrinexDetailItemBean getRlt_data() {
        return rlt_data;
    }
}
