/*
 * Response whose rlt_data holds the paper FM list and its total; it is null if the answer carried
 * none.
 */
package com.jalritia.pbook.bean.home.radio;

import com.jalritia.pbook.bean.Response;

public class Ans4PaperFmListBean extends Response {
    private PaperFmListRltDataBean rlt_data;

    public PaperFmListRltDataBean getRlt_data() {
        return rlt_data;
    }
}
