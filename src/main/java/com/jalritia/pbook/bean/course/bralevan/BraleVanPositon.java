/*
 * Holds a pair of int coordinates, x and y, both starting at 0 and each with a getter and setter.
 */
package com.jalritia.pbook.bean.course.bralevan;

public class BraleVanPositon {
    private int x;
    private int y;

    public int getX() {
        return x;
    }

    public void setX(int x) {
        this.x = x;
    }

    public int getY() {
        return y;
    }

    public void setY(int y) {
        this.y = y;
    }
}
