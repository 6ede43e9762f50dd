/*
 * Reports push latency under the event topic as four integers: total, capture, encoder and send
 * delay. toMap writes each one as a decimal string under its field name.
 */
package app.report.event;

import com.alivc.live.pusher.AlivcLivePushConstants;

import java.util.HashMap;
import java.util.Map;

public class PushDelayEvent {

    public static AlivcLivePushConstants.Topic topic = AlivcLivePushConstants.Topic.event;
    public static String eventName = "pushDelayInfo";

    public static class PushDelayParams {
        public int totalDelay = 0;
        public int captureDelay = 0;
        public int encoderDelay = 0;
        public int sendDelay = 0;
    }

    /**
     * totalDelay is taken as given, not summed from the other three, so the four values need not
     * add up.
     */
    public static Map<String, String> toMap(PushDelayParams params) {
        Map<String, String> queryMap = new HashMap<>();
        queryMap.put("totalDelay", String.valueOf(params.totalDelay));
        queryMap.put("captureDelay", String.valueOf(params.captureDelay));
        queryMap.put("encoderDelay", String.valueOf(params.encoderDelay));
        queryMap.put("sendDelay", String.valueOf(params.sendDelay));
        return queryMap;
    }
}
