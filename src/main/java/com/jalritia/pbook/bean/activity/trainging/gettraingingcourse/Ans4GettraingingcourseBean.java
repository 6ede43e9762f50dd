/*
 * Answer listing a training's courses; rlt_data is the list itself rather than an object wrapping
 * it.
 */
package com.jalritia.pbook.bean.activity.trainging.gettraingingcourse;

import com.jalritia.pbook.bean.Response;
import java.util.List;

public class Ans4GettraingingcourseBean extends Response {
    private List<GettraingingcourseItemBean> rlt_data;

    public List<GettraingingcourseItemBean> getRlt_data() {
        return rlt_data;
    }
}
