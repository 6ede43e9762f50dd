// Stand-in for RoomPaaS ui base's AppUtil: y tells whether an activity runs full screen, x makes a
// window full screen.
package com.aliyun.roompaas.uibase.util;

import android.app.Activity;
import android.view.Window;
import android.view.WindowManager;

public class AppUtil {

    public static boolean y(Activity activity) {
        return (activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0;
    }

    public static void x(Window window) {
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }
}
