package com.jalritia.pbook.activity.aca.bean;

/**
 * Alipay prepay order from pay/prepay.json; the Alipay SDK call is not in the app, so no field is
 * read.
 */
public class Ans4aliprepay {
}
