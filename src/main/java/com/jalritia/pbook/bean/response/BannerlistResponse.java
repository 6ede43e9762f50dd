/*
 * Response subtype carrying a BannerlistRltData payload in rlt_data, and also implementing IDAA so
 * instances can be passed wherever that type is expected.
 */
package com.jalritia.pbook.bean.response;

import com.jalritia.pbook.activity.courseactivity.coursestep2.IDAA;
import com.jalritia.pbook.bean.Response;
import com.jalritia.pbook.bean.data.BannerlistRltData;

public class BannerlistResponse extends Response implements IDAA {

    private BannerlistRltData rlt_data;

    public BannerlistRltData getRlt_data() {
        return rlt_data;
    }

    public void setRlt_data(BannerlistRltData rlt_data) {
        this.rlt_data = rlt_data;
    }

}
