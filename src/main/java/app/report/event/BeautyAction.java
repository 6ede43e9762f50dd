/*
 * Reports the beauty switch under the action topic. toMap writes isOpen as "true" or "false", and
 * since a new BeautyParams defaults to true, an untouched params object reports "true".
 */
package app.report.event;

import com.alivc.live.pusher.AlivcLivePushConstants;

import java.util.HashMap;
import java.util.Map;

public class BeautyAction {

    public static AlivcLivePushConstants.Topic topic = AlivcLivePushConstants.Topic.action;
    public static String eventName = "setBeauty";

    public static class BeautyParams {
        public boolean isOpen = true;
    }

    public static Map<String, String> toMap(BeautyParams params) {
        Map<String, String> queryMap = new HashMap<>();
        queryMap.put("isOpen", String.valueOf(params.isOpen));
        return queryMap;
    }

}
