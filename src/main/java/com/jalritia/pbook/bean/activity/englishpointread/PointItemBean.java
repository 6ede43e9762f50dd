/*
 * Describes one page of a point-read book: the hot spots on it, the page's position, and flags for
 * the home page and for play mode. setItemList keeps the list it is given and getItemList returns
 * that same list, so a change made through either is seen by every holder of the bean.
 */
package com.jalritia.pbook.bean.activity.englishpointread;

import java.io.Serializable;
import java.util.List;

public class PointItemBean implements Serializable {
    private List<PointLocationBean> itemList;
    private int pagePos;
    private boolean homePage;
    private boolean playMode;

    public List<PointLocationBean> getItemList() {
        return itemList;
    }

    public void setItemList(List<PointLocationBean> itemList) {
        this.itemList = itemList;
    }

    public int getPagePos() {
        return pagePos;
    }

    public void setPagePos(int pagePos) {
        this.pagePos = pagePos;
    }

    public boolean isHomePage() {
        return homePage;
    }

    public void setHomePage(boolean homePage) {
        this.homePage = homePage;
    }

    public void setPlayMode(boolean playMode) {
        this.playMode = playMode;
    }
}
