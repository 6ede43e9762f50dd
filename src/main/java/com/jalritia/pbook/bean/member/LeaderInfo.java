/*
 * Holds an organisation id and name. Both fields are only read, so they keep whatever was set when
 * the object was filled.
 */
package com.jalritia.pbook.bean.member;

import java.io.Serializable;

public class LeaderInfo implements Serializable {
    private String org_id;
    private String org_name;

    public String getOrg_id() {
        return org_id;
    }

    public String getOrg_name() {
        return org_name;
    }
}
