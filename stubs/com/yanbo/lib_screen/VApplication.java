// Stand-in for lib_screen's VApplication (DLNA screen casting, not rebuilt): keeps the application context the casting
// classes work with; no casting service is started.
package com.yanbo.lib_screen;

import android.content.Context;

public class VApplication {
    private static Context context;

    public static void init(Context appContext) {
        context = appContext.getApplicationContext() != null ? appContext.getApplicationContext() : appContext;
    }

    public static Context getContext() {
        return context;
    }
}
