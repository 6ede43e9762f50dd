/*
 * Describes the reconnectFailed report on the error topic, carrying an error code and a message.
 */
package app.report.event;

import com.alivc.live.pusher.AlivcLivePushConstants;

import java.util.HashMap;
import java.util.Map;

public class ReconnectFailedEvent {
    public static AlivcLivePushConstants.Topic topic = AlivcLivePushConstants.Topic.error;
    public static String eventName = "reconnectFailed";

    public static class ReconnectFailedArgs {
        public int errCode;
        public String errMsg;
    }

    /**
     * errCode is written in decimal, but errMsg goes in unchanged, so a null message leaves a null
     * value under errMsg rather than the text null.
     */
    public static Map<String, String> buildParams(ReconnectFailedArgs args) {
        Map<String, String> map = new HashMap<>();
        map.put("errCode", String.valueOf(args.errCode));
        map.put("errMsg", args.errMsg);
        return map;
    }
}
