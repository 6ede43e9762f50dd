/*
 * Reply for the area tree; rltCode is an int, so it reads 0 when the reply lacks it.
 */
package com.jalritia.pbook.bean.area;

import com.jalritia.pbook.bean.Response;

public class Ans4AreaBean extends Response {
    private int rltCode;
    private Ans4AreaRltData rlt_data;

    public int getRltCode() {
        return rltCode;
    }

    public Ans4AreaRltData getRlt_data() {
        return rlt_data;
    }
}
