package com.jalritia.pbook.bean;

import android.os.Build;

import java.io.Serializable;

/**
 * The device the app runs on, as kept in the preferences.
 */
public class GXTDevice implements Serializable {
    public String version;
    public String phone;

    /**
     * Built fresh from the running device's build constants on each call, e.g. manufacturer,
     * model, then "Android" and the release, joined by spaces.
     */
    public String simpleInfo() {
        return Build.MANUFACTURER + " " + Build.MODEL + " Android " + Build.VERSION.RELEASE;
    }
}
