/*
 * Reply whose rlt_data carries one message's message_name and message_info.
 */
package com.jalritia.pbook.bean.classmanage;

import com.jalritia.pbook.bean.Response;

public class ClassMessageDetailResultBean extends Response {
    private ClassMessageDetailResultInfo rlt_data;

    public ClassMessageDetailResultInfo getRlt_data() {
        return rlt_data;
    }
}
