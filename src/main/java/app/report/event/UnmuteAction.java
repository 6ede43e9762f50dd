/*
 * Reports the unmute action under the action topic with no parameters. toMap never reads its
 * argument, so null is accepted, and it returns a new empty map on each call.
 */
package app.report.event;

import com.alivc.live.pusher.AlivcLivePushConstants;

import java.util.HashMap;
import java.util.Map;

public class UnmuteAction {

    public static AlivcLivePushConstants.Topic topic = AlivcLivePushConstants.Topic.action;
    public static String eventName = "unmute";

    public static class UnmuteParams {
    }

    public static Map<String, String> toMap(UnmuteParams params) {
        Map<String, String> queryMap = new HashMap<>();
        return queryMap;
    }

}
