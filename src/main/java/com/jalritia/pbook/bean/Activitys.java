/*
 * Serializable pair of a signup id and an activity id. Both can be set, but only the signup id can
 * be read back through a getter.
 */
package com.jalritia.pbook.bean;

import java.io.Serializable;

public class Activitys implements Serializable {
    private String signup_id;
    private String activity_id;

    public String getSignup_id() {
        return signup_id;
    }

    public void setSignup_id(String signup_id) {
        this.signup_id = signup_id;
    }

    public void setActivity_id(String activity_id) {
        this.activity_id = activity_id;
    }
}
