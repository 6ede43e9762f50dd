/*
 * Holds a picture, title and URL with a Radio4stepage, and can be Java-serialized only if that
 * object is serializable or null.
 */
package com.jalritia.pbook.bean.course;

import com.jalritia.pbook.bean.radio.Radio4stepage;
import java.io.Serializable;

public class BralabexBean implements Serializable {
    public String pic;
    public Radio4stepage radio4stepage;
    public String title;
    public String url;
}
