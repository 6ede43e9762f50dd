/*
 * Reply for the class student list: rlt_data is a plain list of ClassStudentListInfoBean rows,
 * unlike the paged replies that wrap a list with page_id and total. Each row is a set of string
 * fields with getters and setters and no logic.
 */
package com.jalritia.pbook.bean.activity.office.result;

import com.jalritia.pbook.bean.Response;

import java.util.List;

public class ClassStudentListResultBean extends Response{
    /**
     * Null until set; callers should check before iterating.
     */
    private List<ClassStudentListInfoBean> rlt_data;

    public List<ClassStudentListInfoBean> getRlt_data() {
        return rlt_data;
    }

    public void setRlt_data(List<ClassStudentListInfoBean> rlt_data) {
        this.rlt_data = rlt_data;
    }

    /**
     * Static nested, so rows can be created without an outer instance.
     */
    public static class ClassStudentListInfoBean{
        private String class_id;
        private String customer_id;
        private String customer_photo;
        /**
         * learned and not_learned are strings; any arithmetic on them needs parsing by the caller.
         */
        private String learned;
        private String not_learned;
        /**
         * Date kept as a string in whatever format it arrives in.
         */
        private String order_date;
        /**
         * Same field name as the order_id that ModifyStudentInfoRequestBean sends.
         */
        private String order_id;
        /**
         * student_age and student_name have setters matching those on
         * ModifyStudentInfoRequestBean, so a row's values can be copied across.
         */
        private String student_age;
        private String student_name;
        /**
         * Phone as a string, matching the student_phone filter of OrgStudentListRequestBean.
         */
        private String student_phone;

        public String getClass_id() {
            return class_id;
        }

        public String getCustomer_id() {
            return customer_id;
        }

        public String getCustomer_photo() {
            return customer_photo;
        }

        public String getLearned() {
            return learned;
        }

        public String getNot_learned() {
            return not_learned;
        }

        public String getOrder_date() {
            return order_date;
        }

        public String getOrder_id() {
            return order_id;
        }

        public String getStudent_age() {
            return student_age;
        }

        public String getStudent_name() {
            return student_name;
        }

        public String getStudent_phone() {
            return student_phone;
        }

        public void setClass_id(String class_id) {
            this.class_id = class_id;
        }

        public void setCustomer_id(String customer_id) {
            this.customer_id = customer_id;
        }

        public void setCustomer_photo(String customer_photo) {
            this.customer_photo = customer_photo;
        }

        public void setLearned(String learned) {
            this.learned = learned;
        }

        public void setNot_learned(String not_learned) {
            this.not_learned = not_learned;
        }

        public void setOrder_date(String order_date) {
            this.order_date = order_date;
        }

        public void setOrder_id(String order_id) {
            this.order_id = order_id;
        }

        public void setStudent_age(String student_age) {
            this.student_age = student_age;
        }

        public void setStudent_name(String student_name) {
            this.student_name = student_name;
        }

        public void setStudent_phone(String student_phone) {
            this.student_phone = student_phone;
        }
    }
}
