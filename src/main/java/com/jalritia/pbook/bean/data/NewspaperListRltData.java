/*
 * Holds paperbean, a list of NewspaperListBean, and a total as a string, so the total needs
 * parsing before any page arithmetic.
 */
package com.jalritia.pbook.bean.data;

import java.io.Serializable;
import java.util.List;

public class NewspaperListRltData implements Serializable {
    private List<NewspaperListBean> paperbean;
    private String total;

    public List<NewspaperListBean> getPaperbean() {
        return paperbean;
    }

    public String getTotal() {
        return total;
    }
}
