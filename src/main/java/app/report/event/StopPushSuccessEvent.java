/*
 * Reports a successful push stop under the event topic. toMap copies the url string unchanged
 * under the key url, and stores null if url was never set.
 */
package app.report.event;

import com.alivc.live.pusher.AlivcLivePushConstants;

import java.util.HashMap;
import java.util.Map;

public class StopPushSuccessEvent {

    public static AlivcLivePushConstants.Topic topic = AlivcLivePushConstants.Topic.event;
    public static String eventName = "stopPushSuccess";

    public static class StopPushSuccessParams {
        public String url;
    }

    public static Map<String, String> toMap(StopPushSuccessParams params) {
        Map<String, String> queryMap = new HashMap<>();
        queryMap.put("url", params.url);
        return queryMap;
    }

}
