/*
 * Describes a bitrate-change report under the event topic. The caller fills an AdjustBitrateParams
 * and passes it to toMap, which turns the four integer fields into a string map keyed by their
 * field names.
 */
package app.report.event;

import com.alivc.live.pusher.AlivcLivePushConstants;

import java.util.HashMap;
import java.util.Map;

public class AdjustBitrateEvent {

    public static AlivcLivePushConstants.Topic topic = AlivcLivePushConstants.Topic.event;
    public static String eventName = "adjustBitrate";

    public static class AdjustBitrateParams {
        public int oldEncodeBitrate = 0;
        public int newEncodeBitrate = 0;
        public int currentEncodeBitrate = 0;
        public int currentUploadBitrate = 0;
    }

    /**
     * Each value goes through String.valueOf, so 800 becomes "800". A new HashMap is built on each
     * call, and null params throws NullPointerException.
     */
    public static Map<String, String> toMap(AdjustBitrateParams params) {
        Map<String, String> queryMap = new HashMap<>();
        queryMap.put("oldEncodeBitrate", String.valueOf(params.oldEncodeBitrate));
        queryMap.put("newEncodeBitrate", String.valueOf(params.newEncodeBitrate));
        queryMap.put("currentEncodeBitrate", String.valueOf(params.currentEncodeBitrate));
        queryMap.put("currentUploadBitrate", String.valueOf(params.currentUploadBitrate));
        return queryMap;
    }
}
