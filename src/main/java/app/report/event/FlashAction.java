/*
 * Reports the flash switch under the action topic. toMap writes isOpen as "true" or "false", and a
 * new FlashParams defaults to false, which gives "false".
 */
package app.report.event;

import com.alivc.live.pusher.AlivcLivePushConstants;

import java.util.HashMap;
import java.util.Map;

public class FlashAction {

    public static AlivcLivePushConstants.Topic topic = AlivcLivePushConstants.Topic.action;
    public static String eventName = "setFlash";

    public static class FlashParams {
        public boolean isOpen = false;
    }

    public static Map<String, String> toMap(FlashParams params) {
        Map<String, String> queryMap = new HashMap<>();
        queryMap.put("isOpen", String.valueOf(params.isOpen));
        return queryMap;
    }

}
