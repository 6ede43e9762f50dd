/*
 * Area payload: an area_version string plus the province list. Because it extends Response, it
 * also inherits the envelope members.
 */
package com.jalritia.pbook.bean.area;

import com.jalritia.pbook.bean.Response;
import java.util.List;

public class Ans4AreaRltData extends Response {
    private String area_version;
    private List<ProvinceAreaItem> list;

    public String getArea_version() {
        return area_version;
    }

    public List<ProvinceAreaItem> getList() {
        return list;
    }
}
