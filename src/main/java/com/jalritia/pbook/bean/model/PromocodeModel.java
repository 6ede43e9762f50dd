/*
 * Holds the outcome of one promo code check as public fields, which the page can reset or copy.
 */
package com.jalritia.pbook.bean.model;

import java.io.Serializable;

/**
 * What the promo code page found for the code the user typed: status "1" invalid, "2" valid (with
 * its discount), "3" not usable here; isSendMsg once a check has been answered.
 */
public class PromocodeModel implements Serializable {
    public String codeInfo;
    public String codeResult;
    public String discount;
    public String status;
    public boolean isSendMsg;

    /** Clears the result of an earlier check. */
    public void init() {
        codeInfo = null;
        codeResult = null;
        discount = null;
        status = null;
        isSendMsg = false;
    }

    /**
     * Copies this object into other, not the reverse, so other ends up equal to this and this is
     * unchanged; the strings are shared, which is harmless because strings are immutable.
     */
    public void copyToIt(PromocodeModel other) {
        other.codeInfo = codeInfo;
        other.codeResult = codeResult;
        other.discount = discount;
        other.status = status;
        other.isSendMsg = isSendMsg;
    }
}
