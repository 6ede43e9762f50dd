/*
 * One type entry. codename and codevalue go through accessors, while istrial, specolid and
 * velrinexName are public fields that any code can read or write directly.
 */
package com.jalritia.pbook.bean.activity.velrinex;

import java.io.Serializable;

public class GetspetypelistItemBean implements Serializable {
    public String istrial;
    public String specolid;
    public String velrinexName;

    private String codename;
    private String codevalue;

    public String getCodename() {
        return codename;
    }

    public void setCodename(String codename) {
        this.codename = codename;
    }

    public String getCodevalue() {
        return codevalue;
    }

    public void setCodevalue(String codevalue) {
        this.codevalue = codevalue;
    }
}
