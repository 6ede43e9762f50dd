/*
 * Reply to Ask4Stepmodel; its data is a list of step models directly.
 */
package com.jalritia.pbook.bean.course;

import com.jalritia.pbook.bean.Response;
import java.util.List;

public class Ans4Stepmodel extends Response {
    private List<Stepmodelinfo> rlt_data;

    public List<Stepmodelinfo> getRlt_data() {
        return rlt_data;
    }
}
