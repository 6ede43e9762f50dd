/*
 * Reply to the panel request; its payload sits in one TraingingpanelRltDataBean held in rlt_data.
 */
package com.jalritia.pbook.bean.activity.trainging.traingingpanel;

import com.jalritia.pbook.bean.Response;

public class Ans4traingingpanelBean extends Response {
    private TraingingpanelRltDataBean rlt_data;

    public TraingingpanelRltDataBean getRlt_data() {
        return rlt_data;
    }
}
