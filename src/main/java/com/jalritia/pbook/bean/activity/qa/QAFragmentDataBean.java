/*
 * Two display flags; both start false.
 */
package com.jalritia.pbook.bean.activity.qa;

public class QAFragmentDataBean {
    public boolean isHasPic;
    public boolean isShowMore;
}
