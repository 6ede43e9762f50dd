/*
 * Describes the pause report on the action topic and turns its arguments into string parameters.
 */
package app.report.event;

import com.alivc.live.pusher.AlivcLivePushConstants;

import java.util.HashMap;
import java.util.Map;

public class PauseAction {
    public static AlivcLivePushConstants.Topic topic = AlivcLivePushConstants.Topic.action;
    public static long pauseTimestamp = 0;
    public static String eventName = "pause";

    public static class PauseActionArgs {
        public boolean isPauseScreen = false;
        public long totalUploadSize = 0;
        public long totalTime = 0;
    }

    /**
     * Each field becomes a string through String.valueOf, e.g. isPauseScreen true, totalUploadSize
     * 2048 and totalTime 60 give isPauseScreen=true, totalUploadSize=2048, totalTime=60; a null
     * args throws NullPointerException.
     */
    public static Map<String, String> buildParams(PauseActionArgs args) {
        Map<String, String> map = new HashMap<>();
        map.put("isPauseScreen", String.valueOf(args.isPauseScreen));
        map.put("totalUploadSize", String.valueOf(args.totalUploadSize));
        map.put("totalTime", String.valueOf(args.totalTime));
        return map;
    }
}
