/*
 * Pairs an int position with a list of steps; pos is 0 and the list is null until set.
 */
package com.jalritia.pbook.bean.course;

import java.io.Serializable;
import java.util.List;

public class MusicStepListBean implements Serializable {
    private int pos;
    private List<Stepinfo> stepinfoList;

    public int getPos() {
        return pos;
    }

    public void setPos(int pos) {
        this.pos = pos;
    }

    public List<Stepinfo> getStepinfoList() {
        return stepinfoList;
    }

    public void setStepinfoList(List<Stepinfo> stepinfoList) {
        this.stepinfoList = stepinfoList;
    }
}
