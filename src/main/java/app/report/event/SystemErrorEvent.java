/*
 * Describes the systemError report on the error topic, with the error code, message, upload size
 * and total time as parameters.
 */
package app.report.event;

import com.alivc.live.pusher.AlivcLivePushConstants;

import java.util.HashMap;
import java.util.Map;

public class SystemErrorEvent {
    public static AlivcLivePushConstants.Topic topic = AlivcLivePushConstants.Topic.error;
    public static String eventName = "systemError";

    public static class SystemErrorArgs {
        public long errorCode = 0;
        public String errorMsg = "";
        public long  totalUploadSize  = 0;
        public long  totalTime  = 0;
    }

    public static Map<String, String> buildParams(SystemErrorArgs args) {
        Map<String, String> map = new HashMap<>();
        // Unlike sdkError, the code stays decimal, e.g. 255 is sent as 255; String.valueOf turns a
        // null errorMsg into the text null.
        map.put("error_code", String.valueOf(args.errorCode));
        map.put("error_msg", String.valueOf(args.errorMsg));
        map.put("totalUploadSize", String.valueOf(args.totalUploadSize));
        map.put("totalTime", String.valueOf(args.totalTime));
        return map;
    }
}
