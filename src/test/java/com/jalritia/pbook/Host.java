/*
 * Returns the Robolectric application's context as ApplicationController, and stores it as
 * RuntimeEnvironment.application so later lookups return that same object.
 */
package com.jalritia.pbook;

import android.app.Application;

import org.robolectric.RuntimeEnvironment;

/**
 * The host's part of the start: SampleProxyApplication (the RFix loader stand-in) creates
 * ApplicationController and hands the start on to it; on a device the loader puts it in the
 * proxy's place, and here the host gives it to the activities it builds.
 */
public final class Host {
    private Host() {}

    public static ApplicationController app() {
        Application created = (Application) RuntimeEnvironment.getApplication().getApplicationContext();
        RuntimeEnvironment.application = created;
        // Throws ClassCastException unless the application context is an ApplicationController.
        return (ApplicationController) created;
    }
}
