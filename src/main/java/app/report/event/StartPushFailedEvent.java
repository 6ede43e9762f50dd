/*
 * Reports a failed push start under the error topic, whereas the success report uses the event
 * topic.
 */
package app.report.event;

import com.alivc.live.pusher.AlivcLivePushConstants;

import java.util.HashMap;
import java.util.Map;

public class StartPushFailedEvent {

    public static AlivcLivePushConstants.Topic topic = AlivcLivePushConstants.Topic.error;
    public static String eventName = "startPushFailed";

    public static class StartPushFailedParams {
        public int errCode;
        public String errMsg;
    }

    /**
     * errCode becomes a decimal string, so -1 gives "-1". errMsg is copied as it is and may be
     * null.
     */
    public static Map<String, String> toMap(StartPushFailedParams params) {
        Map<String, String> queryMap = new HashMap<>();
        queryMap.put("errCode", String.valueOf(params.errCode));
        queryMap.put("errMsg", params.errMsg);
        return queryMap;
    }
}
