/*
 * Top level of the area tree: a province's code and short name. Its arealist holds CityAreaItem
 * entries, which in turn hold AreaItem leaves.
 */
package com.jalritia.pbook.bean.area;

import java.io.Serializable;
import java.util.List;

public class ProvinceAreaItem implements Serializable {
    private String area_code;
    private List<CityAreaItem> arealist;
    private String short_name;

    public String getArea_code() {
        return area_code;
    }

    public List<CityAreaItem> getArealist() {
        return arealist;
    }

    public String getShort_name() {
        return short_name;
    }
}
