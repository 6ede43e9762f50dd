/*
 * Holds the reply to the period-info request: a data object wrapping a list of periods, each
 * naming its course and period by id and name.
 */
package com.jalritia.pbook.bean.classmanage;

import com.jalritia.pbook.bean.Response;

import java.io.Serializable;
import java.util.List;

public class QueryPeriodInfoResultBean extends Response {
    /**
     * Null until the reply fills it, so getRlt_data().getList() needs a null check at both steps.
     */
    private Info rlt_data;

    public Info getRlt_data() {
        return rlt_data;
    }

    public static class Info implements Serializable {
        private List<Period> list;

        public List<Period> getList() {
            return list;
        }
    }

    public static class Period implements Serializable {
        public String course_id;
        public String course_name;
        public String period_id;
        public String period_name;
    }
}
