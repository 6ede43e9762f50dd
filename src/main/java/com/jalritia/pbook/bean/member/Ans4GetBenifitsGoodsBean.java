/*
 * Response whose rlt_data is a bare list of GetBenifitsGoodsItemBean rather than a wrapper object
 * with a total.
 */
package com.jalritia.pbook.bean.member;

import com.jalritia.pbook.bean.Response;
import java.util.List;

public class Ans4GetBenifitsGoodsBean extends Response {
    private List<GetBenifitsGoodsItemBean> rlt_data;

    public List<GetBenifitsGoodsItemBean> getRlt_data() {
        return rlt_data;
    }
}
