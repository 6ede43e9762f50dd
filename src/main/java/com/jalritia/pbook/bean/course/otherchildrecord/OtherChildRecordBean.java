/*
 * A read-only, serializable record of another child's work: the child's age, name and photo, a
 * merge file, and step property scores.
 */
package com.jalritia.pbook.bean.course.otherchildrecord;

import java.io.Serializable;

public class OtherChildRecordBean implements Serializable {
    private String customer_age;
    private String customer_name;
    private String customer_photo;
    private String merge_file;
    /**
     * The scores are held as one string, and any split into separate steps is left to the caller.
     */
    private String step_properties_scores;

    public String getCustomer_age() {
        return customer_age;
    }

    public String getCustomer_name() {
        return customer_name;
    }

    public String getCustomer_photo() {
        return customer_photo;
    }

    public String getMerge_file() {
        return merge_file;
    }

    public String getStep_properties_scores() {
        return step_properties_scores;
    }
}
