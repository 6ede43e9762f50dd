/*
 * Reply for the homework list: rlt_data is one StudentWorkListInfoBean wrapping the list of
 * StudentWorkListInfo rows with page_id and total.
 */
package com.jalritia.pbook.bean.activity.office.result;

import com.jalritia.pbook.bean.Response;

import java.util.List;

public class StudentWorkListResultBean extends Response {
    private StudentWorkListInfoBean rlt_data;

    public StudentWorkListInfoBean getRlt_data() {
        return rlt_data;
    }

    public void setRlt_data(StudentWorkListInfoBean rlt_data) {
        this.rlt_data = rlt_data;
    }

    /**
     * Same wrapper shape as the nested beans in MyClassResultBean and StudentWorkResultBean.
     */
    public static class StudentWorkListInfoBean{
        /**
         * Null until set; check before iterating.
         */
        private List<StudentWorkListInfo> list;
        /**
         * page_id and total are strings, so any paging arithmetic needs parsing first.
         */
        private String page_id;
        private String total;

        public List<StudentWorkListInfo> getList() {
            return list;
        }

        public String getPage_id() {
            return page_id;
        }

        public String getTotal() {
            return total;
        }

        public void setList(List<StudentWorkListInfo> list) {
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
