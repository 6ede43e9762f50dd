/*
 * Reports a media-info string under the event topic. toMap copies the string as given under the
 * key mediaInfo, and an unset field gives a null value.
 */
package app.report.event;

import com.alivc.live.pusher.AlivcLivePushConstants;

import java.util.HashMap;
import java.util.Map;

public class MediaInfoEvent {

    public static AlivcLivePushConstants.Topic topic = AlivcLivePushConstants.Topic.event;
    public static String eventName = "mediaInfo";

    public static class MediaInfoParams {
        public String mediaInfo;
    }

    public static Map<String, String> toMap(MediaInfoParams params) {
        Map<String, String> queryMap = new HashMap<>();
        queryMap.put("mediaInfo", params.mediaInfo);
        return queryMap;
    }
}
