/*
 * Reply whose rlt_data is a bare list of GetspetypelistItemBean entries, null when absent.
 */
package com.jalritia.pbook.bean.activity.velrinex;

import com.jalritia.pbook.bean.Response;
import java.util.List;

public class Ans4SpetypelistBean extends Response {
    private List<GetspetypelistItemBean> rlt_data;

    public List<GetspetypelistItemBean> getRlt_data() {
        return rlt_data;
    }
}
