/*
 * One callback per finished request, keyed by its url so a single listener can serve several
 * requests.
 */
package com.jalritia.pbook.controller.netinfo.netaskans2;

import com.jalritia.pbook.bean.Response;
import com.jalritia.pbook.bean.activity.netaskans.NetErrorBean;

/**
 * Result of a NetClient request: the reply bean on success, else the error; obj is the caller's tag.
 */
public interface INetinfo2Listener {
    void onAfterNet(String url, Response response, NetErrorBean error, Object obj);
}
