/*
 * Reply to Ask4gethomework, holding the homework data and a check for whether there is anything to
 * show.
 */
package com.jalritia.pbook.bean.course;

import com.jalritia.pbook.bean.Response;

public class Ans4Gethomework extends Response {
    private GethomeworkRltData rlt_data;

    public GethomeworkRltData getRlt_data() {
        return rlt_data;
    }

    /** True when the reply carries no homework list to show. */
    public boolean isEmptyData() {
        // The checks short-circuit from left to right, so a missing data object or a missing list
        // returns true before isEmpty() is ever called.
        return rlt_data == null || rlt_data.getList() == null || rlt_data.getList().isEmpty();
    }
}
