/*
 * Describes the onRestart report on the event topic; the argument class has no fields, so
 * buildParams returns a new empty map and accepts a null args.
 */
package app.report.event;

import com.alivc.live.pusher.AlivcLivePushConstants;

import java.util.HashMap;
import java.util.Map;

public class RestartEvent {
    public static AlivcLivePushConstants.Topic topic = AlivcLivePushConstants.Topic.event;

    public static String eventName = "onRestart";

    public static class RestartEventArgs {

    }

    public static Map<String, String> buildParams(RestartEventArgs args) {
        Map<String, String> map = new HashMap<>();
        return map;
    }
}
