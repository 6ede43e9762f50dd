/*
 * Reports restartPush on the action topic, reusing RestartPushEvent's argument type and parameter
 * builder so both reports send the same parameters.
 */
package app.report.event;

import com.alivc.live.pusher.AlivcLivePushConstants;

import java.util.Map;

public class RestartPushAction {
    public static AlivcLivePushConstants.Topic topic = AlivcLivePushConstants.Topic.action;

    public static String eventName = "restartPush";

    public static Map<String, String> buildParams(RestartPushEvent.RestartPushEventArgs args) {
        return RestartPushEvent.buildParams(args);
    }
}
