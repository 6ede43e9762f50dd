/*
 * Reply for the student-list request: rlt_data is a plain list of OrgStudentListInfoBean rows,
 * each a set of five string fields with getters and setters.
 */
package com.jalritia.pbook.bean.activity.office.result;

import com.jalritia.pbook.bean.Response;

import java.util.List;

public class OrgStudentListResultBean extends Response{
    /**
     * Null until set, so callers should check before iterating.
     */
    private List<OrgStudentListInfoBean> rlt_data;

    public List<OrgStudentListInfoBean> getRlt_data() {
        return rlt_data;
    }

    public void setRlt_data(List<OrgStudentListInfoBean> rlt_data) {
        this.rlt_data = rlt_data;
    }

    /**
     * Static nested row type, creatable without an outer instance.
     */
    public static class OrgStudentListInfoBean{
        /**
         * customer_id identifies each row; it is a string, like the ids the request beans send.
         */
        private String customer_id;
        private String customer_photo;
        /**
         * A flag kept as a string; no set of values is defined here.
         */
        private String is_student;
        private String student_name;
        /**
         * Same field name as the student_phone filter OrgStudentListRequestBean can send.
         */
        private String student_phone;

        public String getCustomer_id() {
            return customer_id;
        }

        public String getCustomer_photo() {
            return customer_photo;
        }

        public String getIs_student() {
            return is_student;
        }

        public String getStudent_name() {
            return student_name;
        }

        public String getStudent_phone() {
            return student_phone;
        }

        public void setCustomer_id(String customer_id) {
            this.customer_id = customer_id;
        }

        public void setCustomer_photo(String customer_photo) {
            this.customer_photo = customer_photo;
        }

        public void setIs_student(String is_student) {
            this.is_student = is_student;
        }

        public void setStudent_name(String student_name) {
            this.student_name = student_name;
        }

        public void setStudent_phone(String student_phone) {
            this.student_phone = student_phone;
        }
    }
}
