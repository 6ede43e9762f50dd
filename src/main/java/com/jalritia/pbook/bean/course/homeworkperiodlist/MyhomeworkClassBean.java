/*
 * Holds a single public name string with no accessors.
 */
package com.jalritia.pbook.bean.course.homeworkperiodlist;

public class MyhomeworkClassBean {
    public String name;
}
