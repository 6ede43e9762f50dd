/*
 * Lighter callback for callers that only act on replies, passing their tag through as obj.
 */
package com.jalritia.pbook.controller.netinfo.netaskans2;

import com.jalritia.pbook.bean.Response;

/**
 * Reply of a NetClient request; transport errors are shown by NetClient itself.
 */
public interface INetinfoOnlySuccessListener {
    void onAfterNet(Response response, Object obj);
}
