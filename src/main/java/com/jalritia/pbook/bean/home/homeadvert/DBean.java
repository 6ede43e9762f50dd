/*
 * Holds a newversion and an oldversion as ints, both 0 until assigned.
 */
package com.jalritia.pbook.bean.home.homeadvert;

public class DBean {
    public int newversion;
    public int oldversion;
}
