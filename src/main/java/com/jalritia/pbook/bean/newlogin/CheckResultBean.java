/*
 * Answer to CheckRequestBean; rlt_data holds a Secret, or null when the reply has none.
 */
package com.jalritia.pbook.bean.newlogin;

import com.jalritia.pbook.bean.Response;
import com.jalritia.pbook.bean.entity.Secret;

public class CheckResultBean extends Response {
    private Secret rlt_data;

    public Secret getRlt_data() {
        return rlt_data;
    }
}
