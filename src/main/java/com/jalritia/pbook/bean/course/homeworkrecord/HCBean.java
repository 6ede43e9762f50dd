/*
 * A serializable, read-only pair of a homework description and a path. HomeworkRecordBean and
 * HMRGalleryBean both hold lists of it.
 */
package com.jalritia.pbook.bean.course.homeworkrecord;

import java.io.Serializable;

public class HCBean implements Serializable {
    private String homework_desc;
    private String path;

    public String getHomework_desc() {
        return homework_desc;
    }

    public String getPath() {
        return path;
    }
}
