/*
 * Reports a lost connection under the event topic, copying the reason string into the map
 * unchanged.
 */
package app.report.event;

import com.alivc.live.pusher.AlivcLivePushConstants;

import java.util.HashMap;
import java.util.Map;

public class ConnectionLostEvent {

    public static AlivcLivePushConstants.Topic topic = AlivcLivePushConstants.Topic.event;
    public static String eventName = "connectionLost";

    public static class ConnectionLostParams {
        public String reason;
    }

    public static Map<String, String> toMap(ConnectionLostParams params) {
        Map<String, String> queryMap = new HashMap<>();
        // reason has no default, so an unset reason is stored as a null value, which HashMap
        // accepts.
        queryMap.put("reason", params.reason);
        return queryMap;
    }
}
