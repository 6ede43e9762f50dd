/*
 * A page of PaperFmBean items with a total. total is an Integer, so it can be null, and unboxing
 * it into an int would throw.
 */
package com.jalritia.pbook.bean.home.radio;

import java.io.Serializable;
import java.util.List;

public class PaperFmListRltDataBean implements Serializable {
    private List<PaperFmBean> paperFmBean;
    private Integer total;

    public List<PaperFmBean> getPaperFmBean() {
        return paperFmBean;
    }

    public Integer getTotal() {
        return total;
    }
}
