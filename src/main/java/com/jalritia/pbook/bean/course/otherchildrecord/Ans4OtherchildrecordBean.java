/*
 * Answer type extending Response, with rlt_data, a list of OtherChildRecordBean that starts null.
 */
package com.jalritia.pbook.bean.course.otherchildrecord;

import com.jalritia.pbook.bean.Response;
import java.util.List;

public class Ans4OtherchildrecordBean extends Response {
    private List<OtherChildRecordBean> rlt_data;

    public List<OtherChildRecordBean> getRlt_data() {
        return rlt_data;
    }
}
