/*
 * Reports a frame-rate change under the event topic. toMap writes oldFps and newFps as decimal
 * strings, so oldFps 30 and newFps 15 become the values "30" and "15".
 */
package app.report.event;

import com.alivc.live.pusher.AlivcLivePushConstants;

import java.util.HashMap;
import java.util.Map;

public class AdjustFpsEvent {

    public static AlivcLivePushConstants.Topic topic = AlivcLivePushConstants.Topic.event;
    public static String eventName = "adjustFps";

    public static class AdjustFpsParams {
        public int oldFps = 0;
        public int newFps = 0;
    }

    public static Map<String, String> toMap(AdjustFpsParams params) {
        Map<String, String> queryMap = new HashMap<>();
        queryMap.put("oldFps", String.valueOf(params.oldFps));
        queryMap.put("newFps", String.valueOf(params.newFps));
        return queryMap;
    }
}
