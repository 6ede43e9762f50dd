/*
 * Describes the resume action report, turning the sync and resume flags plus the upload size,
 * total time and cost time into string parameters.
 */
package app.report.event;

import com.alivc.live.pusher.AlivcLivePushConstants;

import java.util.HashMap;
import java.util.Map;

public class ResumeAction {
    public static AlivcLivePushConstants.Topic topic = AlivcLivePushConstants.Topic.action;

    public static String eventName = "resume";

    public static class ResumeActionArgs {
        public boolean sync = false;
        public boolean isResumeScreen = false;
        public long totalUploadSize = 0;
        public long totalTime = 0;
        public long costTime = 0;
    }

    /**
     * Produces five entries, each through String.valueOf, e.g. sync false, isResumeScreen true,
     * totalUploadSize 4096, totalTime 120 and costTime 35 yield those same values as text under
     * their field names.
     */
    public static Map<String, String> buildParams(ResumeActionArgs args) {
        Map<String, String> map = new HashMap<>();
        map.put("sync", String.valueOf(args.sync));
        map.put("isResumeScreen", String.valueOf(args.isResumeScreen));
        map.put("totalUploadSize", String.valueOf(args.totalUploadSize));
        map.put("totalTime", String.valueOf(args.totalTime));
        map.put("costTime", String.valueOf(args.costTime));
        return map;
    }
}
