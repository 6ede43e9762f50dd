/*
 * A serializable pair of strings, codename and hotspot, with getters only. HomeworkRecordBean
 * holds a list of these.
 */
package com.jalritia.pbook.bean.course.homework;

import java.io.Serializable;

public class SteppropertylistBean implements Serializable {
    private String codename;
    private String hotspot;

    public String getCodename() {
        return codename;
    }

    public String getHotspot() {
        return hotspot;
    }
}
