/*
 * Gives the RFix proxy loader the class name of ApplicationController as the application to start.
 */
package com.jalritia.pbook;

import com.tencent.rfix.loader.app.RFixProxyApplication;

public class SampleProxyApplication extends RFixProxyApplication {

    public SampleProxyApplication() {
        super("com.jalritia.pbook.ApplicationController", null);
    }
}
