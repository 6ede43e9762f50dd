/*
 * Holds a public list of HCBean and an int loc, which defaults to 0.
 */
package com.jalritia.pbook.bean.course.homeworkrecord;

import java.io.Serializable;
import java.util.List;

public class HMRGalleryBean implements Serializable {
    public List<HCBean> list;
    public int loc;
}
