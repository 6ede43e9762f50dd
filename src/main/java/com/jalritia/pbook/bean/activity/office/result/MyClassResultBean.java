/*
 * Reply for the class page request: rlt_data is a single MyClassInfoBean that wraps the list of
 * MyClassInfo with page_id and total.
 */
package com.jalritia.pbook.bean.activity.office.result;

import com.jalritia.pbook.bean.Response;

import java.util.List;

public class MyClassResultBean extends Response {
    private MyClassInfoBean rlt_data;

    public MyClassInfoBean getRlt_data() {
        return rlt_data;
    }

    public void setRlt_data(MyClassInfoBean rlt_data) {
        this.rlt_data = rlt_data;
    }

    public static class MyClassInfoBean{
        /**
         * Null until set; check before iterating.
         */
        private List<MyClassInfo> list;
        /**
         * page_id and total come back as strings, so any paging arithmetic needs parsing first.
         */
        private String page_id;
        private String total;

        public List<MyClassInfo> getList() {
            return list;
        }

        public String getPage_id() {
            return page_id;
        }

        public String getTotal() {
            return total;
        }

        public void setList(List<MyClassInfo> list) {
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
