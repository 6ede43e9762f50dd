/*
 * Reports a preview start under the action topic. toMap records the sync flag as "true" or
 * "false", and a new params object defaults to "true".
 */
package app.report.event;

import com.alivc.live.pusher.AlivcLivePushConstants;

import java.util.HashMap;
import java.util.Map;

public class StartPreviewAction {

    public static AlivcLivePushConstants.Topic topic = AlivcLivePushConstants.Topic.action;
    public static String eventName = "startPreview";

    public static class StartPreviewParams {
        public boolean sync = true;
    }

    public static Map<String, String> toMap(StartPreviewParams params) {
        Map<String, String> queryMap = new HashMap<>();
        queryMap.put("sync", String.valueOf(params.sync));
        return queryMap;
    }
}
