/*
 * Delivery list plus total; total is an int and reads 0 when absent, while the list reads null.
 */
package com.jalritia.pbook.bean.home.mydeliveryinquiry;

import java.io.Serializable;
import java.util.List;

public class MydeliveryInquiryRltDataBean implements Serializable {
    private List<MDIListBean> list;
    private int total;

    public List<MDIListBean> getList() {
        return list;
    }

    public int getTotal() {
        return total;
    }
}
