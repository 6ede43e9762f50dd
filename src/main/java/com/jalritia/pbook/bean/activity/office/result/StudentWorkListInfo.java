/*
 * One homework row in the list of StudentWorkListResultBean, grouped by course, period and step.
 * It has sixteen string fields with plain getters and setters and no logic, so every value reaches
 * callers exactly as it was set.
 */
package com.jalritia.pbook.bean.activity.office.result;

public class StudentWorkListInfo {
    /**
     * course_id and course_name come as separate strings, with nothing enforcing that they match.
     */
    private String course_id;
    private String course_name;
    private String customer_id;
    private String customer_photo;
    /**
     * Two submit-date fields are held: customer_submit_date and customer_submit_date_origin are
     * independent strings, and neither setter updates the other.
     */
    private String customer_submit_date;
    private String customer_submit_date_origin;
    /**
     * hc_id is stored as given; nothing here interprets it.
     */
    private String hc_id;
    /**
     * period_id, period_name and period_pic belong together only by naming; no check ties them.
     */
    private String period_id;
    private String period_name;
    /**
     * A picture reference as a string, like customer_photo above.
     */
    private String period_pic;
    /**
     * A count as a string; parse it before arithmetic.
     */
    private String score_count;
    /**
     * Same name as the status filter StudentWorkListRequestBean sends; the row's own value is kept
     * as a raw string.
     */
    private String status;
    private String step_id;
    private String step_name;
    /**
     * Scores kept as one string; any structure inside it is for callers to parse.
     */
    private String step_properties_scores;
    /**
     * step_type is a string with no set of values defined here.
     */
    private String step_type;

    public String getCourse_id() {
        return course_id;
    }

    public String getCourse_name() {
        return course_name;
    }

    public String getCustomer_id() {
        return customer_id;
    }

    public String getCustomer_photo() {
        return customer_photo;
    }

    public String getCustomer_submit_date() {
        return customer_submit_date;
    }

    public String getCustomer_submit_date_origin() {
        return customer_submit_date_origin;
    }

    public String getHc_id() {
        return hc_id;
    }

    public String getPeriod_id() {
        return period_id;
    }

    public String getPeriod_name() {
        return period_name;
    }

    public String getPeriod_pic() {
        return period_pic;
    }

    public String getScore_count() {
        return score_count;
    }

    public String getStatus() {
        return status;
    }

    public String getStep_id() {
        return step_id;
    }

    public String getStep_name() {
        return step_name;
    }

    public String getStep_properties_scores() {
        return step_properties_scores;
    }

    public String getStep_type() {
        return step_type;
    }

    public void setCourse_id(String course_id) {
        this.course_id = course_id;
    }

    public void setCourse_name(String course_name) {
        this.course_name = course_name;
    }

    public void setCustomer_id(String customer_id) {
        this.customer_id = customer_id;
    }

    public void setCustomer_photo(String customer_photo) {
        this.customer_photo = customer_photo;
    }

    public void setCustomer_submit_date(String customer_submit_date) {
        this.customer_submit_date = customer_submit_date;
    }

    public void setCustomer_submit_date_origin(String customer_submit_date_origin) {
        this.customer_submit_date_origin = customer_submit_date_origin;
    }

    public void setHc_id(String hc_id) {
        this.hc_id = hc_id;
    }

    public void setPeriod_id(String period_id) {
        this.period_id = period_id;
    }

    public void setPeriod_name(String period_name) {
        this.period_name = period_name;
    }

    public void setPeriod_pic(String period_pic) {
        this.period_pic = period_pic;
    }

    public void setScore_count(String score_count) {
        this.score_count = score_count;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStep_id(String step_id) {
        this.step_id = step_id;
    }

    public void setStep_name(String step_name) {
        this.step_name = step_name;
    }

    public void setStep_properties_scores(String step_properties_scores) {
        this.step_properties_scores = step_properties_scores;
    }

    public void setStep_type(String step_type) {
        this.step_type = step_type;
    }
}
