// Stand-in for the RoomPaaS RTC plug-in's com.aliyun.roompaas.rtc.SurfaceViewUtil (not served):
// makes the surface an RTC stream is drawn on; here a plain SurfaceView (the flag is not used).
package com.aliyun.roompaas.rtc;

import android.content.Context;
import android.view.SurfaceView;

public class SurfaceViewUtil {

    public static SurfaceView generateSophonSurfaceView(Context context, boolean onTop) {
        return new SurfaceView(context);
    }
}
