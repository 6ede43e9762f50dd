/*
 * Reports a preview stop under the action topic with no parameters. toMap never reads its argument
 * and returns a new empty map on each call.
 */
package app.report.event;

import com.alivc.live.pusher.AlivcLivePushConstants;

import java.util.HashMap;
import java.util.Map;

public class StopPreviewAction {

    public static AlivcLivePushConstants.Topic topic = AlivcLivePushConstants.Topic.action;
    public static String eventName = "stopPreview";

    public static class StopPreviewParams {
    }

    public static Map<String, String> toMap(StopPreviewParams params) {
        Map<String, String> queryMap = new HashMap<>();
        return queryMap;
    }

}
