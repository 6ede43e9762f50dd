/*
 * Reports network recovery under the event topic with no parameters. toMap never reads its
 * argument, so null is accepted, and it returns a new empty map on each call.
 */
package app.report.event;

import com.alivc.live.pusher.AlivcLivePushConstants;

import java.util.HashMap;
import java.util.Map;

public class NetworkRecoveryEvent {

    public static AlivcLivePushConstants.Topic topic = AlivcLivePushConstants.Topic.event;
    public static String eventName = "networkRecovery";

    public static class NetworkRecoveryParams {
    }

    public static Map<String, String> toMap(NetworkRecoveryParams params) {
        Map<String, String> queryMap = new HashMap<>();
        return queryMap;
    }
}
