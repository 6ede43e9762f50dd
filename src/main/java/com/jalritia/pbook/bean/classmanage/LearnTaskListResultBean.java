/*
 * Reply whose rlt_data holds a task page and its total.
 */
package com.jalritia.pbook.bean.classmanage;

import com.jalritia.pbook.bean.Response;

public class LearnTaskListResultBean extends Response {
    private LearnTaskListResultInfo rlt_data;

    public LearnTaskListResultInfo getRlt_data() {
        return rlt_data;
    }
}
