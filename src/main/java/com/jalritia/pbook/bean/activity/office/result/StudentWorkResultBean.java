/*
 * Reply for the homework-stat request: rlt_data is one StudentWorkInfoBean wrapping the
 * StudentWorkInfo list with page_id and total.
 */
package com.jalritia.pbook.bean.activity.office.result;

import com.jalritia.pbook.bean.Response;

import java.util.List;

public class StudentWorkResultBean extends Response{
    private StudentWorkInfoBean rlt_data;

    public StudentWorkInfoBean getRlt_data() {
        return rlt_data;
    }

    public void setRlt_data(StudentWorkInfoBean rlt_data) {
        this.rlt_data = rlt_data;
    }

    /**
     * Static nested wrapper with the same shape as the one in StudentWorkListResultBean, differing
     * only in row type.
     */
    public static class StudentWorkInfoBean {
        private List<StudentWorkInfo> list;
        /**
         * page_id and total are strings; parse them before any paging arithmetic.
         */
        private String page_id;
        private String total;

        public List<StudentWorkInfo> getList() {
            return list;
        }

        public String getPage_id() {
            return page_id;
        }

        public String getTotal() {
            return total;
        }

        public void setList(List<StudentWorkInfo> list) {
            this.list = list;
        }

        public void setPage_id(String page_id) {
            this.page_id = page_id;
        }

        public void setTotal(String total) {
            this.total = total;
        }
    }
}
