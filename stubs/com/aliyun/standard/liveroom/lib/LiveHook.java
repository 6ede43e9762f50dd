// Stand-in for the live room SDK's page hook: the layout the app puts into the live page, and the
// view factory of the anchor's ready layer (none: the default prompt shows).
package com.aliyun.standard.liveroom.lib;

import viewfactory.ViewFactory;

public class LiveHook {
    public int layoutRes;
    public ViewFactory readyViewFactory;

    public ViewFactory getReadyViewFactory() {
        return readyViewFactory;
    }

    /** Sets the app's layout of the live page. */
    public LiveHook k(int layoutRes) {
        this.layoutRes = layoutRes;
        return this;
    }
}
