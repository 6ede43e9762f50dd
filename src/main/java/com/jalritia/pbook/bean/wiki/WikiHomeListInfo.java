/*
 * Holds one page of question list results: page_id and total as Strings and faqList as
 * WikiHomeItemInfo entries. The list is stored and returned by reference and may be null.
 */
package com.jalritia.pbook.bean.wiki;

import java.util.List;

public class WikiHomeListInfo {

    private String page_id;
    private String total;
    private List<WikiHomeItemInfo> faqList;

    public String getPage_id() {
        return page_id;
    }

    public String getTotal() {
        return total;
    }

    public List<WikiHomeItemInfo> getFaqList() {
        return faqList;
    }

    public void setPage_id(String page_id) {
        this.page_id = page_id;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public void setFaqList(List<WikiHomeItemInfo> faqList) {
        this.faqList = faqList;
    }


}
