/*
 * Reply whose rlt_data wraps the list of class messages.
 */
package com.jalritia.pbook.bean.classmanage;

import com.jalritia.pbook.bean.Response;

public class ClassMessageListResultBean extends Response {
    private ClassMessageListResultInfo rlt_data;

    public ClassMessageListResultInfo getRlt_data() {
        return rlt_data;
    }
}
