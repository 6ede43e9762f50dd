/*
 * Reports the setBGMLoop action under the action topic through a single key, value.
 */
package app.report.event;

import com.alivc.live.pusher.AlivcLivePushConstants;

import java.util.HashMap;
import java.util.Map;

public class BgmLoopAction {

    public static AlivcLivePushConstants.Topic topic = AlivcLivePushConstants.Topic.action;
    public static String eventName = "setBGMLoop";

    public static class BgmLoopParams {
        public boolean enabled = false;
    }

    public static Map<String, String> toMap(BgmLoopParams params) {
        Map<String, String> queryMap = new HashMap<>();
        // This flag is written as "on" or "off", not as "true" or "false"; the default, false,
        // gives "off".
        queryMap.put("value", params.enabled ? "on" : "off");
        return queryMap;
    }

}
