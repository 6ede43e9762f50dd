/*
 * Reports a push stop under the action topic with a total upload size and a total time, both longs
 * that start at zero.
 */
package app.report.event;

import com.alivc.live.pusher.AlivcLivePushConstants;

import java.util.HashMap;
import java.util.Map;

public class StopPushAction {

    public static AlivcLivePushConstants.Topic topic = AlivcLivePushConstants.Topic.action;
    public static String eventName = "stopPush";

    public static class StopPushParams {
        public long totalUploadSize = 0;
        public long totalTime = 0;
    }

    /**
     * String.valueOf on a long keeps the full range, so sizes past the int limit still print
     * exactly.
     */
    public static Map<String, String> toMap(StopPushParams params) {
        Map<String, String> queryMap = new HashMap<>();
        queryMap.put("totalUploadSize", String.valueOf(params.totalUploadSize));
        queryMap.put("totalTime", String.valueOf(params.totalTime));
        return queryMap;
    }

}
