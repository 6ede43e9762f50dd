/*
 * Describes the reconnect action report, sending the audio and video upload times as string
 * parameters.
 */
package app.report.event;

import com.alivc.live.pusher.AlivcLivePushConstants;

import java.util.HashMap;
import java.util.Map;

public class ReconnectAction{
    public static AlivcLivePushConstants.Topic topic = AlivcLivePushConstants.Topic.action;
    public static String eventName = "reconnect";

    public static class ReconnectActionArgs {
        public long audioUploadTime = 0;
        public long videoUploadTime = 0;
    }

    /**
     * Both longs are copied as decimal strings, so the default values of 0 yield audioUploadTime=0
     * and videoUploadTime=0.
     */
    public static Map<String, String> buildParams(ReconnectActionArgs args) {
        Map<String, String> map = new HashMap<>();
        map.put("audioUploadTime", String.valueOf(args.audioUploadTime));
        map.put("videoUploadTime", String.valueOf(args.videoUploadTime));
        return map;
    }
}
