/*
 * Describes the sdkError report on the error topic, with the error code, message, upload size and
 * total time as parameters.
 */
package app.report.event;

import com.alivc.live.pusher.AlivcLivePushConstants;

import java.util.HashMap;
import java.util.Map;

public class SdkErrorEvent {
    public static AlivcLivePushConstants.Topic topic = AlivcLivePushConstants.Topic.error;
    public static String eventName = "sdkError";

    public static class SdkErrorArgs {
        public long errorCode = 0;
        public String errorMsg = "";
        public long  totalUploadSize  = 0;
        public long  totalTime  = 0;
    }

    public static Map<String, String> buildParams(SdkErrorArgs args) {
        Map<String, String> map = new HashMap<>();
        // The code is written as lowercase hex with a 0x prefix, e.g. 255 becomes 0xff; a negative
        // code prints in its 64-bit two's-complement form, so -1 becomes 0xffffffffffffffff.
        map.put("error_code", "0x" + Long.toHexString(args.errorCode));
        map.put("error_msg", String.valueOf(args.errorMsg));
        map.put("totalUploadSize", String.valueOf(args.totalUploadSize));
        map.put("totalTime", String.valueOf(args.totalTime));
        return map;
    }
}
