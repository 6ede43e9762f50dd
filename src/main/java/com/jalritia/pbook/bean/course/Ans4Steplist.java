/*
 * A reply whose data is a list of steps directly, with no wrapping object.
 */
package com.jalritia.pbook.bean.course;

import com.jalritia.pbook.bean.Response;
import java.util.List;

public class Ans4Steplist extends Response {
    private List<Stepinfo> rlt_data;

    public List<Stepinfo> getRlt_data() {
        return rlt_data;
    }
}
