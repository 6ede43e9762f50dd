/*
 * Describes the playBGM action report and converts its switch and two volume values into string
 * parameters.
 */
package app.report.event;

import com.alivc.live.pusher.AlivcLivePushConstants;

import java.util.HashMap;
import java.util.Map;

public class PlayBgmAction {
    public static AlivcLivePushConstants.Topic topic = AlivcLivePushConstants.Topic.action;

    public static String eventName = "playBGM";

    public static class PlayBgmArgs {
        public boolean isOpen = false;
        public int captureVolume = 0;
        public int bgmVolume = 0;
    }

    /**
     * Volumes are written as decimal strings with no range check, e.g. isOpen true, captureVolume
     * 50 and bgmVolume 30 give isOpen=true, captureVolume=50, bgmVolume=30.
     */
    public static Map<String, String> buildParams(PlayBgmArgs args) {
        Map<String, String> map = new HashMap<>();
        map.put("isOpen", String.valueOf(args.isOpen));
        map.put("captureVolume", String.valueOf(args.captureVolume));
        map.put("bgmVolume", String.valueOf(args.bgmVolume));
        return map;
    }
}
