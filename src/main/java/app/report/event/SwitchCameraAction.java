/*
 * Reports a camera switch under the action topic. toMap writes isFrontCamera as "true" or "false",
 * and an untouched params object reports "false". The caller sets the flag, since nothing here
 * reads camera state.
 */
package app.report.event;

import com.alivc.live.pusher.AlivcLivePushConstants;

import java.util.HashMap;
import java.util.Map;

public class SwitchCameraAction {

    public static AlivcLivePushConstants.Topic topic = AlivcLivePushConstants.Topic.action;
    public static String eventName = "switchCamera";

    public static class SwitchCameraParams {
        public boolean isFrontCamera = false;
    }

    public static Map<String, String> toMap(SwitchCameraParams params) {
        Map<String, String> queryMap = new HashMap<>();
        queryMap.put("isFrontCamera", String.valueOf(params.isFrontCamera));
        return queryMap;
    }

}
