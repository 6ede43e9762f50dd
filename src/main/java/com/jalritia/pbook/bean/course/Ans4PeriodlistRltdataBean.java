/*
 * Data part of the period-list reply: a download flag kept as a string and the list of periods. It
 * extends Response itself, so it also carries the base reply fields.
 */
package com.jalritia.pbook.bean.course;

import com.jalritia.pbook.bean.Response;
import java.util.List;

public class Ans4PeriodlistRltdataBean extends Response {
    private String isdownload;
    private List<Periodlistinfo> list;

    public String getIsdownload() {
        return isdownload;
    }

    public List<Periodlistinfo> getList() {
        return list;
    }
}
