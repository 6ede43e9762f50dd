/*
 * Reply whose rlt_data carries one learning task's name, description, info and can_reply flag.
 */
package com.jalritia.pbook.bean.classmanage;

import com.jalritia.pbook.bean.Response;

public class LearnTaskDetailResultBean extends Response {
    private LearnTaskDetailResultInfo rlt_data;

    public LearnTaskDetailResultInfo getRlt_data() {
        return rlt_data;
    }
}
