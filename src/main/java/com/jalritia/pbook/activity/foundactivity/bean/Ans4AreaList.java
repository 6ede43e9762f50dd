/*
 * Response holder for a list of Areainfo entries, with a plain getter and setter.
 */
package com.jalritia.pbook.activity.foundactivity.bean;

import java.util.List;

public class Ans4AreaList {
    private List<Areainfo> areas;

    public List<Areainfo> getAreas() {
        return areas;
    }

    public void setAreas(List<Areainfo> areas) {
        this.areas = areas;
    }
}
