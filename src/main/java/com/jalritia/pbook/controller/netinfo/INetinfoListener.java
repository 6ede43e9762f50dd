/*
 * Success and failure report the exact path string given to netInfo, plus the extra object, which
 * may be null.
 */
package com.jalritia.pbook.controller.netinfo;

/**
 * Result of a NetAskAnsDoer / CourseNetInfoDoer request, keyed by the request's path.
 */
public interface INetinfoListener {
    void onSuccessAfterNet(String url, Object ans, Object ask);

    void onFailuerAfterNet(String url, String code, String msg, Object ask);
}
