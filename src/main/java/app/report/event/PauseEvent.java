/*
 * Describes the onPause report on the event topic; it carries no parameters.
 */
package app.report.event;

import com.alivc.live.pusher.AlivcLivePushConstants;

import java.util.HashMap;
import java.util.Map;

public class PauseEvent {
    public static AlivcLivePushConstants.Topic topic = AlivcLivePushConstants.Topic.event;

    public static String eventName = "onPause";

    public static class PauseEventArgs {

    }

    /**
     * Ignores args and returns a new, empty, mutable map on each call.
     */
    public static Map<String, String> buildParams(PauseEventArgs args) {
        Map<String, String> map = new HashMap<>();
        return map;
    }
}
