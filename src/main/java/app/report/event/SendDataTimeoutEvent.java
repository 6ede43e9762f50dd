/*
 * Describes the sendDataTimeout report on the error topic; it carries no parameters, so
 * buildParams returns a new empty map without reading args.
 */
package app.report.event;

import com.alivc.live.pusher.AlivcLivePushConstants;

import java.util.HashMap;
import java.util.Map;

public class SendDataTimeoutEvent {
    public static AlivcLivePushConstants.Topic topic = AlivcLivePushConstants.Topic.error;
    public static String eventName = "sendDataTimeout";

    public static class SendDataTimeoutArgs {

    }

    public static Map<String, String> buildParams(SendDataTimeoutArgs args) {
        Map<String, String> map = new HashMap<>();
        return map;
    }
}
