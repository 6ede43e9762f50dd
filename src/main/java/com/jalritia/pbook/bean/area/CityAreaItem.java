/*
 * Middle level of the area tree: a city's code and short name with its arealist of AreaItem
 * leaves, which is null when the reply omits it.
 */
package com.jalritia.pbook.bean.area;

import java.io.Serializable;
import java.util.List;

public class CityAreaItem implements Serializable {
    private String area_code;
    private List<AreaItem> arealist;
    private String short_name;

    public String getArea_code() {
        return area_code;
    }

    public List<AreaItem> getArealist() {
        return arealist;
    }

    public String getShort_name() {
        return short_name;
    }
}
