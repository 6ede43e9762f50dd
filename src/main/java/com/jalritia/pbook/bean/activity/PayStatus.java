package com.jalritia.pbook.bean.activity;

/**
 * Holder with public fields that pairs a payment reply with an int channel, an int status and a
 * type string.
 */
public class PayStatus {
    public Ans4servicepay ans4servicepay;
    public int channel;
    public int status;
    public String type;
}
