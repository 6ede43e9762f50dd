/*
 * Bundles a step, its step-model and homework replies, and a customer id into one serializable
 * object.
 */
package com.jalritia.pbook.bean.course;

import java.io.Serializable;

public class GenSongWebViewBean implements Serializable {
    public Ans4Gethomework ans4Gethomework;
    public Ans4Stepmodel ans4Stepmodel;
    public String customer_id;
    public Stepinfo stepinfo;
}
