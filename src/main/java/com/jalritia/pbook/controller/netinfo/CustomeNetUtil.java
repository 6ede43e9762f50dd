/*
 * Logs the failed path and message. It then toasts the server message, or a fixed fallback text
 * when that message is null or empty.
 */
package com.jalritia.pbook.controller.netinfo;

import android.content.Context;
import android.text.TextUtils;

import logging.ErrorLogger;
import toast.ToastUtils;

/**
 * What a list screen does when its request fails: logs the path and tells the user.
 */
public class CustomeNetUtil {

    public static void doNetFailure(String path, String msg, Context context) {
        ErrorLogger.debug("request failed: " + path + " " + msg);
        ToastUtils.show(context, TextUtils.isEmpty(msg) ? "网络异常，请稍后重试" : msg);
    }
}
