/*
 * Answer type that extends Response and adds rlt_data, a list of HomeworkRecordBean that is null
 * until filled.
 */
package com.jalritia.pbook.bean.course.homeworkrecord;

import com.jalritia.pbook.bean.Response;
import java.util.List;

public class Ans4HomeworkRecordBean extends Response {
    private List<HomeworkRecordBean> rlt_data;

    public List<HomeworkRecordBean> getRlt_data() {
        return rlt_data;
    }
}
