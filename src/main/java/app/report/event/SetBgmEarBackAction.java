/*
 * Describes the setBGMEarsBack action report, encoding the switch as on or off and the two volumes
 * under short keys.
 */
package app.report.event;

import com.alivc.live.pusher.AlivcLivePushConstants;

import java.util.HashMap;
import java.util.Map;

public class SetBgmEarBackAction {
    public static AlivcLivePushConstants.Topic topic = AlivcLivePushConstants.Topic.action;

    public static String eventName = "setBGMEarsBack";


    public static class SetBgmEarBackArgs {
        public boolean enabled = false;
        public int earVolume = 0;
        public int bgmVolume = 0;
    }

    /**
     * enabled maps to value=on or value=off, earVolume goes under eh and bgmVolume under bh, e.g.
     * true, 40 and 60 give value=on, eh=40, bh=60.
     */
    public static Map<String, String> buildParams(SetBgmEarBackArgs args) {
        Map<String, String> map = new HashMap<>();
        map.put("value", args.enabled ? "on" : "off");
        map.put("eh", String.valueOf(args.earVolume));
        map.put("bh", String.valueOf(args.bgmVolume));
        return map;
    }
}
