/*
 * Holds the WeChat prepay fields that the server has signed. It has getters only, so its fields
 * can't be changed through it once it is filled.
 */
package com.jalritia.pbook.activity.aca.bean;

/**
 * WeChat prepay order from pay/prepay.json: the fields of a PayReq, signed by the server.
 */
public class Ans4wxprepay {
    private String app_id;
    private String mch_id;
    private String prepay_id;
    private String noncestr;
    private String timestamp;
    private String sign;

    public String getApp_id() {
        return app_id;
    }

    public String getMch_id() {
        return mch_id;
    }

    public String getPrepay_id() {
        return prepay_id;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getSign() {
        return sign;
    }
}
