// Stand-in for RDelivery's Logger (Tencent config-delivery SDK, not rebuilt): writes the SDK's messages to the Android log.
package com.tencent.rdelivery.util;

import android.util.Log;

public class Logger {
    /** Detail messages are written only when printDetail is on. */
    public void log(String tag, String msg, boolean printDetail) {
        if (printDetail) {
            Log.d(tag, msg);
        }
    }

    public void logError(String tag, String msg, Throwable t) {
        Log.e(tag, msg, t);
    }
}
