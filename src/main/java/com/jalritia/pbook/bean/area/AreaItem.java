/*
 * Leaf of the area tree: one area's code and short name, with no child list.
 */
package com.jalritia.pbook.bean.area;

import java.io.Serializable;

public class AreaItem implements Serializable {
    private String area_code;
    private String short_name;

    public String getArea_code() {
        return area_code;
    }

    public String getShort_name() {
        return short_name;
    }
}
